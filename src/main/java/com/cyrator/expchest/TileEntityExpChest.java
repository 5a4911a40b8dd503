package com.cyrator.expchest;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileEntityExpChest extends TileEntity
{
	// Exp Chest Constants
	private static final String NBT_CHEST_EXP = "ChestExp";
	private static final String NBT_CHEST_EXP_LEVEL = "ChestExpLevel";
	private static final String NBT_CHEST_EXP_TOTAL = "ChestExpTotal";
	private static final String NBT_NUM_OF_ENDER_CHEST = "NumOfEnderExpChests";
	private static final String NBT_IS_ENDER_CHEST = "IsEnderExpChest";
	
	// Exp Chest Variables
	private float experience = 0.f;
	private int experienceLevel = 0;
	private int experienceTotal = 0;
	private boolean enderExpChest = false;
	private static int numberOfEnderExpChests = 0;
	
	public TileEntityExpChest() {}
	public TileEntityExpChest(boolean enderExpChest)
	{
		this.enderExpChest = enderExpChest;
	}
	
	/**
	 * Adds the given value to the current xp, level, and total variables
	 * @param value
	 * 		Amount of exp to add.
	 * @param player
	 * 		the player to remove the total amount from.
	 * @param overRideEnderChest
	 * 		If true the given value is stored with the player as for an ender exp chest, 
	 * 		even when this is a normal exp chest. If false a normal exp chest adds the 
	 * 		given value to the current xp, level, and total in the chest.
	 */
	public void addExperience(int value, EntityPlayer player, boolean overRideEnderChest)
	{
		// A player can never hand over more than their stored total.
		if(value > player.field_71067_cb)
		{
			value = player.field_71067_cb;
		}
		
		if(!isEnderExpChest() && !overRideEnderChest)
		{
			addChestExperience(value);
		}
		else
		{
			ExpChestExtendedPlayer extPlayer = ExpChestExtendedPlayer.get(player);
			extPlayer.addExperience(value, player);
		}
		
		// This runs after the value has been credited, using the amount after clamping.
		removePlayerExperience(value, player);
	}
	
	/**
	 * Adds the given value to the chest's xp, level, and total variables only.
	 * @param value
	 * 		Amount of exp to add.
	 */
	private void addChestExperience(int value)
	{
		// Clamp so the total cannot overflow
		int leftoverXP = Integer.MAX_VALUE - experienceTotal;
		
		if(value > leftoverXP)
		{
			value = leftoverXP;
		}
		
		// experience is the fraction of the current level's cap, and it is recomputed by xpBarCap
		// on each step.
		experience += (float)value / xpBarCap();
		experienceTotal += value;
		
		// The order of these steps matters. The leftover fraction is turned back into points at
		// the old level's cap, the level is raised, and then it is divided by the new level's cap.
		// For example, adding 10 at level 0 (cap 7) gives 10/7 = 1.43. That leaves 3 points, and
		// level 1 (cap 9) then holds 3/9 = 0.33.
		while(experience >= 1.f)
		{
			experience = (experience - 1.f) * xpBarCap();
			addExperienceLevel(1);
			experience /= xpBarCap();
		}
	}
	
	/**
	 * Removes the given value from the player's current xp, level, and total variables
	 * @param value
	 * 		Amount of exp to remove.
	 */
	private void removePlayerExperience(int value, EntityPlayer p)
	{
		// The player is rebuilt from zero. All three fields are reset, and then the remainder is
		// added back, so level-ups are recomputed. For example, a total of 30 minus 10 re-adds 20
		// from level 0.
		int prevTotal = p.field_71067_cb;
		
		p.field_71106_cc = 0;
		p.field_71068_ca = 0;
		p.field_71067_cb = 0;

		if(value > prevTotal)
		{
			value = prevTotal;
		}

		addPlayerExperience(prevTotal - value, p);
	}
	
	/**
	 * Removes the given value from the current xp, level, and total variables
	 * and gives it to the player.
	 * @param value
	 * 		Amount of exp to remove.
	 */
	public void removeExperience(int value, EntityPlayer player, boolean overRideEnderChest)
	{
		if(!isEnderExpChest() && !overRideEnderChest)
		{
			// The chest is rebuilt the same way, by reset and then re-adding what remains, so its
			// level and fraction stay consistent with the new total.
			int prevTotal = experienceTotal;
			setExpStats(0.f, 0, 0);
			
			if(value > prevTotal)
			{
				value = prevTotal;
			}
			
			addChestExperience(prevTotal - value);
		}
		else
		{
			ExpChestExtendedPlayer extPlayer = ExpChestExtendedPlayer.get(player);
			if(value > extPlayer.getExperienceTotal())
			{
				value = extPlayer.getExperienceTotal();
			}
			extPlayer.removeExperience(value, player);
		}
		
		// The player receives only the amount after clamping.
		addPlayerExperience(value, player);
	}
	
	/**
	 * adds the given value to the player's current xp, level, and total variables
	 * @param value
	 * 		Amount of exp to add.
	 */
	private void addPlayerExperience(int value, EntityPlayer p)
	{
		// Clamp so the total cannot overflow
		int leftoverXP = Integer.MAX_VALUE - p.field_71067_cb;
		
		if(value > leftoverXP)
		{
			value = leftoverXP;
		}
		
		// This mirrors addChestExperience but uses the player's own per-level cap. The level is
		// raised between the multiply and the divide, so the divide uses the next level's cap.
		p.field_71106_cc += (float)value / p.func_71050_bK();
		p.field_71067_cb += value;
		
		while(p.field_71106_cc >= 1.f)
		{
			p.field_71106_cc = (p.field_71106_cc - 1.f) * p.func_71050_bK();
			p.func_82242_a(1);
			p.field_71106_cc /= p.func_71050_bK();
		}
	}
	
	/**
	 * @return the maximum amount of experience for the current 
	 * 	experience level.
	 */
	public int xpBarCap()
    {
        // This uses the same formula as GuiExpChest.getExpAtLevel.
        return experienceLevel >= 30 ? 112 + (experienceLevel - 30) * 9 :
        	(experienceLevel >= 15 ? 37 + (experienceLevel - 15) * 5 :
        		7 + experienceLevel * 2);
    }
	
	/**
	 * Verifies the values for experience, experience total, and 
	 * experience level are not negative.
	 */
	public void checkValues()
	{
		if(experience < 0.f)
			experience = 0.f;
		if(experienceTotal < 0)
			experienceTotal = 0;
		if(experienceLevel < 0)
			experienceLevel = 0;
	}
	
	/**
	 * Adds the given amount to the experience level.
	 * Sets experience and experience total to zero if level is less than zero, after adding 
	 * the given amount.
	 * @param value
	 * 		Amount of experience levels to add.
	 */
	public void addExperienceLevel(int value)
	{
		experienceLevel += value;
		// A level below zero wipes all three values.
		if(experienceLevel < 0)
		{
			experienceLevel = 0;
			experience = 0.f;
			experienceTotal = 0;
		}
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		experience = nbt.func_74760_g(NBT_CHEST_EXP);
		experienceLevel = nbt.func_74762_e(NBT_CHEST_EXP_LEVEL);
		experienceTotal = nbt.func_74762_e(NBT_CHEST_EXP_TOTAL);
		// The count is static, so loading any chest overwrites the shared value for every
		// instance, and every chest writes the same shared value.
		numberOfEnderExpChests = nbt.func_74762_e(NBT_NUM_OF_ENDER_CHEST);
		enderExpChest = nbt.func_74767_n(NBT_IS_ENDER_CHEST);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74776_a(NBT_CHEST_EXP, experience);
		nbt.func_74768_a(NBT_CHEST_EXP_LEVEL, experienceLevel);
		nbt.func_74768_a(NBT_CHEST_EXP_TOTAL, experienceTotal);
		nbt.func_74768_a(NBT_NUM_OF_ENDER_CHEST, numberOfEnderExpChests);
		nbt.func_74757_a(NBT_IS_ENDER_CHEST, enderExpChest);
	}
	
	/**
	 * @return true if this exp chest keeps its xp with the player instead of in the chest.
	 */
	public boolean isEnderExpChest()
	{
		return this.enderExpChest;
	}
	
	/**
	 * Fired when a new ender exp chest is added to the world
	 */
	public static void onEnderChestAdded()
	{
		numberOfEnderExpChests++;
	}
	
	/**
	 * Fired when a ender exp chest is removed from the world
	 */
	public static void onEnderChestRemoved()
	{
		numberOfEnderExpChests--;
		// The count never goes below zero.
		if(numberOfEnderExpChests < 0)
		{
			numberOfEnderExpChests = 0;
		}
	}
	
	/**
	 * @return the total number of ender exp chests in the world
	 */
	public static int numberOfEnderExpChests()
	{
		return numberOfEnderExpChests;
	}
	
	/**
	 * Sets the experience, experience level, and experience total parameters.
	 */
	public void setExpStats(float exp, int lvl, int ttl)
	{
		this.experience = exp;
		this.experienceLevel = lvl;
		this.experienceTotal = ttl;
	
		// Negative inputs are clamped to zero.
		checkValues();
	}
	
	public float getExperience(EntityPlayer player)
	{
		// An ender exp chest reads the per-player store, so each player sees their own values.
		if(this.isEnderExpChest())
		{
			ExpChestExtendedPlayer extPlayer = ExpChestExtendedPlayer.get(player);
			return extPlayer.getExperience();
		}
		return experience;
	}
	
	public int getExperienceLevel(EntityPlayer player)
	{
		if(this.isEnderExpChest())
		{
			ExpChestExtendedPlayer extPlayer = ExpChestExtendedPlayer.get(player);
			return extPlayer.getExperienceLevel();
		}
		return experienceLevel;
	}
	
	public int getExperienceTotal(EntityPlayer player)
	{
		if(this.isEnderExpChest())
		{
			ExpChestExtendedPlayer extPlayer = ExpChestExtendedPlayer.get(player);
			return extPlayer.getExperienceTotal();
		}
		return experienceTotal;
	}
	
	/**
	 * Unlike setExpStats, this applies no clamping.
	 */
	public void setTileEntityData(float exp, int lvl, int total, float rotation)
	{
		this.experience = exp;
		this.experienceLevel = lvl;
		this.experienceTotal = total;
	}
	
	public Packet func_145844_m()
	{
		NBTTagCompound syncData = new NBTTagCompound();
		// The sync packet carries everything that func_145841_b writes, and onDataPacket reads it
		// back with func_145839_a, so the two key sets must match.
		this.func_145841_b(syncData);
		
		return new S35PacketUpdateTileEntity(this.field_174879_c, 1, syncData);
	}

	
	public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity pkt)
	{
		this.func_145839_a(pkt.func_148857_g());
	}
}
