// Stand-in for the Minecraft/Forge host.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;

public class BoatEntity extends Entity {
}
