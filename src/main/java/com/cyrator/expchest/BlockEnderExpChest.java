/*
 * Defines the experience chest block: a horizontally facing block, not a full cube, whose facing
 * is stored in metadata. Each placed block gets its own TileEntityExpChest and reports every
 * placement and removal to that class. On activation the server sends the player's ender
 * experience store to the client as a text message. It then opens the chest screen at the block's
 * coordinates, which ExpChestGuiHandler resolves back to the tile entity.
 */
package com.cyrator.expchest;

import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockEnderExpChest extends BlockContainer
{
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

	public BlockEnderExpChest()
	{
		super(Material.field_151576_e);
		func_149752_b(2000.0F);
		func_149711_c(5.0F);
		// The starting state has FACING set to NORTH; func_180642_a replaces it on placement.
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		func_149713_g(0);
		func_149647_a(CreativeTabs.field_78031_c);

		// The x and z bounds are inset by 0.0625 (one sixteenth) from each edge, while y spans the
		// full 0 to 1.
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
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		// The facing is taken from the placer, not from the clicked face, and is written over the
		// state the superclass returns.
		EnumFacing placedFacing = placer.func_174811_aO().func_176746_e();
		return super.func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer).func_177226_a(FACING, placedFacing);
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		if (!worldIn.field_72995_K)
		{
			// The client's copy of the player's ender store is given the server's values
			ExpChestExtendedPlayer extPlayer = ExpChestExtendedPlayer.get(playerIn);
			// The text is the prefix P:S|T:E| followed by experience, level and total, separated
			// by apostrophes: 0.5, 3 and 20 give P:S|T:E|0.5'3'20. The client handler reads the
			// values in that order into setExpStats, so the order must not change. The cast
			// requires playerIn to be a server player.
			ExpChest.Network.sendTo(new ExpChestMessage("P:S|T:E|" + extPlayer.getExperience() + "'" + 
					extPlayer.getExperienceLevel() + "'" + extPlayer.getExperienceTotal()), (EntityPlayerMP) playerIn);
			playerIn.openGui(ExpChest.instance, ExpChest.ExpChestGuiID, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		
		return true;
	}

	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
		TileEntityExpChest.onEnderChestAdded();
	}
	
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
	{
		TileEntityExpChest.onEnderChestRemoved();
		super.func_180663_b(worldIn, pos, state);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_176225_a(IBlockAccess worldIn, BlockPos pos, EnumFacing side)
	{
		return true;
	}
	
	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[] { FACING });
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Meta is turned back into a facing here, and func_176201_c must stay its inverse so a
		// stored facing survives reloading.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta));
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return ((EnumFacing) state.func_177229_b(FACING)).func_176736_b();
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_180655_c(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		// Particles start at a random x and z inside the block's column, 0.8 above its base, with
		// zero velocity.
		double x = pos.func_177958_n() + rand.nextFloat();
		double y = pos.func_177956_o() + 0.8F;
		double z = pos.func_177952_p() + rand.nextFloat();
		worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x, y, z, 0.0D, 0.0D, 0.0D, new int[0]);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntityExpChest(true);
	}
}
