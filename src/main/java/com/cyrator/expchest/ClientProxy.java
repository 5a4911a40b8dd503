/*
 * Client-side proxy: forwards inventory model registration to ExpChest's static registrar and
 * returns the player held by the client game instance.
 */
package com.cyrator.expchest;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class ClientProxy extends CommonProxy
{
	@Override /** Register Block render models to inventory */
	public void RegisterRenders()
	{
		ExpChest.RegisterRenders();
	}
	
	@Override
	public EntityPlayer getClientPlayer()
	{
		return Minecraft.func_71410_x().field_71439_g;
	}
}
