/*
 * Checks how the boat's motion changes on each client tick by calling
 * BoatSpeedEventHandler.onPlayerTick directly. Each test gets a world whose boatspeed rule is 3, a
 * player riding a boat at yaw 90, and that player as the local client player. The four-argument
 * tick sets the boat's motion first, holds W, S or neither, and fires a START player tick.
 * assertMotion then compares the boat's new motion within 1e-6.
 */
package com.example.boatspeed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.BoatEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.Test;

class BoatSpeedEventHandlerTest {
    private final World world;
    private final PlayerEntity player = new PlayerEntity();
    private final BoatEntity boat = new BoatEntity();

    BoatSpeedEventHandlerTest() {
        // The mod is made before any World because a world's rules start from the defaults
        // registered before it was created.
        new BoatSpeedMod();
        world = new World();
        world.func_82736_K().set("boatspeed", 3);
        player.field_70170_p = world;
        boat.field_70177_z = 90;
        player.startRiding(boat);
        Minecraft.func_71410_x().field_71439_g = player;
    }

    private void tick(String key, TickEvent.Phase phase, PlayerEntity rider) {
        Minecraft.GameSettings keys = Minecraft.func_71410_x().field_71474_y;
        keys.field_74351_w.setDown(key.equals("W"));
        keys.field_74368_y.setDown(key.equals("S"));
        BoatSpeedEventHandler.onPlayerTick(new TickEvent.PlayerTickEvent(phase, rider));
    }

    private void tick(String key, double x, double y, double z) {
        boat.func_213293_j(x, y, z);
        tick(key, TickEvent.Phase.START, player);
    }

    private void assertMotion(double x, double y, double z) {
        Vector3d motion = boat.func_213322_ci();
        assertEquals(x, motion.field_72450_a, 1e-6);
        assertEquals(y, motion.field_72448_b, 1e-6);
        assertEquals(z, motion.field_72449_c, 1e-6);
    }

    @Test
    void modRegistersRuleThatWorldsReadBySetName() {
        assertEquals(1, new World().func_82736_K().func_223592_c(BoatSpeedGameRule.BOATSPEED));
        assertEquals(3, world.func_82736_K().func_223592_c(BoatSpeedGameRule.BOATSPEED));
    }

    @Test
    void forwardThrustsFromRestThenScalesUpToTheCap() {
        // From rest, the yaw-90 boat is pushed to -0.12 on x. A motion of speed 0.5 comes out at
        // 0.54 in the same direction, and a speed of 1.5 is brought down to 1.2.
        tick("W", 0, 0.5, 0);
        assertMotion(-0.12, 0.5, 0);
        tick("W", 0.3, 0.5, 0.4);
        assertMotion(0.324, 0.5, 0.432);
        tick("W", 0.9, 0.5, 1.2);
        assertMotion(0.72, 0.5, 0.96);
    }

    @Test
    void reverseReplacesMotionAgainstTheYaw() {
        // The horizontal motion of speed 0.5 is replaced by 0.024 along +x, and y stays at 0.5.
        tick("S", 0.3, 0.5, 0.4);
        assertMotion(0.024, 0.5, 0);
    }

    @Test
    void coastingRestoresTheDrivenSpeedUntilTheBoatStops() {
        tick("W", 0.3, 0, 0.4);
        // With no key held, the slowed motion is put back to the 0.54 speed of the W tick. After a
        // tick sees the boat stopped, coasting no longer restores it.
        tick("-", 0.03, 0.5, 0.04);
        assertMotion(0.324, 0.5, 0.432);
        tick("-", 0, 0, 0);
        tick("-", 0.03, 0.5, 0.04);
        assertMotion(0.03, 0.5, 0.04);
    }

    @Test
    void leavesBoatAloneWhenRuleIsOneOrPhaseIsEndOrLocalPlayerDoesNotSteer() {
        tick("W", TickEvent.Phase.END, player);
        assertMotion(0, 0, 0);

        world.func_82736_K().set("boatspeed", 1);
        tick("W", 0.3, 0.5, 0.4);
        assertMotion(0.3, 0.5, 0.4);

        world.func_82736_K().set("boatspeed", 3);
        PlayerEntity passenger = new PlayerEntity();
        passenger.startRiding(boat);
        Minecraft.func_71410_x().field_71439_g = passenger;
        // The passenger was seated second, so it is not the boat's controlling passenger.
        tick("W", TickEvent.Phase.START, passenger);
        assertMotion(0.3, 0.5, 0.4);
        tick("W", TickEvent.Phase.START, player);
        assertMotion(0.3, 0.5, 0.4);
        // There is no assertion here: this tick only has to finish without throwing when the rider
        // is on a plain Entity.
        passenger.startRiding(new Entity());
        tick("W", TickEvent.Phase.START, passenger);
    }
}
