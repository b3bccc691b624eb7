/*
 * Does the host's part: creates the real classes through the stand-ins, as the game would, and
 * runs each job on sample input, printing what it returns.
 */
package example;

import addon.Hooks;

import com.mojang.authlib.GameProfile;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundCategory;
import net.minecraft.client.audio.SoundGroup;
import net.minecraft.client.controls.CategoryScreen;
import net.minecraft.client.controls.ChatDisplay;
import net.minecraft.client.controls.ControlsScreen;
import net.minecraft.client.controls.GuiChat;
import net.minecraft.client.controls.OptionSlider;
import net.minecraft.client.controls.ScreenOwner;
import net.minecraft.client.controls.TextBlock;
import net.minecraft.client.renderer.ThreadDownloadImageData;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.settings.Option;
import net.minecraft.client.skin.AbstractClientPlayer;
import net.minecraft.client.skin.RemotePlayer;
import net.minecraft.config.ConfigLine;
import net.minecraft.data.DataKey;
import net.minecraft.entity.EntityTracker;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.player.ServerPlayer;
import net.minecraft.stats.Achievement;
import net.minecraft.stats.CountingStat;
import net.minecraft.stats.Stat;
import net.minecraft.stats.StatsManager;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Session;
import net.minecraft.world.World;

import skinserver.ImageServer;

