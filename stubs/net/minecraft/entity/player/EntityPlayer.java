// Stand-in for Minecraft's EntityPlayer: its experience and NBT, and Forge's openGui.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends EntityLivingBase
{
	public float field_71106_cc;
	public int field_71068_ca, field_71067_cb;
	public Container field_71070_bA;

	public EntityPlayer(World world) { super(world); }

	public int func_71050_bK()
	{
		int l = field_71068_ca;
		return l >= 30 ? 112 + (l - 30) * 9 : l >= 15 ? 37 + (l - 15) * 5 : 7 + l * 2;
	}

	public void func_82242_a(int levels)
	{
		field_71068_ca += levels;
		if (field_71068_ca < 0)
		{
			field_71068_ca = field_71067_cb = 0;
			field_71106_cc = 0;
		}
	}

	public void func_71023_q(int amount)
	{
		field_71067_cb += amount = Math.min(amount, Integer.MAX_VALUE - field_71067_cb);
		field_71106_cc += (float) amount / func_71050_bK();
		while (field_71106_cc >= 1)
		{
			float over = (field_71106_cc - 1) * func_71050_bK();
			func_82242_a(1);
			field_71106_cc = over / func_71050_bK();
		}
	}

	/**
	 * Both sides open at once here: the server container is set on this player and the client
	 * screen is shown directly, where Forge sends a packet from server to client between the two.
	 */
	public void openGui(Object mod, int id, World world, int x, int y, int z)
	{
		IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
		field_71070_bA = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_147108_a((GuiScreen) handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z));
	}

	public void func_70014_b(NBTTagCompound nbt)
	{
		nbt.func_74776_a("XpP", field_71106_cc);
		nbt.func_74768_a("XpLevel", field_71068_ca);
		nbt.func_74768_a("XpTotal", field_71067_cb);
		for (IExtendedEntityProperties p : properties.values())
			p.saveNBTData(nbt);
	}

	public void func_70037_a(NBTTagCompound nbt)
	{
		field_71106_cc = nbt.func_74760_g("XpP");
		field_71068_ca = nbt.func_74762_e("XpLevel");
		field_71067_cb = nbt.func_74762_e("XpTotal");
		for (IExtendedEntityProperties p : properties.values())
			p.loadNBTData(nbt);
	}
}
