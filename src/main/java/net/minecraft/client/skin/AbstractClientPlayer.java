/*
 * Client-side player base that resolves skin, skin type and cape for rendering, and computes the
 * field-of-view multiplier. Skin and skin type come from the player's network list entry, which
 * getPlayerInfo looks up lazily and caches, with defaults picked by the player's UUID while no
 * entry exists. The cape is requested once at construction: loadCape registers a download whose
 * CapeImageBuffer resizes the image through parseCape and then writes capeLocation, which
 * getLocationCape prefers over the list entry's cape. The static helpers fetch or reuse remote
 * skin images through the shared texture manager.
 */
package net.minecraft.client.skin;

import lib.util.text.HashUtil;

import addon.Hooks;
import addon.Options;
import addon.SkinTracker;

import com.mojang.authlib.GameProfile;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.PlayerInfo;
import net.minecraft.client.renderer.DefaultImageBuffer;
import net.minecraft.client.renderer.ThreadDownloadImageData;
import net.minecraft.client.renderer.texture.ITextureObject;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.Attributes;
import net.minecraft.entity.player.Scoreboard;
import net.minecraft.item.EnumAction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StringUtil;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

import org.apache.commons.io.FilenameUtils;

public abstract class AbstractClientPlayer extends Scoreboard {
    /**
     * Package-private so CapeImageBuffer.applyCape can write it once a new download arrives;
     * loadCape also sets it directly when an earlier download already found an image.
     */
    ResourceLocation capeLocation = null;
    /**
     * Cached list entry, filled by getPlayerInfo on the first lookup that succeeds.
     */
    private PlayerInfo playerInfo;

    public AbstractClientPlayer(World world, GameProfile gameProfile) {
        super(world, gameProfile);
        this.loadCape(gameProfile.getName());
        SkinTracker.register(this);
    }

    @Override
    public boolean isSpectator() {
        // Looks the entry up afresh on each call instead of going through the cached
        // getPlayerInfo, keyed by the profile id; no entry counts as not spectating.
        PlayerInfo info = Minecraft.getMinecraft().getNetHandler().getPlayerInfo(this.getGameProfile().getId());
        return info != null && info.getGameType() == GameType.SPECTATOR;
    }

    public boolean hasPlayerInfo() {
        return this.getPlayerInfo() != null;
    }

    protected PlayerInfo getPlayerInfo() {
        // While no entry exists the lookup repeats on every call, so a list entry that arrives
        // late is still picked up; once found, the entry is kept for this object's lifetime.
        if (this.playerInfo == null) {
            this.playerInfo = Minecraft.getMinecraft().getNetHandler().getPlayerInfo(this.getUniqueID());
        }
        return this.playerInfo;
    }

    public boolean isCustomSkinEnabled() {
        PlayerInfo info = this.getPlayerInfo();
        return info != null && info.hasCustomSkin();
    }

    public ResourceLocation getLocationSkin() {
        PlayerInfo info = this.getPlayerInfo();
        // Without a list entry the fallback skin is chosen from the player's UUID.
        return info == null ? DefaultPlayerSkin.getDefaultSkin(this.getUniqueID()) : info.getLocationSkin();
    }

    public ResourceLocation getLocationCape() {
        PlayerInfo info;
        // The capes option overrides everything: when it is off, no cape is returned even if one
        // was downloaded.
        if (!Options.capesEnabled()) {
            return null;
        }
        // A cape downloaded by loadCape wins over the list entry's cape; with neither, the result
        // is null.
        if (this.capeLocation != null) {
            return this.capeLocation;
        }
        return (info = this.getPlayerInfo()) == null ? null : info.getLocationCape();
    }

    public static ThreadDownloadImageData getDownloadImageSkin(ResourceLocation resourceLocationIn, String username) {
        TextureManager textureManager = Minecraft.getMinecraft().getTextureManager();
        ITextureObject object = textureManager.getTexture(resourceLocationIn);
        // A texture already registered at this location is reused, so repeated calls start at most
        // one download per location; a texture of another type there would make the cast below
        // throw. The fallback image is the default skin for the offline UUID derived from the
        // name.
        if (object == null) {
            object = new ThreadDownloadImageData(null, String.format("http://skins.minecraft.net/MinecraftSkins/%s.png", StringUtil.cleanName(username)), DefaultPlayerSkin.getDefaultSkin(AbstractClientPlayer.getOfflineUUID(username)), new DefaultImageBuffer());
            textureManager.loadTexture(resourceLocationIn, object);
        }
        return (ThreadDownloadImageData)object;
    }

    public static ThreadDownloadImageData getDownloadImageCrafatar(ResourceLocation resourceLocationIn, String username) {
        TextureManager textureManager = Minecraft.getMinecraft().getTextureManager();
        ITextureObject object = textureManager.getTexture(resourceLocationIn);
        if (object == null) {
            // Same reuse-or-create flow as getDownloadImageSkin; only the remote address differs,
            // keyed by a hash of the username.
            object = new ThreadDownloadImageData(null, String.format("https://crafatar.com/avatars/" + HashUtil.hashName(username) + ".png", StringUtil.cleanName(username)), DefaultPlayerSkin.getDefaultSkin(AbstractClientPlayer.getOfflineUUID(username)), new DefaultImageBuffer());
            textureManager.loadTexture(resourceLocationIn, object);
        }
        return (ThreadDownloadImageData)object;
    }

