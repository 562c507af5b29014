package com.example.boatspeed;

import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("boatspeed")
public class BoatSpeedMod {
    public static final String MOD_ID = "boatspeed";
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Referencing BOATSPEED forces BoatSpeedGameRule to initialise, which creates the rule, while
     * the mod is being constructed.
     */
    public BoatSpeedMod() {
        // Touch the rule key so the game rule gets registered when the mod loads
        BoatSpeedGameRule.BOATSPEED.getClass();
    }
}
