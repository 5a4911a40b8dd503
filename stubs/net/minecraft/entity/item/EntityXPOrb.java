// Stand-in for Minecraft's EntityXPOrb.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity
{
	public int field_70530_e;

	/**
	 * The position is ignored here, unlike Minecraft.
	 */
	public EntityXPOrb(World world, double x, double y, double z, int value) { super(world); field_70530_e = value; }
	public String toString() { return "XP orb " + field_70530_e; }

	public static int func_70527_a(int amount)
	{
		for (int size : new int[] { 2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3 })
			if (amount >= size)
				return size;
		return 1;
	}
}
