// Stand-in for Minecraft's Blocks: those that the mod's recipes name.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

public class Blocks
{
	public static final Block field_150343_Z = block("obsidian"), field_150486_ae = block("chest"), field_150477_bB = block("ender_chest");

	private static Block block(String name)
	{
		Block b = new Block(Material.field_151576_e).func_149663_c(name);
		new Item(name, b);
		return b;
	}
}
