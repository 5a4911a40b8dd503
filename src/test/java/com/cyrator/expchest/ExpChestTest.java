/*
 * Launches the game in-process on a world file, types console commands into System.in and checks,
 * in order, what it printed to System.out. Every world lives in one class-wide temporary folder.
 * world() gives a fresh one per call, and a test that passes one file to two play calls checks
 * what survives a quit and relaunch. One test also sends messages after play returns and asserts
 * on the player and chest straight from the game's state.
 */
package com.cyrator.expchest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExpChestTest
{
	// Clicks on the exp chest's screen
	private static final String SLIDER_MIDDLE = "click 213 100", STORE = "click 210 150", WITHDRAW = "click 210 125";

	/**
	 * Each world() call takes a new subfolder of this one, and all of them are removed after the
	 * last test.
	 */
	@ClassRule
	public static final TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Output of a launch that quits at once; craftsBothChests checks it for WARNING lines, such as
	 * a missing item model.
	 */
	private static String loading;

	@BeforeClass
	public static void loadMod() throws Exception
	{
		loading = play(world(), "quit");
	}

	private static File world() throws Exception
	{
		return new File(folder.newFolder(), "world.dat");
	}

	// Starts the game on the world, types the lines in, and gives back what it printed
	private static String play(File world, String... lines) throws Exception
	{
		// Restored in finally even if the game throws, so that later tests don't read this input
		// or print into this buffer.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(printed));
		try
		{
			Main.main(new String[] { ExpChest.class.getName(), world.getPath() });
		}
		finally
		{
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString();
	}

	private static void assertInOrder(String printed, String... expected)
	{
		// Each search starts where the last string was found, not after it, so one occurrence can
		// satisfy two equal strings in a row.
		int at = 0;
		for (String e : expected)
		{
			at = printed.indexOf(e, at);
			assertTrue(e + " missing in order from:\n" + printed, at >= 0);
		}
	}

	private static int orbs(String printed)
	{
		int total = 0;
		// For example, "XP orb 30" and "XP orb 20" give 50, and no match gives 0.
		for (Matcher m = Pattern.compile("XP orb (\\d+)").matcher(printed); m.find();)
			total += Integer.parseInt(m.group(1));
		return total;
	}

	@Test
	public void craftsBothChests() throws Exception
	{
		assertFalse(loading, loading.contains("WARNING"));
		// Diamonds around a plain chest, rather than an ender chest, must match nothing.
		assertInOrder(play(world(), "craft - chest - gold_ingot obsidian gold_ingot obsidian obsidian obsidian",
				"craft - ender_chest - diamond obsidian diamond obsidian obsidian obsidian",
				"craft - chest - diamond obsidian diamond obsidian obsidian obsidian"),
				"crafted 1 expchest (Exp Chest)", "crafted 1 enderexpchest (Ender Exp Chest)", "nothing matches");
	}

	@Test
	public void storesAndWithdrawsThroughTheScreen() throws Exception
	{
		// 100 experience is level 7. The slider opens at 100%, SLIDER_MIDDLE makes Store move
		// half, click 10 10 hits no button, and x 287 clamps to 100%, so Withdraw returns all 50.
		assertInOrder(play(world(), "xp 100", "place expchest 0 64 0", "use 0 64 0", SLIDER_MIDDLE, "click 10 10", STORE,
				"look 0 64 0", "player", "click 287 100", WITHDRAW, "look 0 64 0", "player"),
				"XpLevel=7", "button 1 'Store' at 174,146", "button 2 'Withdraw' at 174,121", "'Exp: 100%' at 138,90", "'Exp: 50%'",
				"ChestExpTotal=50,", "XpTotal=50}", "'Exp: 100%'", "ChestExpTotal=0,", "XpTotal=100}");
	}

	@Test
	public void chestCountsLevelsAcrossTheCapsAndClampsItsTotal() throws Exception
	{
		// Storing all 1500 shows as level 30. The later stores push past Integer.MAX_VALUE, and
		// the total must stay at 2147483647.
		assertInOrder(play(world(), "xp 1500", "place expchest 0 64 0", "use 0 64 0", STORE, "look 0 64 0",
				WITHDRAW, "xp 2147483647", STORE, STORE, "look 0 64 0"),
				"ChestExpLevel=30, ChestExpTotal=1500,", "ChestExpTotal=2147483647,");
	}

	@Test
	public void serverIgnoresWrongMessagesAndMovesNoMoreThanHeld() throws Exception
	{
		play(world(), "xp 100", "place expchest 0 64 0", "place expchest 1 64 1", "use 0 64 0", SLIDER_MIDDLE, STORE);
		EntityPlayer player = Minecraft.func_71410_x().serverPlayer;
		TileEntityExpChest chest = (TileEntityExpChest) Minecraft.func_71410_x().server.func_175625_s(new BlockPos(0, 64, 0));
		// Unlike the working request further down, these change the P field, the position or the
		// amount's sign, and each must leave both totals at 50.
		ExpChest.Network.sendToServer(new ExpChestMessage("P:X|T:R|0'50'0:64:0"));
		ExpChest.Network.sendToServer(new ExpChestMessage("P:A|T:R|0'50'9:64:9"));
		ExpChest.Network.sendToServer(new ExpChestMessage("P:A|T:R|0'-50'0:64:0"));
		assertEquals(50, player.field_71067_cb);
		assertEquals(50, chest.getExperienceTotal(player));
		// Asking for 999 moves only the 50 the player holds. The next request, with 1 in place of
		// 0, must move nothing.
		ExpChest.Network.sendToServer(new ExpChestMessage("P:R|T:A|0'999'0:64:0"));
		ExpChest.Network.sendToServer(new ExpChestMessage("P:A|T:R|1'999'0:64:0"));
		assertEquals(0, player.field_71067_cb);
		assertEquals(100, chest.getExperienceTotal(player));
		ExpChest.Network.sendToServer(new ExpChestMessage("P:A|T:R|0'999'0:64:0"));
		assertEquals(100, player.field_71067_cb);
		assertEquals(0, chest.getExperienceTotal(player));
		// Only the chest whose screen is open
		player.openGui(ExpChest.instance, ExpChest.ExpChestGuiID, player.field_70170_p, 1, 64, 1);
		ExpChest.Network.sendToServer(new ExpChestMessage("P:R|T:A|0'50'0:64:0"));
		assertEquals(100, player.field_71067_cb);
	}

	@Test
	public void breakingAChestDropsWhatItHeldOnce() throws Exception
	{
		// Each part ends at a break. The parts hold 50 orbs from the half-stored chest, 0 from a
		// fresh chest on that spot, 50 from the ender store, and then none once that store reads
		// 0.
		String[] breaks = play(world(), "xp 100", "place expchest 1 64 1", "use 1 64 1", SLIDER_MIDDLE, STORE, "break 1 64 1",
				"place expchest 1 64 1", "break 1 64 1", "place enderexpchest 2 64 2", "use 2 64 2", STORE, "break 2 64 2",
				"player", "place enderexpchest 2 64 2", "break 2 64 2").split("broke");
		assertEquals(50, orbs(breaks[0]));
		assertEquals(0, orbs(breaks[1]));
		assertEquals(50, orbs(breaks[2]));
		assertTrue(breaks[3].contains("EnderExpTotal=0}"));
		assertEquals(0, orbs(breaks[3]));
	}

	@Test
	public void chestKeepsItsExperienceWhenTheGameIsQuit() throws Exception
	{
		File world = world();
		play(world, "xp 100", "place expchest 1 64 1", "use 1 64 1", SLIDER_MIDDLE, STORE);
		// After the relaunch the chest still holds 50, and withdrawing them brings the player's
		// kept 50 up to 100.
		assertInOrder(play(world, "look 1 64 1", "use 1 64 1", WITHDRAW, "player"), "ChestExpTotal=50,", "XpTotal=100}");
	}

	@Test
	public void enderChestsShareThePlayersStore() throws Exception
	{
		File world = world();
		// The experience is stored at one ender chest, then withdrawn half before and the rest
		// after a relaunch at another chest, so the store belongs to the player.
		assertInOrder(play(world, "place enderexpchest 0 64 0", "place enderexpchest 9 64 9", "break 9 64 9", "xp 100", "use 0 64 0", STORE, "player",
				"place enderexpchest 5 64 5", "use 5 64 5", SLIDER_MIDDLE, WITHDRAW, "player"),
				"EnderExpTotal=100}, XpLevel=0, XpP=0.0, XpTotal=0}", "EnderExpTotal=50}", "XpTotal=50}");
		assertInOrder(play(world, "use 5 64 5", WITHDRAW, "player"), "EnderExpTotal=0}", "XpTotal=100}");
	}

	@Test
	public void enderChestFacesClockwiseFromItsPlacer() throws Exception
	{
		File world = world();
		play(world, "place enderexpchest 0 64 0 north", "place enderexpchest 1 64 0 west");
		// Each chest faces one step clockwise from its placer: north gives east and west gives
		// north. A smoke particle at x 0 must be printed between the two facings.
		assertInOrder(play(world, "look 0 64 0", "look 1 64 0"), "facing=east", "SMOKE_NORMAL at 0.", "facing=north");
	}

	@Test
	public void enderChestsCountThemselves() throws Exception
	{
		// The count is static and outlives earlier tests in this JVM, so it is reset to 0 first.
		while (TileEntityExpChest.numberOfEnderExpChests() > 0)
			TileEntityExpChest.onEnderChestRemoved();
		assertInOrder(play(world(), "place enderexpchest 0 64 0", "place enderexpchest 5 64 5", "look 0 64 0", "break 5 64 5", "look 0 64 0"),
				"NumOfEnderExpChests=2", "NumOfEnderExpChests=1");
	}
}
