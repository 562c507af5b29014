// Stand-in for the Minecraft/Forge host.
package net.minecraft.world;

public class World {
    private final GameRules rules = new GameRules();

    public GameRules func_82736_K() {
        return rules;
    }
}
