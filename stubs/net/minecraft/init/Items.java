// Stand-in for Minecraft's Items: those that the mod's recipes name.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
	public static final Item field_151043_k = new Item("gold_ingot", null), field_151045_i = new Item("diamond", null);
}
