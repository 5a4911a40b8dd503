// Stand-in for Minecraft's World: blocks and tile entities by position.
package net.minecraft.world;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumParticleTypes;

public class World implements IBlockAccess
{
	public final Map<BlockPos, IBlockState> blocks = new LinkedHashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	public final boolean field_72995_K;

	public World(boolean remote) { field_72995_K = remote; }
	public IBlockState func_180495_p(BlockPos pos) { return blocks.get(pos); }
	public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }
	public void func_175690_a(BlockPos pos, TileEntity t) { t.func_174878_a(pos); tileEntities.put(pos, t); }
	public void func_175713_t(BlockPos pos) { tileEntities.remove(pos); }
	public void func_72838_d(Entity entity) { System.out.println("spawned " + entity); }

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double vx, double vy, double vz, int... args)
	{
		System.out.println("particle " + type + " at " + x + " " + y + " " + z);
	}

	public void func_175656_a(BlockPos pos, IBlockState state)
	{
		// func_180663_b of the old block and func_176213_c of the new one run here even when the
		// block is unchanged; Minecraft runs these only when it changes.
		IBlockState old = state == null ? blocks.remove(pos) : blocks.put(pos, state);
		if (old != null && field_72995_K)
			func_175713_t(pos);
		else if (old != null)
			old.func_177230_c().func_180663_b(this, pos, old);
		if (state == null)
			return;
		Block block = state.func_177230_c();
		if (block instanceof BlockContainer)
			func_175690_a(pos, ((BlockContainer) block).func_149915_a(this, block.func_176201_c(state)));
		if (!field_72995_K)
			block.func_176213_c(this, pos, state);
	}
}
