/* Stand-in for the game's SoundCategory: sound categories. */
package net.minecraft.client.audio;

public enum SoundCategory {
    ANIMALS, BLOCKS, MOBS, PLAYERS, WEATHER, MUSIC
}
