// Stand-in for Minecraft's IThreadListener.
package net.minecraft.util;

public interface IThreadListener
{
	void func_152344_a(Runnable task);
}
