package com.example.boatspeed;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.BoatEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only Forge-bus subscriber. The static fields are one shared state for every player this
 * handler sees, not per player.
 */
@Mod.EventBusSubscriber(
    modid = BoatSpeedMod.MOD_ID,
    bus = Mod.EventBusSubscriber.Bus.FORGE,
    value = Dist.CLIENT
)
public class BoatSpeedEventHandler {
    
    private static double savedMotionX = 0;
    private static double savedMotionZ = 0;
    private static boolean wasMoving = false;
    
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in both START and END phases; without this the boost would apply twice
        // per tick.
        if (event.phase != TickEvent.Phase.START || event.player != Minecraft.func_71410_x().field_71439_g) return;
        
        PlayerEntity player = event.player;
        Entity ridingEntity = player.func_184187_bx();
        
        if (!(ridingEntity instanceof BoatEntity)) {
            wasMoving = false;
            return;
        }
        
        BoatEntity boat = (BoatEntity) ridingEntity;
        if (boat.func_184179_bs() != player) return;
        
        int boatSpeedMultiplier = player.field_70170_p.func_82736_K().func_223592_c(BoatSpeedGameRule.BOATSPEED);
        // The rule defaults to 1, so 1 or less, including negative values, leaves boat motion
        // untouched.
        if (boatSpeedMultiplier <= 1) return;
        
        Minecraft mc = Minecraft.func_71410_x();
        // Keys are read from the local client, not from the event's player.
        boolean wKey = mc.field_71474_y.field_74351_w.func_151470_d();
        boolean sKey = mc.field_71474_y.field_74368_y.func_151470_d();
        
        Vector3d motion = boat.func_213322_ci();
        
        if (wKey) {
            // When W is being held, apply our custom acceleration
            wasMoving = true;
            
            float yaw = (float) Math.toRadians(boat.field_70177_z);
            double thrustX = -MathHelper.func_76126_a(yaw);
            double thrustZ = MathHelper.func_76134_b(yaw);
            
            // Calculate current horizontal speed
            double horizontalSpeed = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c);
            
            // Calculate acceleration based on multiplier
            // We want higher multiplier to give more acceleration, but cap at maximum
            double accelerationPower = 0.04 * boatSpeedMultiplier;
            
            double newMotionX, newMotionZ;
            
            // Below this speed, multiplying the motion would barely move the boat, so thrust is
            // added along the yaw instead. With multiplier 3, 0.12 is added.
            if (horizontalSpeed < 0.005) {
                // Starting from stopped position, add directly
                newMotionX = motion.field_72450_a + thrustX * accelerationPower;
                newMotionZ = motion.field_72449_c + thrustZ * accelerationPower;
            } else {
                // When already moving, apply acceleration as a multiplication to current motion
                // This preserves existing momentum
                double accelMultiplier = 1.0 + (0.04 * (boatSpeedMultiplier - 1));
                // Scales the existing motion, so the direction follows the current motion, not the
                // yaw. With multiplier 3, speed grows 1.08x per tick.
                newMotionX = motion.field_72450_a * accelMultiplier;
                newMotionZ = motion.field_72449_c * accelMultiplier;
            }
            
            // Apply a maximum cap to prevent infinite acceleration
            double currentSpeed = Math.sqrt(newMotionX * newMotionX + newMotionZ * newMotionZ);
            double maxSpeed = 0.4 * boatSpeedMultiplier; // Scale max speed with multiplier
            
            // Clamping keeps the direction. With multiplier 3 the cap is 1.2, so a speed of 1.5 is
            // scaled by 0.8.
            if (currentSpeed > maxSpeed) {
                double scale = maxSpeed / currentSpeed;
                newMotionX *= scale;
                newMotionZ *= scale;
            }
            
            boat.func_213293_j(newMotionX, motion.field_72448_b, newMotionZ);
            
            // Kept so that coasting can restore this speed after the key is released.
            savedMotionX = newMotionX;
            savedMotionZ = newMotionZ;
        }
        else if (sKey) {
            // Handle reverse
            wasMoving = true;
            
            float yaw = (float) Math.toRadians(boat.field_70177_z);
            double thrustX = -MathHelper.func_76126_a(yaw);
            double thrustZ = MathHelper.func_76134_b(yaw);
            
            // Use a simpler approach for reverse - scaled down by 5
            double power = 0.04 * boatSpeedMultiplier * 0.2;
            // Replaces the horizontal motion with no momentum, pointing opposite to the yaw. With
            // multiplier 3 this is 0.024.
            double newMotionX = -thrustX * power;
            double newMotionZ = -thrustZ * power;
            
            boat.func_213293_j(newMotionX, motion.field_72448_b, newMotionZ);
            
            savedMotionX = newMotionX;
            savedMotionZ = newMotionZ;
        }
        // If no keys are being pressed but we were recently moving
        else if (wasMoving) {
            // While coasting, savedSpeed is never lowered, so each tick the speed is pulled back
            // up to the last driven speed.
            double currentSpeed = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c);
            double savedSpeed = Math.sqrt(savedMotionX * savedMotionX + savedMotionZ * savedMotionZ);
            
            // If we've slowed down too much (but not come to a full stop)
            if (currentSpeed > 0 && currentSpeed < savedSpeed && savedSpeed > 0.001) {
                // Scale back up to match our intended speed
                double scale = savedSpeed / currentSpeed;
                
                if (scale > 1.0) { // Only scale up, never down
                    boat.func_213293_j(motion.field_72450_a * scale, motion.field_72448_b, motion.field_72449_c * scale);
                }
            } 
            // If not slowing down too much, reset our tracking
            else {
                // Reached once the boat has stopped, is at or above the saved speed, or the saved
                // speed is negligible.
                wasMoving = false;
            }
        }
    }
}
