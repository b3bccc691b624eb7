/*
 * Tests skins, capes, field of view, delayed cape application and remote player movement against
 * one local image server shared by every test. serveImages writes PNG files of chosen sizes into a
 * temp folder, starts the server and points skin.host at it before any test runs; stopServer
 * undoes both. Each test gets a fresh game instance from setUp, and the helpers build players by
 * name and wait for the cape texture registered under capeof/ plus that name.
 */
package net.minecraft.client.skin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import addon.Hooks;

import com.mojang.authlib.GameProfile;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import javax.imageio.ImageIO;

import lib.util.text.HashUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.PlayerInfo;
import net.minecraft.client.renderer.ThreadDownloadImageData;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.Attributes;
import net.minecraft.inventory.ScoreCriteriaWrapper;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Session;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import skinserver.ImageServer;

class SkinTest {
    /**
     * Static so the one server started in serveImages can be stopped in stopServer.
     */
    private static ImageServer server;
    private Minecraft mc;
    private final World world = new World();

    @BeforeAll
    static void serveImages() throws IOException {
        Path folder = Files.createTempDirectory("images");
        // Capes are served at capes/ plus the name, one 64x32 and one 32x16 to check resizing; a
        // root-level file is the named CreeperCape, the skin is 64x64, and the avatar file is
        // named by the SHA-256 hex of the player name.
        png(folder, "capes/Alex.png", 64, 32);
        png(folder, "capes/Kid.png", 32, 16);
        png(folder, "CreeperCape.png", 64, 32);
        png(folder, "MinecraftSkins/Alex.png", 64, 64);
        png(folder, "avatars/" + HashUtil.hashName("Alex") + ".png", 8, 8);
        server = new ImageServer(folder);
        // Downloads reach the server through this property, so it is set before any player exists.
        System.setProperty("skin.host", server.address());
    }

    private static void png(Path folder, String name, int width, int height) throws IOException {
        File file = folder.resolve(name).toFile();
        // Creates subfolders such as capes/ and avatars/ that the file path needs.
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", file);
    }

    @AfterAll
    static void stopServer() {
        server.stop();
        // Cleared so the property does not carry over into other test classes in the same JVM.
        System.clearProperty("skin.host");
    }

    @BeforeEach
    void setUp() {
        this.mc = new Minecraft(new Session("Steve"));
    }

    private RemotePlayer player(String name) {
        return new RemotePlayer(this.world, new GameProfile(UUID.randomUUID(), name));
    }

    private ThreadDownloadImageData cape(String name) throws InterruptedException {
        // The texture must already exist at capeof/ plus the name, so callers build the matching
        // player first; the cast expects a download object.
        ThreadDownloadImageData download = (ThreadDownloadImageData) this.mc.getTextureManager().getTexture(new ResourceLocation("capeof/" + name));
        download.awaitDownload();
        return download;
    }

    @Test
    void skinComesFromListEntryOrUuidAndDownloadsOncePerLocation() throws InterruptedException {
        RemotePlayer alex = this.player("Alex");
        // With no player-list entry, skin and type come from the UUID and custom skin reports
        // false.
        assertEquals(DefaultPlayerSkin.getDefaultSkin(alex.getUniqueID()), alex.getLocationSkin());
        assertEquals(DefaultPlayerSkin.getSkinType(alex.getUniqueID()), alex.getSkinType());
        assertFalse(alex.isCustomSkinEnabled());
        ResourceLocation custom = new ResourceLocation("skins/custom");
        // A list entry with its own skin location and type "slim" takes over all three answers.
        this.mc.netHandler.addPlayerInfo(new PlayerInfo(alex.getGameProfile(), GameType.SURVIVAL, custom, null, "slim"));
        assertEquals(custom, alex.getLocationSkin());
        assertEquals("slim", alex.getSkinType());
        assertTrue(alex.isCustomSkinEnabled());
        ResourceLocation location = AbstractClientPlayer.getSkinResourceLocation("Alex");
        ThreadDownloadImageData skin = AbstractClientPlayer.getDownloadImageSkin(location, "Alex");
        // The same location yields the same download object, so each location is fetched only
        // once.
        assertSame(skin, AbstractClientPlayer.getDownloadImageSkin(location, "Alex"));
        skin.awaitDownload();
        assertEquals(64, skin.image.getHeight());
        // The avatar is fetched by the hashed name written in serveImages, and is 8 pixels wide.
        ThreadDownloadImageData avatar = AbstractClientPlayer.getDownloadImageCrafatar(new ResourceLocation("avatars/Alex"), "Alex");
        avatar.awaitDownload();
        assertEquals(8, avatar.image.getWidth());
    }

