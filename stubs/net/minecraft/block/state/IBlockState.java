// Stand-in for Minecraft's IBlockState: a block with its property values.
package net.minecraft.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

@SuppressWarnings("rawtypes")
public class IBlockState
{
	private final Block block;
	private final Map<IProperty, Comparable> values;

	IBlockState(Block block, Map<IProperty, Comparable> values) { this.block = block; this.values = values; }
	public Block func_177230_c() { return block; }
	public Comparable func_177229_b(IProperty property) { return values.get(property); }
	public String toString() { return block.name + values; }

	/**
	 * Any property is accepted here; Minecraft throws for one the block lacks.
	 */
	public IBlockState func_177226_a(IProperty property, Comparable value)
	{
		Map<IProperty, Comparable> m = new LinkedHashMap<>(values);
		m.put(property, value);
		return new IBlockState(block, m);
	}
}
