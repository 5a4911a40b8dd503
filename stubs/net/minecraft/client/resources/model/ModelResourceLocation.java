// Stand-in for Minecraft's ModelResourceLocation.
package net.minecraft.client.resources.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation
{
	/**
	 * Variant ignored, unlike Minecraft's.
	 */
	public ModelResourceLocation(String location, String variant) { super(location); }
}
