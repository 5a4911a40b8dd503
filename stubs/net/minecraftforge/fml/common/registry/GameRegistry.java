// Stand-in for Forge's GameRegistry: blocks, tile entities and shaped recipes.
package net.minecraftforge.fml.common.registry;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
	public static final Map<List<Item>, ItemStack> recipes = new HashMap<>();

	public static void registerBlock(Block block, String name) { new Item(name, block); }
	public static void registerTileEntity(Class<? extends TileEntity> c, String id) { TileEntity.ids.put(id, c); }

	/**
	 * Only the exact grid matches here; Minecraft also matches a smaller shape shifted or
	 * mirrored.
	 */
	public static void addRecipe(ItemStack result, Object... recipe)
	{
		String rows = "";
		int i = 0;
		for (; recipe[i] instanceof String; i++)
			rows += recipe[i];
		Item[] grid = new Item[rows.length()];
		for (; i < recipe.length; i += 2)
			for (int c = 0; c < grid.length; c++)
				if (rows.charAt(c) == (Character) recipe[i])
					grid[c] = recipe[i + 1] instanceof Block ? Item.func_150898_a((Block) recipe[i + 1]) : (Item) recipe[i + 1];
		recipes.put(Arrays.asList(grid), result);
	}
}
