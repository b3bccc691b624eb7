/*
 * Enumerates three mob categories: undefined, undead and arthropod.
 */
package net.minecraft.entity;

public enum EntityMobType {
   UNDEFINED,
   UNDEAD,
   ARTHROPOD;
}
