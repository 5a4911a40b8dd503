// Stand-in for Minecraft's client: its world, player and screen, beside the integrated server's world and player.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.profiler.Profiler;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class Minecraft
{
	private static final Minecraft instance = new Minecraft();
	private final RenderItem renderItem = new RenderItem();
	public final TextureManager field_71446_o = new TextureManager();
	public final Profiler field_71424_I = new Profiler();
	public final FontRenderer field_71466_p = new FontRenderer();
	public int field_71443_c = 854, field_71440_d = 480;
	public World field_71441_e;
	public EntityPlayer field_71439_g;
	public GuiScreen field_71462_r;
	public WorldServer server;
	public EntityPlayerMP serverPlayer;

	public static Minecraft func_71410_x() { return instance; }
	public RenderItem func_175599_af() { return renderItem; }

	/**
	 * The previous screen is not told it is closing here, unlike Minecraft, which calls its close
	 * hook first.
	 */
	public void func_147108_a(GuiScreen screen)
	{
		field_71462_r = screen;
		if (screen != null)
			screen.func_146280_a(this, field_71443_c / 2, field_71440_d / 2);
	}
}