    @Test
    void capeIsDownloadedResizedAndAppliedUnlessCapesAreOff() throws InterruptedException {
        RemotePlayer kid = this.player("Kid");
        // The served 32x16 cape comes back 64 wide, doubled by parseCape.
        assertEquals(64, this.cape("Kid").image.getWidth());
        assertEquals(new ResourceLocation("capeof/Kid"), kid.getLocationCape());
        RemotePlayer self = this.player("Steve");
        this.cape("CreeperCape");
        // A player named as the session user takes its cape from the CreeperCape file rather than
        // from its own name.
        assertEquals(new ResourceLocation("capeof/CreeperCape"), self.getLocationCape());
        this.player("Alex");
        this.cape("Alex");
        assertEquals(new ResourceLocation("capeof/Alex"), this.player("Alex").getLocationCape());
        // With addon.capes false, Options.capesEnabled returns false and no cape location is
        // returned; finally clears the property so other tests see the default true.
        System.setProperty("addon.capes", "false");
        try {
            assertNull(kid.getLocationCape());
        } finally {
            System.clearProperty("addon.capes");
        }
    }

    @Test
    void listEntryCapeIsKeptWhenNoImageIsFound() throws InterruptedException {
        RemotePlayer nobody = this.player("Nobody");
        // No file exists for this name, so the download finishes with imageFound false and no cape
        // location.
        assertFalse(this.cape("Nobody").imageFound);
        assertNull(nobody.getLocationCape());
        ResourceLocation listed = new ResourceLocation("capes/listed");
        this.mc.netHandler.addPlayerInfo(new PlayerInfo(nobody.getGameProfile(), GameType.SURVIVAL, null, listed, null));
        // With no image found, a cape location from the player list is used.
        assertEquals(listed, nobody.getLocationCape());
    }

    @Test
    void parseCapeDoublesCanvasUntilImageFitsOrKeepsOddImage() {
        RemotePlayer player = this.player("");
        BufferedImage big = new BufferedImage(128, 64, BufferedImage.TYPE_INT_ARGB);
        // 128x64 already fits and is copied into a new image of the same size.
        BufferedImage copied = player.parseCape(big);
        assertTrue(copied != big && copied.getWidth() == 128 && copied.getHeight() == 64);
        BufferedImage odd = new BufferedImage(100, 20, BufferedImage.TYPE_INT_ARGB);
        // 100x20 does not fit the doubling pattern and comes back as the same object.
        assertSame(odd, player.parseCape(odd));
        BufferedImage small = player.parseCape(new BufferedImage(32, 16, BufferedImage.TYPE_INT_ARGB));
        // 32x16 is placed on a canvas doubled once, to 64x32.
        assertEquals(64, small.getWidth());
        assertEquals(32, small.getHeight());
    }

    @Test
    void fovFollowsSpeedFlyingBowAndHook() {
        RemotePlayer player = this.player("");
        // Expected values in order: 1.0 at base speed; 1.15 at speed 0.13; flying gives 1.265,
        // which is 1.15 times 1.1; walk speed 0 returns 1.0; a bow in use for 10 ticks gives
        // 0.9625 and for 40 ticks 0.85.
        assertEquals(1.0F, player.getFovModifier());
        player.getEntityAttribute(Attributes.movementSpeed).setBaseValue(0.13D);
        assertEquals(1.15F, player.getFovModifier(), 1e-6F);
        player.abilities.flying = true;
        assertEquals(1.265F, player.getFovModifier(), 1e-6F);
        player.abilities.walkSpeed = 0.0F;
        assertEquals(1.0F, player.getFovModifier());
        player.abilities.walkSpeed = 0.1F;
        player.abilities.flying = false;
        player.getEntityAttribute(Attributes.movementSpeed).setBaseValue(0.1D);
        player.setItemInUse(new ScoreCriteriaWrapper(new Item(EnumAction.BOW, 72000)), 10);
        assertEquals(0.9625F, player.getFovModifier(), 1e-6F);
        player.setItemInUse(new ScoreCriteriaWrapper(new Item(EnumAction.BOW, 72000)), 40);
        assertEquals(0.85F, player.getFovModifier(), 1e-6F);
        // The hook gets the player as args[0] and the computed value as args[1], so it returns
        // 0.85 + 1 = 1.85; the Integer 0 branch would also work because Hooks.invokeFloat accepts
        // any Number.
        Hooks.fovModifierHook.set(args -> args[0] == player ? (Float) args[1] + 1 : 0);
        try {
            assertEquals(1.85F, player.getFovModifier(), 1e-6F);
        } finally {
            // Cleared in finally so a failed assertion cannot leave the hook set for later tests.
            Hooks.fovModifierHook.set(null);
        }
    }

