// Stand-in for Minecraft's start: a typed-command game, with its integrated server, that loads a mod as Forge does.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Main
{
	private static final Set<String> loaded = new HashSet<>();

	/**
	 * Unlike Minecraft's launcher, which takes launch options and opens a window, this loads the
	 * mod named by the first argument, reads commands from standard input and saves the world to a
	 * file.
	 */
	public static void main(String[] args) throws Exception
	{
		if (loaded.add(args[0]))
			load(Class.forName(args[0]));
		File file = new File(args.length > 1 ? args[1] : "world.dat");
		Minecraft mc = Minecraft.func_71410_x();
		mc.server = new WorldServer();
		mc.serverPlayer = new EntityPlayerMP(mc.server);
		mc.field_71441_e = new World(true);
		mc.field_71439_g = new EntityPlayer(mc.field_71441_e);
		mc.field_71462_r = null;
		if (file.exists())
			open(file, mc);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");)
		{
			try
			{
				run(line.trim().split(" +"), mc);
			}
			catch (RuntimeException e)
			{
				System.out.println("error: " + e);
			}
			EntityPlayer c = mc.field_71439_g, s = mc.serverPlayer;
			// The client player's experience is copied from the server player after each command,
			// where Minecraft sends it in a packet.
			c.field_71106_cc = s.field_71106_cc;
			c.field_71068_ca = s.field_71068_ca;
			c.field_71067_cb = s.field_71067_cb;
		}
		save(file, mc);
	}

	private static void load(Class<?> c) throws Exception
	{
		Object mod = c.newInstance();
		for (Field f : c.getFields())
		{
			if (f.isAnnotationPresent(Mod.Instance.class))
				f.set(mod, mod);
			// Forge uses clientSide only on a client and serverSide on a dedicated server; here
			// clientSide is always taken.
			if (f.isAnnotationPresent(SidedProxy.class))
				f.set(mod, Class.forName(f.getAnnotation(SidedProxy.class).clientSide()).newInstance());
		}
		I18n.load(c.getAnnotation(Mod.class).modid());
		for (Object event : new Object[] { new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent() })
			for (Method m : c.getMethods())
				if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
					m.invoke(mod, event);
	}

	private static void run(String[] a, Minecraft mc) throws Exception
	{
		EntityPlayerMP player = mc.serverPlayer;
		WorldServer server = mc.server;
		BlockPos pos = a[0].matches("place|use|look|break") ? pos(a, a[0].equals("place") ? 2 : 1) : null;
		IBlockState state = pos == null ? null : server.func_180495_p(pos);
		switch (a[0])
		{
			case "xp":
				player.func_71023_q(Integer.parseInt(a[1]));
			case "player":
				NBTTagCompound nbt = new NBTTagCompound();
				player.func_70014_b(nbt);
				System.out.println("player " + nbt);
				break;
			case "craft":
				List<Item> grid = new ArrayList<>();
				for (int i = 1; i < 10; i++)
					grid.add(a[i].equals("-") ? null : Objects.requireNonNull(Item.registry.get(a[i]), "no item " + a[i]));
				ItemStack out = GameRegistry.recipes.get(grid);
				System.out.println(out == null ? "nothing matches" : "crafted " + out.field_77994_a + " " + out.item.name + " (" + I18n.func_135052_a(out.item.func_77658_a() + ".name") + ")");
				break;
			case "place":
				player.field_70177_z = EnumFacing.valueOf(a.length > 5 ? a[5].toUpperCase() : "NORTH").func_176736_b() * 90;
				state = Item.registry.get(a[1]).block.func_180642_a(server, pos, EnumFacing.UP, 0.5F, 1, 0.5F, 0, player);
				server.func_175656_a(pos, state);
				mc.field_71441_e.func_175656_a(pos, state);
				sync(pos, mc);
				System.out.println("placed " + state + " at " + pos);
				break;
			case "use":
				state.func_177230_c().func_180639_a(server, pos, state, player, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
				System.out.println(mc.field_71462_r);
				break;
			case "click":
				mc.field_71462_r.func_73864_a(Integer.parseInt(a[1]), Integer.parseInt(a[2]), 0);
				System.out.println(mc.field_71462_r);
				break;
			case "look":
				nbt = new NBTTagCompound();
				TileEntity t = server.func_175625_s(pos);
				if (t != null)
					t.func_145841_b(nbt);
				System.out.println(state == null ? "air" : state + " " + nbt);
				if (state != null)
					state.func_177230_c().func_180655_c(mc.field_71441_e, pos, state, new Random());
				break;
			case "break":
				// The block is removed whatever listeners do with the event, while Forge keeps a
				// block whose break event was canceled.
				MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(server, pos, state, player));
				server.func_175656_a(pos, null);
				mc.field_71441_e.func_175656_a(pos, null);
				System.out.println("broke " + pos);
				break;
			default:
				System.out.println("commands: xp N, player, craft A B C D E F G H I, place BLOCK X Y Z [north|east|south|west], use X Y Z, click X Y, look X Y Z, break X Y Z, quit");
		}
	}

	private static BlockPos pos(String[] a, int i)
	{
		return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
	}

	/**
	 * The server's update packet goes straight to the client tile entity with a null network
	 * manager, where Minecraft sends it over the connection.
	 */
	private static void sync(BlockPos pos, Minecraft mc)
	{
		TileEntity t = mc.field_71441_e.func_175625_s(pos);
		if (t != null)
			t.onDataPacket(null, (S35PacketUpdateTileEntity) mc.server.func_175625_s(pos).func_145844_m());
	}

	private static void save(File file, Minecraft mc) throws Exception
	{
		NBTTagCompound world = new NBTTagCompound(), blocks = new NBTTagCompound(), player = new NBTTagCompound();
		for (Map.Entry<BlockPos, IBlockState> e : mc.server.blocks.entrySet())
		{
			NBTTagCompound b = new NBTTagCompound(), tile = new NBTTagCompound();
			Block block = e.getValue().func_177230_c();
			b.func_74778_a("Name", Item.func_150898_a(block).name);
			b.func_74768_a("Meta", block.func_176201_c(e.getValue()));
			TileEntity t = mc.server.func_175625_s(e.getKey());
			if (t != null)
			{
				t.func_145841_b(tile);
				b.func_74782_a("Tile", tile);
			}
			blocks.func_74782_a(e.getKey().toString(), b);
		}
		mc.serverPlayer.func_70014_b(player);
		world.func_74782_a("Blocks", blocks);
		world.func_74782_a("Player", player);
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file)))
		{
			out.writeObject(world);
		}
	}

	private static void open(File file, Minecraft mc) throws Exception
	{
		NBTTagCompound world, blocks;
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file)))
		{
			world = (NBTTagCompound) in.readObject();
		}
		blocks = world.func_74781_a("Blocks");
		for (String key : blocks.func_150296_c())
		{
			NBTTagCompound b = blocks.func_74781_a(key), tile = b.func_74781_a("Tile");
			BlockPos pos = pos(key.split(" "), 0);
			Block block = Item.registry.get(b.func_74779_i("Name")).block;
			IBlockState state = block.func_176203_a(b.func_74762_e("Meta"));
			mc.server.blocks.put(pos, state);
			mc.field_71441_e.blocks.put(pos, state);
			if (tile == null)
				continue;
			mc.server.func_175690_a(pos, TileEntity.func_145827_c(tile));
			mc.field_71441_e.func_175690_a(pos, ((BlockContainer) block).func_149915_a(mc.field_71441_e, b.func_74762_e("Meta")));
			sync(pos, mc);
		}
		mc.serverPlayer.func_70037_a(world.func_74781_a("Player"));
	}
}
