/*
 * Container for the experience chest screen, used on both server and client. It holds the chest's
 * position so message handling can check that the player still has that chest open.
 */
package com.cyrator.expchest;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class ContainerExpChest extends Container
{
	private TileEntityExpChest tileEntity;
	@SuppressWarnings("unused")
	private World world;
	@SuppressWarnings("unused")
	private EntityPlayer player;
	private final BlockPos position;
	
	public ContainerExpChest(World world, EntityPlayer player, BlockPos position, TileEntityExpChest t)
	{
		this.world = world;
		this.player = player;
		this.position = position;
		this.tileEntity = t;
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer entityplayer)
	{
		return true;
	}
	
	/**
	 * @return true if the player has the screen of the exp chest at the given position open
	 */
	public static boolean isOpenAt(EntityPlayer player, BlockPos pos)
	{
		// Returns false unless the player's field_71070_bA is a ContainerExpChest whose position
		// equals pos. ExpChestMessage checks this before changing a chest's experience.
		return player.field_71070_bA instanceof ContainerExpChest && ((ContainerExpChest) player.field_71070_bA).position.equals(pos);
	}

}
