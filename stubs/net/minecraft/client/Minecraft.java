// Stand-in for the Minecraft/Forge host.
package net.minecraft.client;

import net.minecraft.entity.player.PlayerEntity;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final GameSettings field_71474_y = new GameSettings();
    public PlayerEntity field_71439_g;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public static class GameSettings {
        public final KeyBinding field_74351_w = new KeyBinding(), field_74368_y = new KeyBinding();
    }

    /**
     * This is only a down flag set by setDown; Minecraft's binding also holds a key and a
     * category.
     */
    public static class KeyBinding {
        private boolean down;

        public boolean func_151470_d() {
            return down;
        }

        public void setDown(boolean down) {
            this.down = down;
        }
    }
}
