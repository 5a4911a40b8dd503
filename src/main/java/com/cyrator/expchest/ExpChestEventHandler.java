/*
 * Handles Forge events for the mod. When any player entity is constructed, it attaches the mod's
 * extended player data once. When a block holding a TileEntityExpChest is broken, the server
 * spills the stored experience as orbs at the block centre. Afterwards the chest's stats are
 * zeroed, and for an ender chest the breaking player's stats as well.
 */
package com.cyrator.expchest;

import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ExpChestEventHandler
{
	@SubscribeEvent
	public void onEntityConstructing(EntityEvent.EntityConstructing event)
	{
	    // The null check keeps the data from being registered twice for the same player.
	    if ((event.entity instanceof EntityPlayer) && (ExpChestExtendedPlayer.get((EntityPlayer) event.entity) == null))
	      ExpChestExtendedPlayer.register((EntityPlayer) event.entity);
	}
	
	@SubscribeEvent
	public void onBreakBlock(BlockEvent.BreakEvent event)
	{
		
		TileEntity entity = event.world.func_175625_s(event.pos);
		if(entity instanceof TileEntityExpChest)
		{
			TileEntityExpChest t = (TileEntityExpChest) entity;
			
			// The total is queried for the breaking player, so what an ender chest reports can
			// depend on who breaks it.
			if (t.getExperienceTotal(event.getPlayer()) > 0)
			{
				
				World worldIn = event.world;
				if(!worldIn.field_72995_K)
				{
					BlockPos pos = event.pos;
					int exp = t.getExperienceTotal(event.getPlayer());
					
					while(exp > 0)
					{
						// Each pass splits off one orb's worth; the clamp below keeps the last orb
						// from exceeding what remains, so the loop ends with exp at exactly 0.
						int orbXp = EntityXPOrb.func_70527_a(exp);
			            if (exp - orbXp < 0) orbXp = exp;
			            exp -= orbXp;
						worldIn.func_72838_d(new EntityXPOrb(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, orbXp));
					}
				}
			}
			// Zeroing happens on both sides and whether or not any experience was spilled.
			if (t.isEnderExpChest())
				ExpChestExtendedPlayer.get(event.getPlayer()).setExpStats(0.0F, 0, 0);
			t.setExpStats(0.0F, 0, 0);
		}

	}
}
