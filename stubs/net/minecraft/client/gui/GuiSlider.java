// Stand-in for Minecraft's GuiSlider.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiSlider extends GuiButton
{
	public interface FormatHelper { String func_175318_a(int id, String name, float value); }

	private final GuiPageButtonList.GuiResponder responder;
	private final FormatHelper formatter;
	private final String name;
	private final float min, max;
	private float position;

	public GuiSlider(GuiPageButtonList.GuiResponder responder, int id, int x, int y, String name, float min, float max, float value, FormatHelper formatter)
	{
		super(id, x, y, 150, 20, "");
		this.responder = responder;
		this.formatter = formatter;
		this.name = name;
		this.min = min;
		this.max = max;
		// This also notifies the responder of the start value, which Minecraft's constructor does
		// not.
		func_175219_a((value - min) / (max - min));
	}

	public float func_175220_c() { return min + (max - min) * position; }

	public void func_175219_a(float position)
	{
		this.position = position;
		field_146126_j = formatter.func_175318_a(field_146127_k, name, func_175220_c());
		responder.func_175320_a(field_146127_k, func_175220_c());
	}

	public boolean func_146116_c(Minecraft mc, int x, int y)
	{
		if (!super.func_146116_c(mc, x, y))
			return false;
		func_175219_a(Math.min(1, Math.max(0, (x - (field_146128_h + 4)) / (float) (field_146120_f - 8))));
		return true;
	}
}
