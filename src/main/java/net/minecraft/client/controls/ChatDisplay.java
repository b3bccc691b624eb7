/*
 * Keeps and draws the in-game chat. Each printed message is word-wrapped into display lines stored
 * newest-first in chatLines, while the unwrapped message is kept in messageHistory so the lines
 * can be rebuilt when width or scale change. render draws lines upward from the bottom, fades them
 * out after a set age unless the chat screen is open, and draws a scrollbar while it is open.
 * scrollPos is shared by render, scroll and getChatComponent. A line can carry a nonzero id so
 * that a later message with the same id replaces it.
 */
package net.minecraft.client.controls;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.ChatVisibility;
import net.minecraft.util.ChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.util.TextComponent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ChatDisplay extends Gui {

  /**
   * Every printed message is also logged, using its unformatted text with a "[CHAT] " prefix.
   */
  private static final Logger logger = LogManager.getLogger();
  /**
   * Reference to the Minecraft object.
   */
  private final Minecraft minecraft;

  // List of sent messages
  private final List<String> sentHistory = Lists.newArrayList();

  // List of printed chat messages
  private final List<ChatLine> messageHistory = Lists.newArrayList();

  // List of ChatLine objects
  private final List<ChatLine> chatLines = Lists.newArrayList();
  /**
   * Number of lines the view is scrolled up from the newest line; 0 means the newest line is at
   * the bottom.
   */
  private int scrollPos;
  /**
   * Set when a message arrives while the open chat is scrolled up; it picks the scrollbar colour
   * and is cleared once scrollPos returns to 0.
   */
  private boolean isScrolled;

  public ChatDisplay(Minecraft minecraft) {
    this.minecraft = minecraft;
  }

  /**
   * draws the chat window
   */
  public void render(int currentTick) {
    if (GameSettings.chatVisibility == ChatVisibility.HIDDEN) {
      return;
    }
    int linesPerPage = this.getLinesPerPage();
    boolean isOpen = false;
    int visibleLines = 0;
    int size = this.chatLines.size();
    // Maps the 0..1 opacity setting onto 0.1..1.0, so even opacity 0 keeps a tenth of the alpha.
    float opacity = this.minecraft.gameSettings.chatOpacity * 0.9F + 0.1F;
    if (size > 0) {
      if (this.isChatOpen()) {
        isOpen = true;
      }

      float scale = this.getChatScale();
      int chatWidth = MathHelper.ceiling(this.getChatWidth() / scale);
      GlStateManager.pushMatrix();
      GlStateManager.translate(2.0F, 20.0F, 0.0F);
      GlStateManager.scale(scale, scale, 1.0F);
      // Index 0 is the newest line, so the loop starts scrollPos lines back and stops at the page
      // size or at the list's end.
      for (int lineIndex = 0; lineIndex + this.scrollPos < this.chatLines.size()
          && lineIndex < linesPerPage; ++lineIndex) {
        ChatLine chatLine = this.chatLines
            .get(lineIndex + this.scrollPos);
        if (chatLine != null) {
          int age = currentTick - chatLine.getCreatedTick();
          // Closed chat shows only lines younger than 200 ticks; an open chat shows every line on
          // the page.
          if (age < 200 || isOpen) {
            // The factor stays at 1 until age 180 and then falls linearly to 0 at age 200; for
            // example, age 190 gives (1 - 0.95) * 10 = 0.5, so alpha = 255 * 0.25 = 63.
            double ageFactor = MathHelper.clamp((1.0D - age / 200.0D) * 10.0D,
                0.0D, 1.0D);
            int alpha = (int) (255.0D * (ageFactor * ageFactor));
            if (isOpen) {
              alpha = 255;
            }

            int alphaScaled = (int) (alpha * opacity);
            // Counts every line inside the age window, including ones too faint to draw; the
            // scrollbar uses this count.
            ++visibleLines;
            // Lines whose scaled alpha is 3 or less are skipped, because they would be almost
            // invisible.
            if (alphaScaled > 3) {
              int x = 0;
              // Each line is 9 units high and is drawn above the previous one, so the newest line
              // sits at the bottom.
              int y = -lineIndex * 9;
              // The background gets half the text alpha, packed into the top byte of the ARGB
              // colour.
              drawRect(x, y - 9, x + chatWidth + 4, y, alphaScaled / 2 << 24);
              String formatted = chatLine.getComponent().getFormattedText();
              GlStateManager.enableBlend();
              // 16777215 is white RGB; the scaled alpha goes in the top byte.
              this.minecraft.fontRenderer.drawString(formatted, (float) x, (float) (y - 8),
                  16777215 + (alphaScaled << 24));
              GlStateManager.disableAlpha();
              GlStateManager.disableBlend();
            }
          }
        }
      }

      if (isOpen) {
        int fontHeight = this.minecraft.fontRenderer.fontHeight;
        GlStateManager.translate(-3.0F, 0.0F, 0.0F);
        // Heights count one extra unit per line on top of the font height.
        int totalHeight = size * fontHeight + size;
        int visibleHeight = visibleLines * fontHeight + visibleLines;
        int scrollOffset = this.scrollPos * visibleHeight / size;
        // The bar's height relative to the visible height matches the visible height relative to
        // the total: with 100 lines, 10 visible and fontHeight 9, total 1000 and visible 100 give
        // a bar of 10, and scrollPos 50 moves it up by 50.
        int barHeight = visibleHeight * visibleHeight / totalHeight;
        // If every line is visible, no scrollbar is drawn.
        if (totalHeight != visibleHeight) {
          // The bar is more opaque while scrolled away from the newest line.
          int barAlpha = scrollOffset > 0 ? 170 : 96;
          drawRect(0, -scrollOffset, 2, -scrollOffset - barHeight,
              (isScrolled ? 13382451 : 3355562) + (barAlpha << 24));
          drawRect(2, -scrollOffset, 1, -scrollOffset - barHeight,
              13421772 + (barAlpha << 24));
        }
      }

      GlStateManager.popMatrix();
    }
  }

  /**
   * Clears the chat.
   */
  public void clearChat() {
    // Removes the sent-input history as well as the displayed lines and stored messages.
    this.chatLines.clear();
    this.messageHistory.clear();
    this.sentHistory.clear();
  }

  public void printChatMessage(ChatComponent chatComponent) {

    // Id 0 means the message replaces nothing.
    this.printChatMessageWithId(chatComponent, 0);
  }

  public void printChatMessageWithId(ChatComponent chatComponent, int id) {

    setChatLine(chatComponent, id, minecraft.ingameGui.getUpdateCounter(), false);
    logger.info(new StringBuilder("[CHAT] ").append(chatComponent.getUnformattedText()).toString());
  }

  private void setChatLine(ChatComponent chatComponent, int id, int tick,
      boolean refresh) {
    // Removes older lines with the same id first, so the new message takes their place.
    if (id != 0) {
      this.deleteChatLine(id);
    }

    // Wraps to the chat width in unscaled units, the same width render uses for the background.
    List list = GuiUtilRenderComponents.splitText(chatComponent,
        MathHelper.floor(this.getChatWidth() / this.getChatScale()),
        this.minecraft.fontRenderer, false, false);
    boolean isOpen = this.isChatOpen();
    for (Object o : list) {
      ChatComponent line = (ChatComponent) o;
      // While the open chat is scrolled up, each new line moves the view up one line so the lines
      // being read stay in place.
      if (isOpen && this.scrollPos > 0) {
        this.isScrolled = true;
        this.scroll(1);
      }

      // Inserting each wrapped piece at index 0 leaves the first piece highest on screen, because
      // index 0 is drawn at the bottom.
      this.chatLines.add(0,
          new ChatLine(tick, line, id));
    }

    // Keeps at most 100 display lines and drops the oldest from the end.
    while (this.chatLines.size() > 100) {
      this.chatLines.remove(this.chatLines.size() - 1);
    }

    // A refresh re-wraps messages that are already stored, so it must not add them again.
    if (!refresh) {
      this.messageHistory
          .add(0, new ChatLine(tick, chatComponent, id));

      while (this.messageHistory.size() > 100) {
        this.messageHistory.remove(this.messageHistory.size() - 1);
      }
    }
  }

  public void refreshTrimmedChat() {
    this.chatLines.clear();
    this.resetScroll();

    // Walks from oldest to newest, so inserting at the front gives the original newest-first
    // order; the original ticks are kept, so fading carries on unchanged.
    for (int i = this.messageHistory.size() - 1; i >= 0; --i) {
      ChatLine chatLine = this.messageHistory
          .get(i);
      this.setChatLine(chatLine.getComponent(), chatLine.getId(),
          chatLine.getCreatedTick(), true);
    }

  }

  public List getSentHistory() {
    return this.sentHistory;
  }

  /**
   * Add this message to the sent history. Will not add it twice in a row.
   */
  public void addToSentHistory(String message) {
    // Unlike the other lists, sent history is oldest-first and has no size cap; only an exact
    // repeat of the last entry is skipped.
    if (this.sentHistory.isEmpty()
        || !this.sentHistory.get(this.sentHistory.size() - 1)
        .equals(message)) {
      this.sentHistory.add(message);
    }
  }

  /**
   * Resets the chat scroll.
   */
  public void resetScroll() {
    this.scrollPos = 0;
    this.isScrolled = false;
  }

  /**
   * Scrolls the chat by the given number of lines.
   */
  public void scroll(int amount) {
    // The upper bound is applied first and can go negative when there are fewer lines than a page;
    // the next check then clamps it to 0 and clears isScrolled.
    this.scrollPos += amount;
    int size = this.chatLines.size();
    if (this.scrollPos > size - this.getLinesPerPage()) {
      this.scrollPos = size - this.getLinesPerPage();
    }

    if (this.scrollPos <= 0) {
      this.scrollPos = 0;
      this.isScrolled = false;
    }
  }

  /**
   * Returns the text part under the mouse in the open chat, or null if the chat is closed or
   * nothing is there.
   */
  public ChatComponent getChatComponent(int mouseX, int mouseY) {
    if (!this.isChatOpen()) {
      return null;
    } else {
      ScaledResolution resolution = new ScaledResolution(
          this.minecraft);
      int scale = resolution.getScaleFactor();
      float chatScale = this.getChatScale();
      // Converts the mouse position to chat units: divide by the GUI scale factor, subtract the
      // chat area's offsets, then divide by the chat scale.
      int chatX = mouseX / scale - 3;
      int chatY = mouseY / scale - 27;
      chatX = MathHelper.floor(chatX / chatScale);
      chatY = MathHelper.floor(chatY / chatScale);
      if (chatX >= 0 && chatY >= 0) {
        int min = Math.min(this.getLinesPerPage(), this.chatLines.size());
        if (chatX <= MathHelper.floor(this.getChatWidth() / this.getChatScale())
            && chatY < this.minecraft.fontRenderer.fontHeight * min) {
          // Picks the line by vertical offset and adds scrollPos, because index 0 is the newest
          // line.
          int lineIndex = chatY / this.minecraft.fontRenderer.fontHeight + this.scrollPos;
          if (lineIndex >= 0 && lineIndex < this.chatLines.size()) {
            ChatLine chatLine = this.chatLines
                .get(lineIndex);
            int width = 0;
            // Adds up the rendered widths of the text parts; the first part whose right edge
            // passes the mouse x is returned.
            for (Object o : chatLine.getComponent()) {
              ChatComponent component = (ChatComponent) o;
              if (component instanceof TextComponent) {
                width += this.minecraft.fontRenderer
                    .getStringWidth(GuiUtilRenderComponents.formatText(
                        ((TextComponent) component).getText(), false));
                if (width > chatX) {
                  return component;
                }
              }
            }

            return null;
          } else {
            return null;
          }
        } else {
          return null;
        }
      } else {
        return null;
      }
    }
  }

  /**
   * Returns true if the chat GUI is open
   */
  public boolean isChatOpen() {
    return this.minecraft.currentScreen instanceof GuiChat;
  }

  /**
   * finds and deletes a Chat line by ID
   */
  public void deleteChatLine(int id) {
    // Removes every wrapped line with this id, but only the first stored message with it.
    Iterator<ChatLine> iterator = this.chatLines.iterator();
    while (iterator.hasNext()) {
      ChatLine line = iterator.next();
      if (line.getId() == id) {
        iterator.remove();
      }
    }
    Iterator<ChatLine> historyIterator = messageHistory.iterator();
    while (historyIterator.hasNext()) {
      ChatLine line = historyIterator.next();
      if (line.getId() == id) {
        historyIterator.remove();
        break;
      }
    }

  }

  public int getChatWidth() {
    // Maps the 0..1 width setting to pixels through widthFor.
    return widthFor(minecraft.gameSettings.chatWidth);
  }

  public int getChatHeight() {
    // Uses the focused height setting while the chat screen is open, otherwise the unfocused one.
    return heightFor(
        this.isChatOpen() ? this.minecraft.gameSettings.chatHeightFocused
            : this.minecraft.gameSettings.chatHeightUnfocused);
  }

  public float getChatScale() {
    return this.minecraft.gameSettings.chatScale;
  }

  public static int widthFor(float value) {
    int maxWidth = 320;
    int minWidth = 40;
    // Maps 0..1 linearly onto 40..320; for example, 0.5 gives 180.
    return MathHelper.floor(value * (maxWidth - minWidth) + minWidth);
  }

  public static int heightFor(float value) {
    int maxHeight = 180;
    int minHeight = 20;
    // Maps 0..1 linearly onto 20..180; for example, 0.5 gives 100.
    return MathHelper.floor(value * (maxHeight - minHeight) + minHeight);
  }

  public int getLinesPerPage() {
    // Uses 9 units per line, as render does; a height of 180 gives 20 lines.
    return this.getChatHeight() / 9;
  }
}
