// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack
{
	public final Item item;
	public final int field_77994_a;

	public ItemStack(Block block, int count) { item = Item.func_150898_a(block); field_77994_a = count; }
}
