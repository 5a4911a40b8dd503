/*
 * Server-side default proxy: model registration does nothing and getClientPlayer returns null.
 */
package com.cyrator.expchest;

import net.minecraft.entity.player.EntityPlayer;

public class CommonProxy
{
	public void RegisterRenders() {}
	
	public EntityPlayer getClientPlayer() { return null; }
}
