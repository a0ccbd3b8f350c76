/*
 * Drives the plugin through the stub server: each run builds a fresh server on a temporary plugins
 * folder, feeds it console lines and returns what they printed. The tests cover the bar text for
 * deaths, the saved config, and command replies by op status and arguments.
 */
package unknown.barmsg;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class BarMessageTest {
	@Rule public TemporaryFolder plugins = new TemporaryFolder();

	/** Starts a server on the plugins folder and returns what the console lines printed. */
	private String run(String... lines) throws Exception {
		// Runs within one test share the folder, so config saved by one run is loaded by the next.
		Server server = new Server(plugins.getRoot());
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// Bars and messages print to System.out, so it is captured as UTF-8 to keep § and ✖
		// intact.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		for (String line : lines) server.run(line);
		System.setOut(out);
		return printed.toString("UTF-8");
	}

	@Test
	public void deathsShowTheConfiguredTextOnEveryBar() throws Exception {
		File config = new File(plugins.newFolder("BarDeathMessages"), "config.yml");
		Files.write(config.toPath(), Arrays.asList("Config:", "  unknown-death: '&a[PLAYER] fell [ARROW] [WORLD][HEALTH]'"));
		String fell = " bar (3s): §aSteve fell » world§4Wrong section... >> 'Death by Killer' \n";
		// endsWith ignores any earlier output; each online player, in join order, gets the same
		// bar line.
		assertTrue(run("Steve joins", "Alex joins", "Steve dies").endsWith("Steve" + fell + "Alex" + fell));
		String killed = " bar (3s): §c✖ §eSteve §7was killed by §eAlex §7(20.0 HP)\n";
		assertTrue(run("Steve joins", "Alex joins", "Steve dies Alex").endsWith("Steve" + killed + "Alex" + killed));
		String saved = Files.readAllLines(config.toPath()).toString();
		// Only unknown-death was written, so death-by-killer shows that defaults were copied into
		// the saved file.
		assertTrue(saved.contains("fell") && saved.contains("death-by-killer"));
	}

	@Test
	public void adminCommandAnswersByPermissionAndArguments() throws Exception {
		String[] lines = run("Steve joins op", "Alex joins", "Steve /bdm", "Steve /bardeathmessages x", "Steve /bardeathmessage x y", "Alex /bdm").split("\n");
		String prefix = "§8[§6BarDeathMessages§8] ";
		assertEquals(7, lines.length);
		assertEquals("Steve:       " + prefix + "§bBuild v1.0 §eExampleAuthor 2015", lines[1]);
		assertEquals("Steve: " + prefix + "§7Wrong arguments!", lines[4]);
		assertEquals("Alex: " + prefix + "§cYou dont have permissions to execute this Command!", lines[6]);
	}
}
