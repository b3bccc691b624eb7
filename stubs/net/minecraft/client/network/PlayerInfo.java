/* Stand-in for the game's PlayerInfo: a player-list entry with game mode, skin and cape. */
package net.minecraft.client.network;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameType;

public class PlayerInfo {
    private final GameProfile profile;
    private final GameType gameType;
    private final ResourceLocation skin;
    private final ResourceLocation cape;
    private final String skinType;

    public PlayerInfo(GameProfile profile, GameType gameType, ResourceLocation skin, ResourceLocation cape, String skinType) {
        this.profile = profile;
        this.gameType = gameType;
        this.skin = skin;
        this.cape = cape;
        this.skinType = skinType;
    }

    public GameProfile getGameProfile() {
        return this.profile;
    }

    public GameType getGameType() {
        return this.gameType;
    }

    public boolean hasCustomSkin() {
        return this.skin != null;
    }

    /**
     * Only the skin given to the constructor is used; the game's entry starts loading the
     * profile's textures when none is set yet.
     */
    public ResourceLocation getLocationSkin() {
        return this.skin != null ? this.skin : DefaultPlayerSkin.getDefaultSkin(this.profile.getId());
    }

    public ResourceLocation getLocationCape() {
        return this.cape;
    }

    public String getSkinType() {
        return this.skinType != null ? this.skinType : DefaultPlayerSkin.getSkinType(this.profile.getId());
    }
}