/**
 * Runs five demos in a fixed order, sharing one game instance among those that take it, and prints
 * each result so the output reads top to bottom.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        // SkinTest expects a player named like this session user to get its cape from a named file
        // rather than from its own name.
        Minecraft mc = new Minecraft(new Session("Steve"));
        stats();
        controls(mc);
        chat(mc);
        skins(mc);
        tracker();
        // System.exit ends the process even if any thread a demo started is still alive.
        System.exit(0);
    }

    static void stats() {
        System.out.println("== stats");
        // Each sample value goes through all four shared formatters and is printed on one line, so
        // the four renderings of one number can be compared.
        for (int value : new int[] {1234567, 25, 60000, 36000}) {
            System.out.println(value + ": " + Stat.DEFAULT_FORMATTER.format(value) + " | " + Stat.PERCENT_FORMATTER.format(value) + " | " + Stat.DISTANCE_FORMATTER.format(value) + " | " + Stat.TIME_FORMATTER.format(value));
        }
        Stat jumps = new CountingStat("stat.jump", new ChatComponentTranslation("stat.jump")).register();
        System.out.println(jumps.getDecoratedName().getFormattedText());
        // A second stat under the id "stat.jump" is registered; any RuntimeException it raises is
        // caught and only its message printed, so the demo goes on.
        try {
            new CountingStat("stat.jump", new ChatComponentText("again")).register();
        } catch (RuntimeException e) {
            System.out.println(e.getMessage());
        }
        // The root has no parent (null) and the child names it as parent, forming a one-step chain
        // with its own DataKey number and grid position each.
        Achievement root = new Achievement("achievement.root", "root", 0, 0, new DataKey(1), null).registerAchievement();
        Achievement child = new Achievement("achievement.child", "child", 3, -2, new DataKey(2), root).setSpecial().registerAchievement();
        child.setDescriptionFormatter(text -> text.toUpperCase());
        System.out.println(child.getDecoratedName().getFormattedText() + " " + child.getDescription());
        StatsManager manager = new StatsManager();
        // The child is incremented while its parent is still missing; the print shows its value
        // and how many parents are missing then.
        manager.increment(null, child, 1);
        System.out.println("child before root: " + manager.getValue(child) + ", missing parents " + manager.countMissingParents(child));
        // The root is earned and the child incremented again, so hasAchievement is checked once
        // the parent is in place.
        manager.increment(null, root, 1);
        manager.increment(null, child, 1);
        System.out.println("child after root: " + manager.hasAchievement(child));
    }

    static void controls(Minecraft mc) throws Exception {
        System.out.println("== controls");
        KeyBinding forward = new KeyBinding("key.forward", 'W', "key.categories.movement");
        KeyBinding jump = new KeyBinding("key.jump", ' ', "key.categories.movement");
        // Reuses 'W' from the forward binding, so the list has a clash to draw, which ControlsTest
        // expects in red.
        KeyBinding chat = new KeyBinding("key.chat", 'W', "key.categories.multiplayer");
        mc.gameSettings.keyBindings = new KeyBinding[] {forward, jump, chat};
        ControlsScreen screen = new ControlsScreen(mc);
        screen.keyBindingList.drawScreen(0, 0);
        // y is 63 + 20 + 5 = 88; ControlsTest expects a click at this point to select the forward
        // binding.
        screen.keyBindingList.mouseClicked(screen.keyBindingList.width / 2 + 10, 63 + 20 + 5, 0);
        System.out.println("selected: " + screen.selectedKey.getKeyDescription());
        screen.keyBindingList.drawScreen(0, 0);
        Option fov = new Option("options.fov", 30.0F, 110.0F, 1.0F);
        OptionSlider slider = new OptionSlider(0, 10, 10, fov);
        // x = 10 + 4 + 71 = 85; ControlsTest expects a press there to set 70.0, halfway between 30
        // and 110.
        slider.mousePressed(mc, 10 + 4 + 71, 15);
        System.out.println(slider.displayString);
        // Still pressed, so drawing at x = 10 + 4 + 142 = 156 drags the value; ControlsTest
        // expects drags to clamp to the range ends.
        slider.drawButton(mc, 10 + 4 + 142, 15);
        // After release further draws leave the value alone, so the second print shows where the
        // drag left it.
        slider.mouseReleased(0, 0);
        System.out.println(slider.displayString);
        // ControlsTest shows the sound button ignoring MUSIC groups and playing WEATHER ones; the
        // print shows what it does with this MOBS group.
        mc.soundHandler.groups.add(new SoundGroup(SoundCategory.MOBS, new ResourceLocation("mob.cow.say")));
        CategoryScreen categories = new CategoryScreen();
        categories.actionPerformed(categories.soundButton, mc.soundHandler);
        System.out.println("played: " + mc.soundHandler.played);
        // join blocks until the button is enabled again, which ControlsTest measures as at least
        // one second.
        categories.disableForAWhile(categories.soundButton).join();
        System.out.println("enabled again: " + categories.soundButton.enabled);
        // center() returns the block, so centring chains onto construction and the lines are drawn
        // around the middle instead of from x 10.
        TextBlock block = new TextBlock(mc.fontRenderer, 0, 10, 10, 200, 20, 0xFFFFFF).center();
        block.addLine("First line");
        block.addLine("Second line");
        block.render(mc, 0, 0);
        // A key/value line, one starting with '#', and one with no '='; ControlsTest expects only
        // "fov" to pass shownLines.
        List<ConfigLine> lines = Arrays.asList(new ConfigLine("fov=70"), new ConfigLine("#fov=90"), new ConfigLine("no key"));
        System.out.println("config keys: " + new ScreenOwner().shownLines(lines).stream().map(ConfigLine::getKey).toList());
    }

    static void chat(Minecraft mc) {
        System.out.println("== chat");
        ChatDisplay display = new ChatDisplay(mc);
        display.printChatMessage(new ChatComponentText("Hello"));
        display.printChatMessageWithId(new ChatComponentText("Loading 10%"), 7);
        // Same id 7, so this replaces the earlier line instead of adding one.
        display.printChatMessageWithId(new ChatComponentText("Loading 90%"), 7);
        display.printChatMessage(new ChatComponentText("A long message that is wrapped to the width of the chat, which is three hundred and twenty units wide at full width."));
        // getChatComponent finds a line only while a GuiChat is the current screen;
        // ChatDisplayTest expects null when none is.
        mc.currentScreen = new GuiChat();
        display.scroll(1);
        // y = 2 * (28 + 9) = 74, the point ChatDisplayTest uses for the row above the newest.
        System.out.println("under the mouse: " + display.getChatComponent(10, 2 * (28 + 9)));
        display.resetScroll();
        display.render(10);
        mc.currentScreen = null;
        // Chat closed again: age 195 falls between 190, where ChatDisplayTest sees lines faded to
        // alpha 3f, and 200, where nothing is drawn.
        display.render(195);
    }

    static void skins(Minecraft mc) throws Exception {
        System.out.println("== skins");
        Path folder = Files.createTempDirectory("capes");
        Files.createDirectories(folder.resolve("capes"));
        ImageIO.write(new BufferedImage(64, 32, BufferedImage.TYPE_INT_ARGB), "png", new File(folder.resolve("capes").toFile(), "Alex.png"));
        Files.createDirectories(folder.resolve("MinecraftSkins"));
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB), "png", new File(folder.resolve("MinecraftSkins").toFile(), "Alex.png"));
        ImageServer server = new ImageServer(folder);
        // Set before the player is built, the same order SkinTest keeps.
        System.setProperty("skin.host", server.address());
        World world = new World();
        RemotePlayer alex = new RemotePlayer(world, new GameProfile(UUID.randomUUID(), "Alex"));
        ThreadDownloadImageData cape = (ThreadDownloadImageData) mc.getTextureManager().getTexture(new ResourceLocation("capeof/Alex"));
        // Waits for the cape fetch to finish before its image is read.
        cape.awaitDownload();
        System.out.println("skin " + alex.getLocationSkin() + " (" + alex.getSkinType() + "), cape " + alex.getLocationCape() + " " + cape.image.getWidth() + "x" + cape.image.getHeight());
        System.out.println("fov " + alex.getFovModifier());
        // The handler gets the player and the computed value; args[1] is cast to Float and
        // doubled, and Hooks.invokeFloat turns the result into a float.
        Hooks.fovModifierHook.set(hookArgs -> (Float) hookArgs[1] * 2);
        System.out.println("fov with hook " + alex.getFovModifier());
        // Cleared so later calls return the computed value; a null handler makes isActive false.
        Hooks.fovModifierHook.set(null);
        // Gives the player a server target of (6, 0, 0) and yaw 90 over 3 steps; the loop prints
        // position, yaw and swing after each of five arm updates.
        alex.setServerPositionAndRotation(6, 0, 0, 90, 0, 3, false);
        for (int i = 0; i < 5; ++i) {
            alex.updateArmAnimation();
            System.out.println("position " + alex.getPosition() + " yaw " + alex.rotationYaw + " swing " + alex.swingProgress);
        }
        // One download object exists per location, as SkinTest checks with assertSame.
        ThreadDownloadImageData skin = AbstractClientPlayer.getDownloadImageSkin(AbstractClientPlayer.getSkinResourceLocation("Alex"), "Alex");
        skin.awaitDownload();
        System.out.println("skin image found: " + skin.imageFound + ", " + skin.image.getWidth() + "x" + skin.image.getHeight());
        server.stop();
    }

    static void tracker() {
        System.out.println("== tracker");
        World world = new World();
        EntityBoat boat = new EntityBoat();
        boat.setPosition(100, 64, 100);
        EntityTracker tracker = new EntityTracker(boat, 64, 3, true);
        // The near player is 10 off on both x and z, about 14.1 away; the far one is 400 off on
        // each.
        ServerPlayer near = new ServerPlayer(world, new GameProfile(UUID.randomUUID(), "Near"));
        near.setPosition(110, 64, 110);
        ServerPlayer far = new ServerPlayer(world, new GameProfile(UUID.randomUUID(), "Far"));
        far.setPosition(500, 64, 500);
        List<ServerPlayer> players = Arrays.asList(near, far);
        tracker.updatePlayers(players);
        // Three ticks move the boat along x to 100.5, 101 and 101.5, each followed by an update.
        for (int tick = 1; tick <= 3; ++tick) {
            boat.setPosition(100 + tick * 0.5, 64, 100);
            tracker.updatePlayers(players);
        }
        // Then one jump of 18.5 to x 120, followed by three updates without movement.
        boat.setPosition(120, 64, 100);
        for (int tick = 0; tick < 3; ++tick) {
            tracker.updatePlayers(players);
        }
        // Both lists cover all seven updates, 1 + 3 + 3.
        System.out.println("near got: " + near.connection.sent);
        System.out.println("far got: " + far.connection.sent);
    }
}