    @Test
    void delayedApplyRunsAfterSevenSecondsOnlyWhilePending() throws InterruptedException {
        CapeHandler kept = new CapeHandler();
        CapeHandler cancelled = new CapeHandler();
        // An array so the lambdas can change the counts: index 0 counts runs of the kept handler,
        // index 1 of the cancelled one.
        int[] runs = new int[2];
        long start = System.nanoTime();
        Thread first = kept.schedule(() -> ++runs[0], "cape");
        Thread second = cancelled.schedule(() -> ++runs[1], "cape");
        Thread.sleep(100);
        assertEquals(0, runs[0]);
        // Clearing pending before the delay ends keeps the second handler's action from running.
        cancelled.state.pending = null;
        first.join();
        second.join();
        // Both threads are joined first, so at least seven seconds pass before the counts are
        // checked.
        assertTrue(System.nanoTime() - start >= 7_000_000_000L);
        assertEquals(1, runs[0]);
        assertEquals(0, runs[1]);
    }

    @Test
    void remotePlayerInterpolatesTowardServerPosition() {
        RemotePlayer player = this.player("");
        // From yaw -170 toward server yaw 170 the player turns the short way across ±180: the 20
        // degrees are split into three, giving -176.6667 after one update and -190 once all three
        // are done.
        player.rotationYaw = -170.0F;
        player.setServerPositionAndRotation(6, 3, 0, 170, 30, 3, false);
        player.updateCameraAngles();
        // x goes from 2.5 after one update to 6.5 at the end, in equal steps of 2 that reach the
        // target on the third update; the fourth leaves it there.
        assertEquals("(2.5, 1.5, 0.5)", player.getPosition().toString());
        assertEquals(-176.6667F, player.rotationYaw, 1e-3F);
        player.updateCameraAngles();
        player.updateCameraAngles();
        player.updateCameraAngles();
        assertEquals("(6.5, 3.5, 0.5)", player.getPosition().toString());
        assertEquals(-190.0F, player.rotationYaw, 1e-3F);
        assertEquals(30.0F, player.rotationPitch, 1e-3F);
    }

    @Test
    void remotePlayerAnimatesArmStartsEatingFillsSlotsAndSends() {
        RemotePlayer player = this.player("");
        player.setServerPositionAndRotation(0.1, 0, 0, 0, 0, 1, false);
        player.updateArmAnimation();
        // After a server move of 0.1 in one step, one arm update gives swing progress 0.16.
        assertEquals(0.16F, player.swingProgress, 1e-6F);
        ScoreCriteriaWrapper food = new ScoreCriteriaWrapper(new Item(EnumAction.EAT, 32));
        player.setInventorySlot(0, food);
        ScoreCriteriaWrapper helmet = new ScoreCriteriaWrapper(new Item(EnumAction.NONE, 0));
        player.setInventorySlot(1, helmet);
        // Slot 1 goes to armor slot 0, not the main inventory.
        assertSame(helmet, player.inventory.armorInventory[0]);
        player.eating = true;
        // Setting eating starts use of the slot-0 item, with its duration of 32 as the use count.
        player.updateArmAnimation();
        assertSame(food, player.getItemInUse());
        assertEquals(32, player.getItemInUseCount());
        player.eating = false;
        // Clearing eating ends the item use, and by this update the swing has fallen to 0.0576.
        player.updateArmAnimation();
        assertFalse(player.isUsingItem());
        assertEquals(0.0576F, player.swingProgress, 1e-6F);
        ChatComponentText message = new ChatComponentText("hi");
        // sendPacket hands the message to the game's network manager, which records the same
        // object.
        player.sendPacket(message);
        assertEquals(1, this.mc.netHandler.getNetworkManager().sent.size());
        assertSame(message, this.mc.netHandler.getNetworkManager().sent.get(0));
    }
}
