// Stand-in for Catnip's CatnipServices: the network keeps what it sends.
package net.createmod.catnip.platform;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class CatnipServices {
    public static final Network NETWORK = new Network();

    public static class Network {
        public final List<Object> sent = new ArrayList<>();

        public void sendToClientsAround(ServerLevel level, Vec3 pos, double range, Object packet) { sent.add(packet); }
    }
}
