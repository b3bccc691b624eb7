/* Stand-in for the game's LivingEntity: a living entity: attributes, effects and equipment. */
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.ai.attributes.EffectTracker;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;

public class LivingEntity extends Entity {
    private final EffectTracker effectTracker = new EffectTracker();
    private final Map<Attributes, AttributeInstance> attributes = new HashMap<>();
    public final List<PotionEffect> activeEffects = new ArrayList<>();
    public final ItemStack[] equipment = new ItemStack[5];
    public float rotationYawHead;
    public float swingProgress, prevSwingProgress, animationTicks, renderSwing, prevRenderSwing, renderTilt;
    public float speed;

    public EffectTracker getEffectTracker() {
        return this.effectTracker;
    }

    public Collection getActiveEffects() {
        return this.activeEffects;
    }

    public ItemStack getEquipment(int slot) {
        return this.equipment[slot];
    }

    /**
     * A missing attribute is created at its default value, while the game's class gives null for
     * an attribute that was never registered.
     */
    public AttributeInstance getEntityAttribute(Attributes attribute) {
        return this.attributes.computeIfAbsent(attribute, a -> new AttributeInstance(a.defaultValue));
    }

    @Override
    public float getRotationYawHead() {
        return this.rotationYawHead;
    }

    public float getSpeed() {
        return this.speed;
    }

    /** The tick: keeps the previous position, then runs the living update. */
    public void updateArmAnimation() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        this.updateCameraAngles();
    }

    public void updateAnimation() {
    }

    public void updateCameraAngles() {
    }
}
