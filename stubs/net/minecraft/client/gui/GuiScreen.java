// Stand-in for Minecraft's GuiScreen: its buttons and clicks; it draws nothing.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
	protected List<GuiButton> field_146292_n = new ArrayList<>();
	protected FontRenderer field_146289_q;
	public Minecraft field_146297_k;
	public int field_146294_l, field_146295_m;

	public void func_73866_w_() {}
	protected void func_146284_a(GuiButton button) throws IOException {}

	public void func_146280_a(Minecraft mc, int width, int height)
	{
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	public void func_73864_a(int x, int y, int mouseButton) throws IOException
	{
		for (GuiButton b : field_146292_n)
			if (mouseButton == 0 && b.func_146116_c(field_146297_k, x, y))
				func_146284_a(b);
	}

	/**
	 * Lists the buttons for the tests to match, whereas Minecraft's GuiScreen keeps Object's
	 * toString.
	 */
	public String toString()
	{
		String s = getClass().getSimpleName();
		for (GuiButton b : field_146292_n)
			s += "\n  " + b;
		return s;
	}
}
