// Stand-in for the Minecraft/Forge host: loads the mod and ticks a boat.
package host;

import com.example.boatspeed.BoatSpeedEventHandler;
import com.example.boatspeed.BoatSpeedMod;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.BoatEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class HostExample {
    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.out.println("usage: <boatspeed> <yaw in degrees> <W, S or ->...");
            return;
        }
        new BoatSpeedMod();

        World world = new World();
        world.func_82736_K().set("boatspeed", Integer.parseInt(args[0]));
        PlayerEntity player = new PlayerEntity();
        player.field_70170_p = world;
        BoatEntity boat = new BoatEntity();
        boat.field_70177_z = Float.parseFloat(args[1]);
        player.startRiding(boat);
        Minecraft.func_71410_x().field_71439_g = player;

        // As the loader does on a client.
        Mod.EventBusSubscriber subscriber = BoatSpeedEventHandler.class.getAnnotation(Mod.EventBusSubscriber.class);
        boolean subscribed = subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE
            && Arrays.asList(subscriber.value()).contains(Dist.CLIENT);
        List<Method> subscribers = new ArrayList<>();
        for (Method method : BoatSpeedEventHandler.class.getMethods()) {
            if (subscribed && method.isAnnotationPresent(SubscribeEvent.class)) {
                subscribers.add(method);
            }
        }

        Minecraft.GameSettings keys = Minecraft.func_71410_x().field_71474_y;
        double yaw = Math.toRadians(boat.field_70177_z);
        for (int tick = 1; tick < args.length - 1; tick++) {
            String key = args[tick + 1];
            keys.field_74351_w.setDown(key.equals("W"));
            keys.field_74368_y.setDown(key.equals("S"));

            // Water drag, then the boat's own paddling while forward is held.
            Vector3d motion = boat.func_213322_ci();
            // Unlike Minecraft's boat, holding S adds no backward paddle here, and y is carried
            // over with no gravity or buoyancy.
            double paddle = key.equals("W") ? 0.04 : 0;
            boat.func_213293_j(motion.field_72450_a * 0.9 - Math.sin(yaw) * paddle, motion.field_72448_b,
                motion.field_72449_c * 0.9 + Math.cos(yaw) * paddle);

            for (TickEvent.Phase phase : TickEvent.Phase.values()) {
                TickEvent event = new TickEvent.PlayerTickEvent(phase, player);
                for (Method method : subscribers) {
                    if (method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(null, event);
                    }
                }
            }

            motion = boat.func_213322_ci();
            System.out.printf(Locale.ROOT, "%d %s %.4f %.4f %.4f%n", tick, key, motion.field_72450_a,
                motion.field_72449_c, Math.hypot(motion.field_72450_a, motion.field_72449_c));
        }
    }
}
