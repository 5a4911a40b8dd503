// Stand-in for Minecraft's Block.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block
{
	public static class SoundType {}
	public static final SoundType field_149769_e = new SoundType();
	protected final BlockState field_176227_L;
	private IBlockState defaultState;
	public String name;

	/**
	 * The material is ignored here, unlike Minecraft's Block, which keeps it.
	 */
	public Block(Material material)
	{
		field_176227_L = func_180661_e();
		defaultState = field_176227_L.func_177621_b();
	}

	/**
	 * These setters and func_149676_a drop their values in this stub, while Minecraft's Block
	 * stores them; only func_149663_c keeps its argument here.
	 */
	public Block func_149752_b(float resistance) { return this; }
	public Block func_149711_c(float hardness) { return this; }
	public Block func_149713_g(int opacity) { return this; }
	public Block func_149647_a(CreativeTabs tab) { return this; }
	public Block func_149672_a(SoundType sound) { return this; }
	public void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {}
	public Block func_149663_c(String name) { this.name = name; return this; }
	protected void func_180632_j(IBlockState state) { defaultState = state; }
	public final IBlockState func_176223_P() { return defaultState; }
	protected BlockState func_180661_e() { return new BlockState(this); }
	public IBlockState func_176203_a(int meta) { return defaultState; }
	public int func_176201_c(IBlockState state) { return 0; }
	public int func_149645_b() { return 3; }
	public boolean func_149686_d() { return true; }
	public boolean func_149662_c() { return true; }
	public boolean func_176225_a(IBlockAccess world, BlockPos pos, EnumFacing side) { return true; }
	public void func_180655_c(World world, BlockPos pos, IBlockState state, Random rand) {}
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {}
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {}
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ) { return false; }

	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		return func_176203_a(meta);
	}
}
