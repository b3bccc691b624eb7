/* Stand-in for the game's GuiUtilRenderComponents: wraps chat components into lines no wider than a width. */
package net.minecraft.client.controls;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponent;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class GuiUtilRenderComponents {
    public static String formatText(String text, boolean forceColor) {
        return forceColor || Minecraft.getMinecraft().gameSettings.chatColours ? text : EnumChatFormatting.strip(text);
    }

    public static List<ChatComponent> splitText(ChatComponent component, int width, FontRenderer font, boolean trimSpace, boolean forceColor) {
        List<ChatComponent> lines = new ArrayList<>();
        ChatComponent line = new ChatComponentText("");
        int lineWidth = 0;
        for (ChatComponent part : component) {
            String rest = formatText(part.getOwnText(), forceColor);
            while (true) {
                int newline = rest.indexOf('\n');
                String chunk = newline < 0 ? rest : rest.substring(0, newline);
                int fit = chunk.length();
                while (fit > 0 && lineWidth + font.getStringWidth(chunk.substring(0, fit)) > width) {
                    --fit;
                }
                boolean wrapped = fit < chunk.length();
                if (wrapped) {
                    int space = chunk.lastIndexOf(' ', fit);
                    fit = space > 0 ? space : fit == 0 && lineWidth == 0 ? 1 : fit;
                }
                if (fit > 0) {
                    ChatComponent piece = new ChatComponentText(chunk.substring(0, fit));
                    piece.setChatStyle(part.getChatStyle().createCopy());
                    line.append(piece);
                    lineWidth += font.getStringWidth(chunk.substring(0, fit));
                }
                if (!wrapped && newline < 0) {
                    break;
                }
                lines.add(line);
                line = new ChatComponentText("");
                lineWidth = 0;
                rest = wrapped ? chunk.substring(fit) + (newline < 0 ? "" : rest.substring(newline)) : rest.substring(newline + 1);
                if (wrapped && trimSpace && rest.startsWith(" ")) {
                    rest = rest.substring(1);
                }
            }
        }
        lines.add(line);
        return lines;
    }
}
