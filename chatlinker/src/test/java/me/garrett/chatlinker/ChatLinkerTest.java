package me.garrett.chatlinker;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class ChatLinkerTest {
    private static final String WEBSITE = "§bexample.com";
    /**
     * The path JavaPlugin builds from the plugin.yml name, relative to the working directory;
     * tests read and write it directly.
     */
    private final File config = new File("plugins/ChatLinker/config.yml");
    private final List<String> permissions = new ArrayList<>();
    private final List<String> sent = new ArrayList<>();
    /**
     * Every message the plugin sends lands in sent, and only names added to permissions are
     * granted.
     */
    private final Player player = new Player() {
        public void sendMessage(String message) {
            sent.add(message);
        }

        public boolean hasPermission(String name) {
            return permissions.contains(name);
        }
    };
    private final Server server = new Server();

    @Before
    public void enable() throws Exception {
        // Deleting first makes onEnable copy the bundled config again, so an edit from an earlier
        // test cannot leak in.
        config.delete();
        server.loadPlugin(getClass().getClassLoader());
    }

    private List<String> type(String... lines) throws Exception {
        sent.clear();
        for (String line : lines) {
            server.chat(player, line);
        }
        return new ArrayList<>(sent);
    }

    /**
     * /website makes getConfig read and cache the file, so the new text reaches replies only after
     * a reload.
     */
    private void editAfterFirstRead() throws Exception {
        type("/website");
        Files.writeString(config.toPath(), "Website: new");
    }

    @Test
    public void enableWritesTheConfigOnlyWhenMissing() throws Exception {
        editAfterFirstRead();
        // A second enable finds the file already there and leaves the edit in place.
        server.loadPlugin(getClass().getClassLoader());
        assertEquals("Website: new", Files.readString(config.toPath()));
    }

    @Test
    public void chatLinkerShowsTheCredits() throws Exception {
        String line = "§b§l-----------------------";
        assertEquals(asList(line, "§bPlugin Made By:", "§bExampleDev", line), type("/chatlinker"));
    }

    @Test
    public void chatLinkerReloadNeedsThePermission() throws Exception {
        editAfterFirstRead();
        // Without the permission, reload replies with nothing and the cached text stays.
        assertEquals(asList(WEBSITE), type("/chatlinker reload", "/website"));
        permissions.add("ChatLinker.reload");
        assertEquals(asList("§bThe config has been reloaded", "new"), type("/chatlinker reload", "/website"));
    }

    @Test
    public void chatLinkerVersionIsPluginYmls() throws Exception {
        assertEquals(asList("§bThe plugins version is: 1.0"), type("/chatlinker version"));
    }

    @Test
    public void creloadReadsTheConfigAgain() throws Exception {
        editAfterFirstRead();
        assertEquals(asList("§bThe config has been reloaded", "new"), type("/creload", "/website"));
        // CommandSender has one abstract method, so sent::add can stand as the sender; this call
        // passes as long as it throws nothing.
        new ChatLinker().onCommand(sent::add, new Command("CReload"), "creload", new String[0]);
    }

    @Test
    public void linkCommandsSendTheirText() throws Exception {
        assertEquals(asList(WEBSITE, "§bexample.com/apply", "§bdiscord.gg/example", "§bts.example.com",
                "§bexample.com/donate"),
                type("/website", "/apply", "/discord", "/teamspeak", "/donate"));
    }

    @Test
    public void chatKeywordsGetTheFirstMatchingText() throws Exception {
        assertEquals(type("/website", "/apply", "/discord", "/teamspeak", "/donate"),
                type("the website?", "Apply", "discord?", "Teamspeak", "donate"));
        // WEBSITE matches no keyword and gets no reply, and "website or apply" hits the website
        // test first, so three lines give two replies.
        assertEquals(asList("§bexample.com/rules", WEBSITE), type("rules", "WEBSITE", "website or apply"));
    }
}
