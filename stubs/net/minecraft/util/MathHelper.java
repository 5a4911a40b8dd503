// Stand-in for Minecraft's MathHelper.
package net.minecraft.util;

public class MathHelper
{
	public static int func_76141_d(float value) { return (int) Math.floor(value); }
}
