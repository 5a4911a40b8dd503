/*
 * Client-side chest screen that lets the player move experience between themselves and a
 * TileEntityExpChest. Initialisation builds a store button, a withdraw button and a 0–100 percent
 * slider. The slider's responder writes the slider value into SliderValue, and the click handler
 * reads it. A click takes that percentage of the player's total (store) or of the chest's total
 * (withdraw), sends a text message to the server and applies the same change to the local tile
 * entity. Drawing shows the background, a progress bar and the level.
 */
package com.cyrator.expchest;

import java.io.IOException;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiPageButtonList;
import net.minecraft.client.gui.GuiSlider;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class GuiExpChest extends GuiContainer
{
	private World world;
	private TileEntityExpChest tileEntity;
	private EntityPlayer player;
	private static final ResourceLocation background = 
			new ResourceLocation(ExpChest.MODID + 
					":textures/gui/container/expchest.png");
	
	/**
	 * Whole percent from 0 to 100, written only by ExpResponder.func_175320_a.
	 */
	private int SliderValue = 0;
	
	public GuiExpChest(World world, TileEntityExpChest tileEntity, Container container, 
			EntityPlayer player)
	{
		super(container);
		this.world = world;
		this.tileEntity = tileEntity;
		this.player = player;
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 - 39,
				this.field_146295_m / 2 + 26, 78, 20, 
				I18n.func_135052_a("expchest.store", new Object[0])));
		this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 - 39,
				this.field_146295_m / 2 + 1, 78, 20,
				I18n.func_135052_a("expchest.withdraw", new Object[0])));
		this.field_146292_n.add(new GuiSlider(new ExpResponder(this), 3, this.field_146294_l / 2 - 75,
				this.field_146295_m / 2 - 30, "asdf", 0.f, 100.f, 0.f, new ExpFormatter()));
		((GuiSlider)this.field_146292_n.get(2)).func_175219_a(1.f);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.f, 1.f, 1.f, 1.f);
		this.field_146297_k.field_71446_o.func_110577_a(background);
		// Centres a 190-by-115 region on the screen.
		int left = (this.field_146294_l - 190) / 2;
		int top = (this.field_146295_m - 115) / 2;
		
		this.func_73729_b(left, top, 0, 0, 190, 166);
		this.drawExpBar();
		
		this.func_73732_a(this.field_146289_q, String.valueOf(
				tileEntity.getExperienceLevel(this.field_146297_k.field_71439_g)), 
				this.field_146294_l / 2, this.field_146295_m / 2 - 44, 8453920);
	}
	
	/**
	 * Fired when a control is clicked. This is the equivalent of 
	 * ActionListener.actionPerformed(ActionEvent e).
	 */
	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		BlockPos pos = tileEntity.func_174877_v();
		
		switch(button.field_146127_k)
		{
			// Add to chest
			case 1:
				// Percentage of the player's own total, floored. For example, a total of 352 at 50
				// percent gives 176.
				int val = MathHelper.func_76141_d(
						(float)this.calculatedExperienceTotalFromLevel(this.field_146297_k.field_71439_g) * 
						SliderValue / 100.f);
				
				// Builds "P:R|T:A|", then the ender flag with an apostrophe, the amount, another
				// apostrophe and x:y:z. A normal chest storing 176 at 10,64,-3 sends
				// "P:R|T:A|0'176'10:64:-3".
				ExpChest.Network.sendToServer(new ExpChestMessage(
						"P:R|T:A|" + (tileEntity.isEnderExpChest() ? "1'" : "0'") + 
						String.valueOf(val) + "'" + 
						String.format("%d:%d:%d", pos.func_177958_n(), 
								pos.func_177956_o(), pos.func_177952_p())));
				
				// Passes false for the override, so ender chests route the value to the player's
				// extended data, and normal chests keep it in the chest.
				tileEntity.addExperience(val, field_146297_k.field_71439_g, false);
				break;
			
			// Get from chest
			case 2:
				val = MathHelper.func_76141_d(
						(float)tileEntity.getExperienceTotal(this.field_146297_k.field_71439_g) * 
						SliderValue / 100.f);
				
				// Same layout as storing, but the P and T letters are swapped.
				ExpChest.Network.sendToServer(new ExpChestMessage(
						"P:A|T:R|" + (tileEntity.isEnderExpChest() ? "1'" : "0'") + 
						String.valueOf(val) + "'" +
						String.format("%d:%d:%d", pos.func_177958_n(), 
								pos.func_177956_o(), pos.func_177952_p())));
				
				tileEntity.removeExperience(val, field_146297_k.field_71439_g, false);
				break;
		}
	}
	
	private void drawExpBar()
	{
		GL11.glColor4f(1.f, 1.f, 1.f, 1.f);
		ScaledResolution scaledresolution = new ScaledResolution(this.field_146297_k, 
				this.field_146297_k.field_71443_c, this.field_146297_k.field_71440_d);
		int width = scaledresolution.func_78326_a();
		int height = scaledresolution.func_78328_b();
		int barX = width / 2 - 91;
		
		this.field_146297_k.field_71424_I.func_76320_a("expBar");
		this.field_146297_k.field_71446_o.func_110577_a(Gui.field_110324_m);
		// The cap comes from the chest's own level, even when the displayed amounts come from the
		// player.
		int barCap = tileEntity.xpBarCap();
		
		if (barCap > 0)
		{
			int barWidth = 182;
			// getExperience is progress within the current level as a fraction, so 0.5 fills
			// (int)(0.5 * 183) = 91 pixels.
			int filledWidth = (int)(tileEntity.getExperience(this.field_146297_k.field_71439_g) * 
					(barWidth + 1));
			int barY = height / 2 - 50;
			this.func_73729_b(barX, barY, 0, 64, barWidth, 5);
			
			// Skips the filled overlay when there is no progress, so a zero-width strip is never
			// drawn.
			if (filledWidth > 0)
			{
				this.func_73729_b(barX, barY, 0, 69, filledWidth, 5);
			}
		}
		
		this.field_146297_k.field_71424_I.func_76319_b();
	}
	
	private int calculatedExperienceTotalFromLevel(EntityPlayer player)
	{
		// Adds the partial progress of the current level, rounded, to the full cost of every lower
		// level. At level 2 with progress 0.5: round(11 * 0.5) = 6, then plus 9 and 7, giving 22.
		int exp = Math.round(getExpAtLevel(player.field_71068_ca) * player.field_71106_cc);
        int currentLevel = player.field_71068_ca;

		while(currentLevel > 0)
		{
			--currentLevel;
            exp += getExpAtLevel(currentLevel);
		}

		// A negative sum is taken as int overflow and clamped to the maximum.
		if(exp < 0)
		{
			exp = Integer.MAX_VALUE;
		}
		
		return exp;
	}
	
	private int getExpAtLevel(int level)
    {
        // Cost of the given level: 7 + 2L below 15, 37 + 5(L − 15) from 15 to 29, and 112 + 9(L −
        // 30) from 30. Level 31 costs 121.
        return level >= 30 ? 112 + (level - 30) * 9 : (level >= 15 ? 37 + (level - 15) * 5 : 7 + level * 2);
    }
	
	// Responds to changes of the slider
	private class ExpResponder implements GuiPageButtonList.GuiResponder
	{
		private GuiExpChest gui;
		
		public ExpResponder(GuiExpChest gui)
		{
			this.gui = gui;
		}
		
		/**
	     * Sets the 'on' value for the given boolean slot. Appears to be unused.
	     */
		public void func_175321_a(int id, boolean value)
		{
			
		}

		/**
	     * Stores the slider's current value as a whole percentage.
	     */
		public void func_175320_a(int id, float value) 
		{
			// Truncates toward zero, so 42.7 becomes 42.
			this.gui.SliderValue = (int) value;
		}

		/**
	     * Sets the given string slot to the given string value.  Args: slotID, str
	     */
		public void func_175319_a(int id, String value)
		{
			
		} 
	}
	
	private class ExpFormatter implements GuiSlider.FormatHelper
	{
		/**
	     * Formats the string based on the parameters
	     */
		public String func_175318_a(int id, String name, float value) 
		{
			// Shows the same truncation the responder stores, for example "Exp: 42%" for 42.7.
			return "Exp: " + String.valueOf((int)value) + "%";
		}
	}
}
