// Stand-in for Minecraft's PropertyDirection.
package net.minecraft.block.properties;

import java.util.function.Predicate;

import net.minecraft.util.EnumFacing;

public class PropertyDirection implements IProperty
{
	private final String name;

	private PropertyDirection(String name) { this.name = name; }
	/**
	 * The filter is ignored here, unlike Minecraft.
	 */
	public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter) { return new PropertyDirection(name); }
	public String toString() { return name; }
}
