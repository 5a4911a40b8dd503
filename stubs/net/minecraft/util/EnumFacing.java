// Stand-in for Minecraft's EnumFacing.
package net.minecraft.util;

import java.util.function.Predicate;

public enum EnumFacing
{
	DOWN(-1), UP(-1), NORTH(2), SOUTH(0), WEST(1), EAST(3);

	private final int horizontalIndex;

	EnumFacing(int horizontalIndex) { this.horizontalIndex = horizontalIndex; }
	public int func_176736_b() { return horizontalIndex; }
	/**
	 * UP or DOWN gives SOUTH, where Minecraft's rotateY throws.
	 */
	public EnumFacing func_176746_e() { return func_176731_b(horizontalIndex + 1); }
	public static EnumFacing func_176731_b(int i) { return new EnumFacing[] { SOUTH, WEST, NORTH, EAST }[i & 3]; }
	public String toString() { return name().toLowerCase(); }

	public enum Plane implements Predicate<EnumFacing>
	{
		HORIZONTAL;

		public boolean test(EnumFacing f) { return f.horizontalIndex >= 0; }
	}
}
