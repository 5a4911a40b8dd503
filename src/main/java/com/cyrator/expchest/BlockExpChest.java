/*
 * Defines a container block whose activation opens the GUI numbered ExpChest.ExpChestGuiID of the
 * ExpChest mod instance at the block's coordinates, but only when worldIn.field_72995_K is false.
 * Each block gets a new TileEntityExpChest as its tile entity. The constructor configures the
 * block through inherited setters, and three overrides return fixed values.
 */
package com.cyrator.expchest;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BlockExpChest extends BlockContainer
{
	public BlockExpChest()
	{
		super(Material.field_151576_e);
		func_149752_b(2000.0F);
		func_149711_c(5.0F);
		func_149713_g(0);
		func_149647_a(CreativeTabs.field_78031_c);

		func_149676_a(0.0625f, 0f, 0.0625f, 0.9375f, 1f, 0.9375f);
		func_149672_a(field_149769_e);
	}
	
	@Override
	public int func_149645_b()
	{
		return 3;
	}
	
	@Override
	public boolean func_149686_d()
	{
		return false;
	}
	
	@Override
	public boolean func_149662_c()
	{
		return false;
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		if (!worldIn.field_72995_K)
			playerIn.openGui(ExpChest.instance, ExpChest.ExpChestGuiID, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		
		// True is returned on both sides, not only on the side where the GUI is opened.
		return true;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntityExpChest();
	}
}
