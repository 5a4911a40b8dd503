// Stand-in for Minecraft's Item: the items by name, a block's item form among them.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class Item
{
	public static final Map<String, Item> registry = new HashMap<>();
	public final String name;
	public final Block block;

	public Item(String name, Block block) { this.name = name; this.block = block; registry.put(name, this); }
	public String func_77658_a() { return block != null ? "tile." + block.name : "item." + name; }

	public static Item func_150898_a(Block block)
	{
		for (Item i : registry.values())
			if (i.block == block)
				return i;
		return null;
	}
}
