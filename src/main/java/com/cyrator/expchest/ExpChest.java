/*
 * Mod entry point that Forge drives through its load phases in order. preInit builds both chest
 * blocks and opens a network channel. init then registers those blocks, the tile entity, the GUI
 * handler, two recipes and the event handlers. Last, init asks the sided proxy to register
 * inventory models, which only the client proxy actually does. The static fields keep the blocks,
 * the channel and one ender-flagged tile entity reachable from the rest of the mod.
 */
package com.cyrator.expchest;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = ExpChest.MODID, name = ExpChest.MODNAME, version = ExpChest.VERSION, dependencies = "required-after:FML", acceptedMinecraftVersions = "[1.8]")
public class ExpChest
{
	/**
	 * Forge fills this in with the loaded mod instance matching MODID.
	 */
	@Mod.Instance(com.cyrator.expchest.ExpChest.MODID)
	public static ExpChest instance;
	
	public static final String MODNAME = "Exp Chest";
	public static final String MODID = "expchest";
	public static final String VERSION = "4.0";
	
	public static final String CLIENT_PROXY_CLASS = "com.cyrator.expchest.ClientProxy";
	public static final String SERVER_PROXY_CLASS = "com.cyrator.expchest.CommonProxy";
	
	/**
	 * Forge builds one of the two classes named above depending on the running side, so calls
	 * through proxy reach client-only code only on the client.
	 */
	@SidedProxy(clientSide = com.cyrator.expchest.ExpChest.CLIENT_PROXY_CLASS, serverSide = com.cyrator.expchest.ExpChest.SERVER_PROXY_CLASS)
	public static CommonProxy proxy;
	
	public static Block ExpChest;
	public static Block EnderExpChest;
	
	/**
	 * A single instance, built when the class loads with its constructor flag set to true, and
	 * shared through this static field.
	 */
	public static final TileEntityExpChest EnderTileEntity = new TileEntityExpChest(true);
	
	public static int ExpChestGuiID = 0;
	
	public static SimpleNetworkWrapper Network;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) // Loading (blocks, starting variables, net)
	{
		// The blocks are created here so they already exist when init registers them; the name
		// given here is what RegisterRender later reads back to find the model.
		ExpChest = new BlockExpChest().func_149663_c("expchest");
		EnderExpChest = new BlockEnderExpChest().func_149663_c("enderexpchest");

		Network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
		// The same message class is registered with discriminator 1 for both sides, so one handler
		// class receives it whichever side it arrives on.
		Network.registerMessage(ExpChestMessage.Handler.class, ExpChestMessage.class, 1, Side.CLIENT);
		Network.registerMessage(ExpChestMessage.Handler.class, ExpChestMessage.class, 1, Side.SERVER);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) // Blocks registered (tile entities, gui handler, crafting)
	{
		GameRegistry.registerBlock(EnderExpChest, "enderexpchest");
		GameRegistry.registerBlock(ExpChest, "expchest");

		// The string is the key the tile entity class is saved and loaded under, so changing it
		// would orphan existing chests.
		GameRegistry.registerTileEntity(TileEntityExpChest.class, "com.cyrator.expchest.TileEntityExpChest.class");
		
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new ExpChestGuiHandler());
		
		// The shaped grid uses four 'O' blocks (centre and bottom row), two 'G' items flanking the
		// middle and one 'C' chest on top; the ender recipe below keeps the same shape with
		// different ingredients.
		GameRegistry.addRecipe(new ItemStack(ExpChest, 1), new Object[] { " C ", "GOG", "OOO", 'O', Blocks.field_150343_Z, 'C', Blocks.field_150486_ae, 'G', Items.field_151043_k });
		GameRegistry.addRecipe(new ItemStack(EnderExpChest, 1), new Object[] { " C ", "GOG", "OOO", 'O', Blocks.field_150343_Z, 'C', Blocks.field_150477_bB, 'G', Items.field_151045_i });
		
		MinecraftForge.EVENT_BUS.register(new ExpChestEventHandler());
		// A second, separate handler instance goes on the FML bus, in addition to the one on the
		// Forge bus.
		FMLCommonHandler.instance().bus().register(new ExpChestEventHandler());
		
		// This must come after the blocks are registered above, because RegisterRender looks up
		// the item made from each block.
		proxy.RegisterRenders();
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {} // Done loading

	public static void RegisterRenders() /** Register Block render models to inventory */
	{
		RegisterRender(ExpChest);
		RegisterRender(EnderExpChest);
	}

	/**
	 * Binds metadata 0 of the block's item to the inventory variant of a model named MODID plus
	 * the item's name with its first five characters dropped.
	 */
	public static void RegisterRender(Block b)
	{
		Item item = Item.func_150898_a(b);
		Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(item, 0, new ModelResourceLocation(MODID + ":" + item.func_77658_a().substring(5), "inventory"));
	}
}
