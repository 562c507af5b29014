/*
 * Defines the integer game rule that the player tick handler reads as the boat speed multiplier.
 */
package com.example.boatspeed;

import net.minecraft.world.GameRules;

public class BoatSpeedGameRule {
    /**
     * Starts at 1, which leaves boats unchanged because the handler only boosts values above 1.
     */
    public static final GameRules.RuleKey<GameRules.IntegerValue> BOATSPEED = 
        GameRules.func_234903_a_(
            "boatspeed",
            GameRules.Category.MISC,
            GameRules.IntegerValue.func_223559_b(1)
        );
}
