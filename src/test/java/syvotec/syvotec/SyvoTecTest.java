/*
 * Runs the plug-in end to end on the stub server: each run feeds console lines such as "Bob join"
 * as standard input and compares everything printed with an expected transcript. Config.yml is
 * deleted only before each test, so runs within one test share the saved file and check
 * persistence.
 */
package syvotec.syvotec;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;

public class SyvoTecTest {
    @Before
    public void clearConfig() throws IOException { Files.deleteIfExists(Paths.get("plugins/SyvoTec/config.yml")); }

    /**
     * Restoring standard output in finally keeps a failing run from hiding later output, and UTF-8
     * keeps the § colour codes intact.
     */
    String run(String lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try { Server.main(null); } finally { System.setOut(out); }
        return printed.toString("UTF-8");
    }

    @Test
    public void setMessagesShowEachPlayersNameAndLast() throws Exception {
        assertEquals("§eAnn joined the game\n§aHi Bob!\n§aHi Cy!\n§cBye Bob\n",
                run("Ann join\nOp op\nOp /setjoinmessage &aHi_(N)! all\nOp /setleftmessage &cBye_(n) now\nBob join\nCy join\nBob quit"));
        // Expects the saved text to keep underscores and the (N) token, with & already turned into
        // §.
        assertEquals("Ann sees: §aHi_(N)!\nAnn sees: §cBye_(n)\n", run("Ann /showmessage"));
    }

    @Test
    public void setCommandsNeedAnOperatorAndAMessage() throws Exception {
        assertEquals("Ann sees: §cYou are not OP\nOp sees: §c/setjoinmessage [join message]\n§4 '(N)' is PLAYER's nickname\n[]\n§eAnn joined the game\n",
                run("Ann /setleftmessage x\nOp op\nOp /setjoinmessage\nAnn tab /setjoinmessage\nAnn join"));
    }

    @Test
    public void resetMessageBringsBackTheServersMessages() throws Exception {
        assertEquals("Op sees: §cReset join message\n§eAnn joined the game\n§eBob joined the game\n§eAnn left the game\n§eBob left the game\n",
                run("Op op\nOp /setjoinmessage Hi\nOp /setleftmessage Bye\nOp /resetmessage\nAnn join\nBob join\nAnn quit\nBob quit"));
        assertEquals("§eCy joined the game\n§eCy left the game\n", run("Cy join\nCy quit"));
    }
}
