// Stand-in for Minecraft's LivingEntity (class_1309): health from the registered attributes, damage and death, status effects, hands.
package net.minecraft;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1291, class_1297> effectSources = new HashMap<>();
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private float health;
    private boolean dead;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.health = (float) this.method_26825(class_5134.field_23716);
    }

    @Override
    protected void method_5693() {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }

    public double method_26825(class_1320 attribute) {
        class_5132 defaults = FabricDefaultAttributeRegistry.ATTRIBUTES.get(this.getType());
        return defaults == null ? attribute.defaultValue() : defaults.getValue(attribute);
    }

    public float method_6032() {
        return this.health;
    }

    public void method_6033(float health) {
        this.health = class_3532.method_15363(health, 0.0F, (float) this.method_26825(class_5134.field_23716));
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && !this.dead;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Each call takes the full amount, with no armor, resistance or hurt cooldown between
        // hits, as Minecraft applies.
        if (!this.method_5805() || this.method_5655()) {
            return false;
        }
        this.method_6033(this.health - amount);
        if (this.health <= 0.0F) {
            // As Fabric does, a player dies only when every ALLOW_DEATH listener allows it.
            this.dead = !(this instanceof class_3222 player)
                    || ServerPlayerEvents.ALLOW_DEATH.invoker().allowDeath(player, source, amount);
        }
        return true;
    }

    public boolean method_6092(class_1293 effect) {
        return this.method_37222(effect, null);
    }

    public boolean method_37222(class_1293 effect, class_1297 source) {
        // An effect of a type already present is replaced outright, whereas Minecraft upgrades the
        // existing instance.
        this.effects.put(effect.type(), effect);
        this.effectSources.put(effect.type(), source);
        return true;
    }

    public boolean method_6012() {
        boolean hadEffects = !this.effects.isEmpty();
        this.effects.clear();
        this.effectSources.clear();
        return hadEffects;
    }

    public class_1293 method_6112(class_1291 effect) {
        return this.effects.get(effect);
    }

    public Collection<class_1293> getStatusEffects() {
        return this.effects.values();
    }

    public class_1297 getEffectSource(class_1291 effect) {
        return this.effectSources.get(effect);
    }

    public class_1799 method_5998(class_1268 hand) {
        return this.hands.getOrDefault(hand, class_1799.field_8037);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        this.hands.put(hand, stack);
    }

    /**
     * Only the empty movement step runs here, so status effects never count down, unlike
     * Minecraft.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        this.method_6007();
    }

    public void method_6007() {
    }

    public boolean method_6121(class_1297 target) {
        return false;
    }

    protected float method_6107() {
        return 1.0F;
    }

    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    protected class_3414 method_6002() {
        return null;
    }
}
