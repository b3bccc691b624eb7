/* Stand-in for the game's Minecraft: the game client; the newest one made is the current one. */
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.controls.FontRenderer;
import net.minecraft.client.controls.GuiScreen;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.Session;

public class Minecraft {
    private static Minecraft instance;
    public final GameSettings gameSettings = new GameSettings();
    public final FontRenderer fontRenderer = new FontRenderer();
    public final GuiIngame ingameGui = new GuiIngame();
    public final SoundHandler soundHandler = new SoundHandler();
    public final NetHandlerPlayClient netHandler = new NetHandlerPlayClient();
    private final TextureManager textureManager = new TextureManager();
    private final Session session;
    public GuiScreen currentScreen;
    public int displayWidth = 854;
    public int displayHeight = 480;

    public Minecraft(Session session) {
        this.session = session;
        instance = this;
    }

    public static Minecraft getMinecraft() {
        return instance;
    }

    public TextureManager getTextureManager() {
        return this.textureManager;
    }

    public NetHandlerPlayClient getNetHandler() {
        return this.netHandler;
    }

    public Session getSession() {
        return this.session;
    }
}
