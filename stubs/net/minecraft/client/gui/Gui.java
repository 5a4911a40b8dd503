// Stand-in for Minecraft's Gui: it draws nothing.
package net.minecraft.client.gui;

import net.minecraft.util.ResourceLocation;

public class Gui
{
	public static final ResourceLocation field_110324_m = new ResourceLocation("textures/gui/icons.png");

	public void func_73729_b(int x, int y, int u, int v, int width, int height) {}
	public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {}
}
