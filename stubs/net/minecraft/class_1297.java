// Stand-in for Minecraft's entity (intermediary class_1297): a position, a look direction and a
// box of width x height standing on the position.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_1299<?> type;
    private final UUID uuid = UUID.randomUUID();
    public double x, y, z, width = 0.6D, height = 1.8D;
    public float yaw, pitch;
    public boolean alive = true;

    public class_1297(class_1299<?> type) { this.type = type; }

    public boolean method_5805() { return alive; }
    public UUID method_5667() { return uuid; }
    public class_1299<?> method_5864() { return type; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }

    public class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public class_243 method_33571() { return new class_243(x, y + height * 0.85D, z); }

    /** Yaw 0 faces +Z and yaw 90 faces -X; a positive pitch looks down. */
    public class_243 method_5828(float tickDelta) {
        double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
        return new class_243(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad),
                Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public double method_5858(class_1297 other) {
        return new class_243(x, y, z).method_1025(new class_243(other.x, other.y, other.z));
    }
}
