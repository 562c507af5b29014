// Stand-in for the Minecraft/Forge host.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public float field_70177_z; // yaw in degrees
    private Vector3d motion = new Vector3d(0, 0, 0);
    private Entity riding;
    private final List<Entity> passengers = new ArrayList<>();

    public Vector3d func_213322_ci() {
        return motion;
    }

    public void func_213293_j(double x, double y, double z) {
        motion = new Vector3d(x, y, z);
    }

    public Entity func_184187_bx() {
        return riding;
    }

    /** The controlling passenger: the first seated. */
    public Entity func_184179_bs() {
        // Any entity gives its first passenger here; Minecraft's base Entity gives null, and only
        // boats give the first.
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    public void startRiding(Entity vehicle) {
        riding = vehicle;
        vehicle.passengers.add(this);
    }
}
