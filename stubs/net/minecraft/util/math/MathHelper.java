// Stand-in for the Minecraft/Forge host.
package net.minecraft.util.math;

public class MathHelper {
    /**
     * This sine is exact, unlike Minecraft's, which reads a lookup table.
     */
    public static float func_76126_a(float radians) {
        return (float) Math.sin(radians);
    }

    public static float func_76134_b(float radians) {
        return (float) Math.cos(radians);
    }
}