    public static ResourceLocation getSkinResourceLocation(String username) {
        // Uses the same name cleaning as the skin download address, so one cleaned name maps to
        // one texture location.
        return new ResourceLocation("skins/" + StringUtil.cleanName(username));
    }

    public String getSkinType() {
        PlayerInfo info = this.getPlayerInfo();
        // Same fallback rule as getLocationSkin: without a list entry the type comes from the
        // UUID.
        return info == null ? DefaultPlayerSkin.getSkinType(this.getUniqueID()) : info.getSkinType();
    }

    public float getFovModifier() {
        float fov = 1.0f;
        if (abilities.flying) {
            fov *= 1.1f;
        }
        // Scales by the average of 1 and the ratio of movement speed to walk speed: a speed of
        // 0.13 against a walk speed of 0.1 gives (1.3 + 1) / 2 = 1.15.
        fov = (float)(fov * ((this.getEntityAttribute(Attributes.movementSpeed).getAttributeValue() / abilities.getWalkSpeed() + 1.0) / 2.0));
        // A zero walk speed makes the ratio infinite or NaN, so the multiplier resets to exactly
        // 1, which also drops the flying boost.
        if (abilities.getWalkSpeed() == 0.0f || Float.isNaN(fov) || Float.isInfinite(fov)) {
            fov = 1.0f;
        }
        if (this.isUsingItem() && this.getItemInUse().getItemUseAction() == EnumAction.BOW) {
            // Bow zoom: the use count over 20 is squared below 1 and capped at 1, then narrows the
            // view by up to 15%. A count of 10 gives 0.5, squared 0.25, so fov times 0.9625; 20 or
            // more gives the full factor 0.85.
            float useRatio = this.getItemInUseCount() / 20.0f;
            useRatio = useRatio > 1.0f ? 1.0f : (useRatio *= useRatio);
            fov *= 1.0f - useRatio * 0.15f;
        }
        // An active hook receives the computed value, and its result replaces it outright after
        // all the clamping above.
        if (Hooks.fovModifierHook.isActive()) {
            fov = Hooks.invokeFloat(Hooks.fovModifierHook, this, fov);
        }
        return fov;
    }

    private void loadCape(String playerName) {
        // Null or empty names skip the cape entirely, leaving capeLocation null.
        if (playerName != null && !playerName.isEmpty()) {
            String capeURL;
            playerName = StringUtil.cleanName(playerName);
            // The local player's cape comes from a fixed address, everyone else's from OptiFine.
            if (playerName.equalsIgnoreCase(Minecraft.getMinecraft().getSession().getUsername())) {
                capeURL = "http://capes.example/CreeperCape.png";
            } else {
                capeURL = "http://s.optifine.net/capes/" + playerName + ".png";
            }
            // The location uses the address's file name without extension, so for other players it
            // is capeof/ plus the cleaned name, and later players with the same name find the
            // earlier download.
            String baseName = FilenameUtils.getBaseName(capeURL);
            ResourceLocation location = new ResourceLocation("capeof/" + baseName);
            TextureManager textureManager = Minecraft.getMinecraft().getTextureManager();
            ITextureObject texture = textureManager.getTexture(location);
            // An earlier finished download is reused: a true imageFound sets the cape at once and
            // a false one stops without retrying. Only a missing entry, a texture of another type
            // or a still-null imageFound starts a new download.
            if (texture != null && texture instanceof ThreadDownloadImageData) {
                ThreadDownloadImageData earlier = (ThreadDownloadImageData)texture;
                if (earlier.imageFound != null) {
                    if (earlier.imageFound.booleanValue()) {
                        this.capeLocation = location;
                    }
                    return;
                }
            }
            // Until the buffer applies the cape, getLocationCape falls back to the list entry's
            // cape.
            CapeImageBuffer capeImageBuffer = new CapeImageBuffer(this, location);
            ThreadDownloadImageData download = new ThreadDownloadImageData(null, capeURL, null, capeImageBuffer);
            textureManager.loadTexture(location, download);
        }
    }

    // Doubles the canvas size from 64x32 until the image fits, then copies it in.
    // An image whose proportions would need a canvas more than twice its own size is used as it is.
    BufferedImage parseCape(BufferedImage img) {
        int imageWidth = 64;
        int imageHeight = 32;
        int srcWidth = img.getWidth();
        int srcHeight = img.getHeight();
        long limitWidth = Math.min(Integer.MAX_VALUE, Math.max(64L, 2L * srcWidth));
        long limitHeight = Math.min(Integer.MAX_VALUE, Math.max(32L, 2L * srcHeight));
        // Example: a 128x64 image has limits 256 and 128, so the canvas doubles once to 128x64. A
        // 100x20 image has a height limit of 40, so the first doubling to 64 high is refused and
        // the image comes back unchanged. The long arithmetic and Integer.MAX_VALUE cap keep the
        // doubling from overflowing int.
        while (imageWidth < srcWidth || imageHeight < srcHeight) {
            if (imageWidth * 2L > limitWidth || imageHeight * 2L > limitHeight) {
                return img;
            }
            imageWidth *= 2;
            imageHeight *= 2;
        }
        // An ARGB canvas leaves the area the source does not cover transparent.
        BufferedImage imgNew = new BufferedImage(imageWidth, imageHeight, BufferedImage.TYPE_INT_ARGB);
        Graphics g = imgNew.getGraphics();
        g.drawImage(img, 0, 0, null);
        g.dispose();
        return imgNew;
    }
}
