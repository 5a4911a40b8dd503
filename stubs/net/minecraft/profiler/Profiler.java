// Stand-in for Minecraft's Profiler: it measures nothing.
package net.minecraft.profiler;

public class Profiler
{
	public void func_76320_a(String section) {}
	public void func_76319_b() {}
}
