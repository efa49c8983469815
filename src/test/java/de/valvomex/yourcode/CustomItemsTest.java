/*
 * Drives the CustomItems plug-in through Runner with command lines such as "Steve /customitem
 * help" and compares all it prints against exact expected text. Each test starts without
 * config.yml or items.yml, so the plug-in writes its defaults anew, and with System.out redirected
 * into a buffer that restore() swaps back. Messages, sounds and given items all arrive there as
 * lines, so plain string equality is enough. Steve is the only op, so Alex plays a player without
 * permissions.
 */
package de.valvomex.yourcode;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Runner;
import org.junit.jupiter.api.*;

import de.valvomex.yourcode.main.ItemManager;

class CustomItemsTest {

	private static final String PREFIX = "§8[§bCustomItems§8] ";
	private static final String LOADED = PREFIX + "§eLade System..\n" + PREFIX + "§aSystem geladen!\n";
	private static final String HELP = PREFIX + "§7/customitem give <item> | reload";
	private static final Path CONFIG = Paths.get("plugins/CustomItems/config.yml"), ITEMS = CONFIG.resolveSibling("items.yml");

	private final PrintStream console = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeEach
	void clean() throws IOException {
		Files.deleteIfExists(CONFIG);
		Files.deleteIfExists(ITEMS);
		// Autoflush and UTF-8 here match output(), so § characters read back intact.
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	@AfterEach
	void restore() {
		System.setOut(console);
	}

	private Runner server(String... lines) throws Exception {
		Runner server = new Runner("Steve");
		for (String line : lines) {
			server.run(line);
		}
		return server;
	}

	private String output() throws IOException {
		return out.toString("UTF-8");
	}

	/**
	 * Builds expected lines the way Player prints them: said("Steve", "a", "b") gives "[Steve]
	 * a\n[Steve] b\n".
	 */
	private static String said(String name, String... messages) {
		String text = "";
		for (String message : messages) {
			text += "[" + name + "] " + message + "\n";
		}
		return text;
	}

	@Test
	void startWritesDefaultsAndStopUnloads() throws Exception {
		// With empty input the read loop in main ends at once, so the plug-in is only enabled and
		// then disabled.
		System.setIn(new ByteArrayInputStream(new byte[0]));
		Runner.main(new String[0]);
		assertEquals(LOADED + PREFIX + "§eEntlade System..\n" + PREFIX + "§cSystem Entladen!\n", output());
		assertTrue(new String(Files.readAllBytes(CONFIG), "UTF-8").contains("ItemNotExist: '%prefix%"));
	}

	@Test
	void bannerPointsToHelpOnlyWithPermission() throws Exception {
		server("Steve /customitem", "Alex /customitems");
		assertTrue(output().contains("[Steve] §7For more type §b/customitems help\n"));
		assertFalse(output().contains("[Alex] §7For more type"));
		assertTrue(output().contains("[Alex] §aThank you"));
	}

	@Test
	void helpForOtherWordsAndNoPermsWithoutPermission() throws Exception {
		server("Steve /customitem help", "Steve /customitem other", "Steve /customitem a b c", "Alex /customitem help", "Alex /customitem give Example", "Alex /customitem a b c");
		String sound = "(sound LEVEL_UP)", noPerms = PREFIX + "§cNo permission.";
		assertEquals(LOADED + said("Steve", sound, HELP, sound, HELP, sound, HELP) + said("Alex", noPerms, noPerms, sound, HELP), output());
	}

	@Test
	void giveReadsItemsAgainAndAnswersUnknownNames() throws Exception {
		Runner server = server();
		Files.write(ITEMS, "Stick:\n  ID: 280\n  Name: '&eStick'\n  Lore: ['%prefix%&7wooden']\n  Enchant: true\n".getBytes(), StandardOpenOption.APPEND);
		server.run("Steve /customitem give Stick");
		server.run("Steve /customitem give Nope");
		// The last "/customitem" is the usage line Command.execute sends when the executor returns
		// false for the unknown name.
		assertEquals(LOADED + said("Steve", "+ 280:0 §eStick [" + PREFIX + "§7wooden] {DAMAGE_ALL=1} [HIDE_ENCHANTS]", PREFIX + "§cNo such item. Items: §bStick     Example     ", "/customitem"), output());
	}

	@Test
	void consoleGetsNoAnswer() throws Exception {
		server("console /customitem", "console /customitems give Example", "console /customitem help");
		// Only LOADED is expected, so nothing at all reached the console sender.
		assertEquals(LOADED, output());
	}

	@Test
	void getGivesAnItemForEachItem() throws Exception {
		server();
		// Writing without APPEND replaces items.yml, so get() lists only A and B; B's subID 3
		// shows after the colon, A's missing one as 0.
		Files.write(ITEMS, "A:\n  ID: 1\n  Name: '&aA'\nB:\n  ID: 2\n  subID: 3\n  Name: B\n".getBytes());
		assertEquals("[1:0 §aA [] {} [], 2:3 B [] {} []]", new ItemManager().get().toString());
	}

	@Test
	void reloadReadsConfigAgain() throws Exception {
		Runner server = server();
		Files.write(CONFIG, "Prefix: '&aNew '\nNoPerms: '%prefix%no'\nHelp: ''\n".getBytes());
		server.run("Steve /customitem reload");
		// Alex's NoPerms reply also carries the new prefix, so the message texts were read again
		// too.
		server.run("Alex /customitem reload");
		assertEquals(LOADED + said("Steve", "§aNew §aReloaded the Plugin!") + said("Alex", "§aNew no"), output());
	}

}
