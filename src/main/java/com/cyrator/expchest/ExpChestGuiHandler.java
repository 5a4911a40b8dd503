/*
 * Turns a GUI request at a block position into the experience chest's container on the server, and
 * into its screen plus container on the client. Both sides return null when no TileEntityExpChest
 * is at that position.
 */
package com.cyrator.expchest;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class ExpChestGuiHandler implements IGuiHandler {

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity t = world.func_175625_s(new BlockPos(x, y, z));
		// The server side ignores ID and checks only the tile entity type.
		return t instanceof TileEntityExpChest ? new ContainerExpChest(world, player, new BlockPos(x, y, z), (TileEntityExpChest) t) : null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{

		// Only ExpChestGuiID gets a client screen; any other ID returns null.
		if(ID == ExpChest.ExpChestGuiID)
		{
			TileEntity t = world.func_175625_s(new BlockPos(x, y, z));
			return t instanceof TileEntityExpChest ? new GuiExpChest(world, (TileEntityExpChest)t, new ContainerExpChest(world, player, new BlockPos(x, y, z), (TileEntityExpChest)t), player) : null;
		}
		
		return null;
	}

}
