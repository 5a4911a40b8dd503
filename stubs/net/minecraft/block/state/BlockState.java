// Stand-in for Minecraft's BlockState.
package net.minecraft.block.state;

import java.util.LinkedHashMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockState
{
	private final IBlockState base;

	/**
	 * Properties are ignored here, unlike Minecraft.
	 */
	public BlockState(Block block, IProperty... properties) { base = new IBlockState(block, new LinkedHashMap<>()); }
	public IBlockState func_177621_b() { return base; }
}
