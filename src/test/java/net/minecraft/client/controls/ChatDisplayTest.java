/*
 * Tests the chat display through its public calls: messages are printed, lines are read back at
 * the mouse position a GuiChat uses, and drawing is captured with Drawn to check positions and
 * colours. Each test starts from a fresh game and display built in setUp.
 */
package net.minecraft.client.controls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.Session;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ChatDisplayTest {
    private static final String LONG = "A long message that is wrapped to the width of the chat, which is three hundred and twenty units wide at full width.";
    private Minecraft mc;
    private ChatDisplay chat;

    @BeforeEach
    void setUp() {
        this.mc = new Minecraft(new Session("Steve"));
        this.chat = new ChatDisplay(this.mc);
    }

    /** The text of the chat line at the row counted from the newest, as the open chat finds it under the mouse. */
    private String row(int row) {
        // The open GuiChat is left in place, so any later render in the same test runs with the
        // chat open.
        this.mc.currentScreen = new GuiChat();
        // Row 0 is at y 56 and each older row adds 18; String.valueOf turns a missing line into
        // the text "null".
        return String.valueOf(this.chat.getChatComponent(10, 2 * (28 + 9 * row)));
    }

    @Test
    void printsAndRendersLinesFadingByAge() {
        this.chat.printChatMessage(new ChatComponentText("Hello"));
        this.chat.printChatMessage(new ChatComponentText("World"));
        assertEquals("text \"World§r\" at 0,-8 color ffffffff", Drawn.by(() -> this.chat.render(10)).lines().toList().get(1));
        // The chat is still closed here: at age 190 Hello is drawn with alpha 3f, and at 200
        // nothing is drawn.
        assertTrue(Drawn.by(() -> this.chat.render(190)).contains("text \"Hello§r\" at 0,-17 color 3fffffff"));
        assertEquals("", Drawn.by(() -> this.chat.render(200)));
        assertEquals("World", this.row(0));
        assertEquals("Hello", this.row(1));
        assertEquals("null", this.row(2));
        // row() has left a GuiChat open by now, so even age 500 draws Hello at full alpha ff.
        assertTrue(Drawn.by(() -> this.chat.render(500)).contains("text \"Hello§r\" at 0,-17 color ffffffff"));
        this.mc.currentScreen = null;
        assertNull(this.chat.getChatComponent(10, 56));
    }

    @Test
    void messageWithIdReplacesTheEarlierOne() {
        this.chat.printChatMessageWithId(new ChatComponentText("Loading 10%"), 7);
        this.chat.printChatMessage(new ChatComponentText("Hello"));
        // The earlier id-7 line is removed and the new one becomes the newest, so Hello moves to
        // row 1 and only two rows exist.
        this.chat.printChatMessageWithId(new ChatComponentText("Loading 90%"), 7);
        assertEquals("Loading 90%", this.row(0));
        assertEquals("Hello", this.row(1));
        assertEquals("null", this.row(2));
        this.chat.deleteChatLine(7);
        assertEquals("Hello", this.row(0));
    }

    @Test
    void longMessageWrapsToChatWidthAndRewrapsOnRefresh() {
        this.chat.printChatMessage(new ChatComponentText(LONG));
        assertEquals("A long message that is wrapped to the width of the chat,", this.row(1));
        assertEquals(" which is three hundred and twenty units wide at full width.", this.row(0));
        this.mc.gameSettings.chatWidth = 0.0F;
        // At width 0 the stored message is wrapped again into many short pieces; the first piece
        // lands at row 19 and the last, " width.", at row 0.
        this.chat.refreshTrimmedChat();
        assertEquals("A long", this.row(19).substring(0, 6));
        assertEquals(" width.", this.row(0));
    }

    @Test
    void keepsAtMostHundredLinesAndScrollsWithinThem() {
        for (int i = 0; i < 150; ++i) {
            this.chat.printChatMessage(new ChatComponentText("m" + i));
        }
        // Only rows 0 to 19 answer a lookup, even with 150 messages printed.
        assertEquals("null", this.row(20));
        this.chat.scroll(1000);
        // The hundred lines m50 to m149 are all that is kept; scrolling far up clamps so the
        // oldest, m50, sits at row 19.
        assertEquals("m50", this.row(19));
        this.chat.scroll(-5);
        assertEquals("m55", this.row(19));
        this.chat.printChatMessage(new ChatComponentText("new"));
        // A new message while scrolled up keeps the view where it was, so row 19 still shows m55.
        assertEquals("m55", this.row(19));
        this.chat.scroll(-1000);
        assertEquals("new", this.row(0));
        this.chat.clearChat();
        assertEquals("null", this.row(0));
    }

    @Test
    void sentHistorySkipsARepeatOfTheLast() {
        for (String message : new String[] {"/help", "/help", "hi", "/help"}) {
            this.chat.addToSentHistory(message);
        }
        // Only a repeat of the entry just before is dropped; the later /help after "hi" is kept.
        assertEquals(Arrays.asList("/help", "hi", "/help"), this.chat.getSentHistory());
    }
}
