// Stand-in for Minecraft's ScaledResolution, at GUI scale 2.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution
{
	private final int width, height;

	/**
	 * Scale fixed at 2; Minecraft's follows the GUI setting.
	 */
	public ScaledResolution(Minecraft mc, int width, int height) { this.width = width / 2; this.height = height / 2; }
	public int func_78326_a() { return width; }
	public int func_78328_b() { return height; }
}
