// Stand-in for Fabric API's ServerPlayerEvents: ALLOW_DEATH, asked before a player dies.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1282;
import net.minecraft.class_3222;

public final class ServerPlayerEvents {
    public static final Event<AllowDeath> ALLOW_DEATH = new Event<>(listeners -> (player, damageSource, damageAmount) -> {
        for (AllowDeath listener : listeners) {
            if (!listener.allowDeath(player, damageSource, damageAmount)) {
                return false;
            }
        }
        return true;
    });

    private ServerPlayerEvents() {}

    @FunctionalInterface
    public interface AllowDeath {
        boolean allowDeath(class_3222 player, class_1282 damageSource, float damageAmount);
    }
}
