// Stand-in for Forge's PacketDistributor: whom a message is sent to; this JVM plays the one client that receives it.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> supplier) {
        return new PacketTarget();
    }

    public static class PacketTarget {
    }
}
