// Stand-in for the Minecraft/Forge host.
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;

public class TickEvent {
    /**
     * The phase is mutable here, and there is no side or type, unlike Forge.
     */
    public Phase phase;

    public enum Phase { START, END }

    public static class PlayerTickEvent extends TickEvent {
        public final PlayerEntity player;

        public PlayerTickEvent(Phase phase, PlayerEntity player) {
            this.phase = phase;
            this.player = player;
        }
    }
}
