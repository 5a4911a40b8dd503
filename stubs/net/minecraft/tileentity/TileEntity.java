// Stand-in for Minecraft's TileEntity: the classes by their registered id.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.BlockPos;

public class TileEntity
{
	public static final Map<String, Class<? extends TileEntity>> ids = new HashMap<>();
	protected BlockPos field_174879_c;

	public BlockPos func_174877_v() { return field_174879_c; }
	public void func_174878_a(BlockPos pos) { field_174879_c = pos; }
	public void func_145839_a(NBTTagCompound nbt) {}
	public Packet func_145844_m() { return null; }
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {}

	/**
	 * Only the id is written here; Minecraft also writes the x, y and z position.
	 */
	public void func_145841_b(NBTTagCompound nbt)
	{
		for (Map.Entry<String, Class<? extends TileEntity>> e : ids.entrySet())
			if (e.getValue() == getClass())
				nbt.func_74778_a("id", e.getKey());
	}

	public static TileEntity func_145827_c(NBTTagCompound nbt) throws ReflectiveOperationException
	{
		TileEntity t = ids.get(nbt.func_74779_i("id")).newInstance();
		t.func_145839_a(nbt);
		return t;
	}
}
