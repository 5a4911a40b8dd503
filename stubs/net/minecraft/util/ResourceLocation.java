// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.util;

public class ResourceLocation
{
	public final String domain, path;

	/**
	 * Domain not lowercased, unlike Minecraft.
	 */
	public ResourceLocation(String location)
	{
		int i = location.indexOf(':');
		domain = i < 0 ? "minecraft" : location.substring(0, i);
		path = location.substring(i + 1);
	}

	public String toString() { return domain + ":" + path; }
}
