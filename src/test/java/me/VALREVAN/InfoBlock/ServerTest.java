package me.VALREVAN.InfoBlock;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Drives a part through the stand-in server, as its console does. */
public abstract class ServerTest {
	protected static final String CLICK = "click steve RIGHT_CLICK_BLOCK world 10 64 10 EMERALD_BLOCK";
	protected static final String[] OTHER_CLICKS = { "click steve RIGHT_CLICK_BLOCK world 10 64 10 STONE",
			"click steve LEFT_CLICK_BLOCK world 10 64 10 EMERALD_BLOCK", "click steve RIGHT_CLICK_AIR" };
	protected static final String MESSAGE = "[steve] §aWelcome to the server!\n[steve] §eRead the rules before you play.\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	/** Starts the server with this part on the first call; returns what the lines print. */
	protected String run(String... lines) throws Exception {
		// This is cleared so each call returns only what its own lines print.
		out.reset();
		// JUnit makes a new instance for each test, so each test starts its own server. A config()
		// call must come before the first run to be read at enable.
		if (server == null) {
			server = new Server(folder.getRoot(), new PrintStream(out, true, "UTF-8"));
			server.load(getClass().getClassLoader());
		}
		for (String line : lines) {
			server.console(line);
		}
		return out.toString("UTF-8");
	}

	protected Path configFile() {
		// This is the plugins root plus the name in plugin.yml, as Server.load builds it.
		return folder.getRoot().toPath().resolve("InfoBlock/config.yml");
	}

	protected String bundledConfig() throws Exception {
		return new String(getClass().getResourceAsStream("/config.yml").readAllBytes(), "UTF-8");
	}

	/** Writes the bundled config, each match of regex replaced, to the data folder. */
	protected void config(String regex, String replacement) throws Exception {
		Files.createDirectories(configFile().getParent());
		// saveDefaultConfig keeps a file that is already there. replaceAll reads $0 in the
		// replacement as the whole match.
		Files.writeString(configFile(), bundledConfig().replaceAll(regex, replacement));
	}
}
