// Stand-in for Minecraft's WorldServer: the integrated server's world.
package net.minecraft.world;

import net.minecraft.util.IThreadListener;

public class WorldServer extends World implements IThreadListener
{
	public WorldServer() { super(false); }
	/**
	 * Runs at once; Minecraft's queues calls from other threads.
	 */
	public void func_152344_a(Runnable task) { task.run(); }
}
