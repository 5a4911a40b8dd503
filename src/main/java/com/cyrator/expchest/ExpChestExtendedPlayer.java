/*
 * Per-player store of ender experience, kept as a bar fraction, a level and a running total. It is
 * registered on the player under EXT_PROP_NAME and saved to and loaded from that player's NBT.
 * Adding experience turns points into bar fraction and levels using the per-level costs from
 * xpBarCap. Removing experience rebuilds the store from zero with the reduced total.
 */
package com.cyrator.expchest;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class ExpChestExtendedPlayer implements IExtendedEntityProperties {
	private static final String NBT_ENDER_CHEST_EXP = "EnderExp";
	  private static final String NBT_ENDER_CHEST_EXP_TOTAL = "EnderExpTotal";
	  private static final String NBT_ENDER_CHEST_EXP_LEVEL = "EnderExpLevel";
	  /**
	   * Fraction of the current level's bar; after addExperience it is below 1.
	   */
	  private float experience = 0;
	  private int experienceLevel = 0;
	  private int experienceTotal = 0;
	  public static final String EXT_PROP_NAME = "ExpChestExtendedPlayer";
	  private final EntityPlayer player;
	  
	  public ExpChestExtendedPlayer(EntityPlayer player) {
	    this.player = player;
	  }
	  
	  public static final void register(EntityPlayer player) {
	    player.registerExtendedProperties(EXT_PROP_NAME, new ExpChestExtendedPlayer(player));
	  }

	  public static final ExpChestExtendedPlayer get(EntityPlayer player) {
	    // Returns whatever was registered under EXT_PROP_NAME, so register must already have run
	    // for this player.
	    return (ExpChestExtendedPlayer) player.getExtendedProperties(EXT_PROP_NAME);
	  }

	  public void saveNBTData(NBTTagCompound tag) {
	    NBTTagCompound nbt = new NBTTagCompound();
	    tag.func_74782_a(EXT_PROP_NAME, nbt);
	    nbt.func_74776_a(NBT_ENDER_CHEST_EXP, this.experience);
	    nbt.func_74768_a(NBT_ENDER_CHEST_EXP_LEVEL, this.experienceLevel);
	    nbt.func_74768_a(NBT_ENDER_CHEST_EXP_TOTAL, this.experienceTotal);
	  }

	  public void loadNBTData(NBTTagCompound tag) {
	    NBTTagCompound nbt = (NBTTagCompound) tag.func_74781_a(EXT_PROP_NAME);
	    // Players saved before this data existed have no entry
	    if (nbt == null) {
	      return;
	    }
	    this.experience = nbt.func_74760_g(NBT_ENDER_CHEST_EXP);
	    this.experienceLevel = nbt.func_74762_e(NBT_ENDER_CHEST_EXP_LEVEL);
	    this.experienceTotal = nbt.func_74762_e(NBT_ENDER_CHEST_EXP_TOTAL);
	  }

	  public void init(Entity entity, World world) {
	  }
	  
	  public void addExperience(int amount, EntityPlayer player) {
	    // Caps amount so experienceTotal cannot pass Integer.MAX_VALUE.
	    int remaining = Integer.MAX_VALUE - this.experienceTotal;
	    if (amount > remaining) {
	      amount = remaining;
	    }
	    this.experience += (float) amount / xpBarCap();
	    this.experienceTotal += amount;
	    // Carries whole bars into levels and rescales the leftover by each level's cap. At level 0
	    // with 0 experience, adding 10 gives 10/7; 3 points then carry into level 1, whose cap is
	    // 9, leaving 1/3.
	    while (this.experience >= 1.0F)
	    {
	      this.experience = ((this.experience - 1.0F) * xpBarCap());
	      addExperienceLevel(1);
	      this.experience /= (float) xpBarCap();
	    }
	  }
	  
	  public void removeExperience(int value, EntityPlayer player) {
	    int prevTotal = this.experienceTotal;
	    // Resets to zero and re-adds the remaining points so level and fraction are recomputed.
	    // Removing 5 from a total of 20 re-adds 15, and asking for more than the total leaves
	    // zero.
	    setExpStats(0.0F, 0, 0);
	    if (value > prevTotal) {
	      value = prevTotal;
	    }
	    addExperience(prevTotal - value, player);
	  }
	  
	 
	  public void addExperienceLevel(int levels) {
	    this.experienceLevel += levels;
	    // Dropping below level 0 clears the whole store.
	    if (this.experienceLevel < 0)
	    {
	      this.experienceLevel = 0;
	      this.experience = 0.0F;
	      this.experienceTotal = 0;
	    }
	  }
	  
	  public void setExpStats(float exp, int level, int total) {
	    this.experience = exp;
	    this.experienceLevel = level;
	    this.experienceTotal = total;
	    checkValues();
	  }

	  public void checkValues() {
	    if (this.experience < 0.0F) {
	      this.experience = 0.0F;
	    }
	    if (this.experienceTotal < 0) {
	      this.experienceTotal = 0;
	    }
	    if (this.experienceLevel < 0) {
	      this.experience = 0.0F;
	    }
	  }
	  
	  public int xpBarCap() {
	    // Points needed to fill the bar at the current level: 7 plus 2 per level below 15, 37 plus
	    // 5 per level from 15, and 112 plus 9 per level from 30. For example, level 31 gives 121.
	    return this.experienceLevel >= 30 ? 112 + (this.experienceLevel - 30) * 9 : this.experienceLevel >= 15 ? 37 + (this.experienceLevel - 15) * 5 : 7 + this.experienceLevel * 2;
	  }
	  
	  public float getExperience() {
	    return this.experience;
	  }
	  
	  public int getExperienceLevel() {
	    return this.experienceLevel;
	  }
	  
	  public int getExperienceTotal() {
	    return this.experienceTotal;
	  }

}
