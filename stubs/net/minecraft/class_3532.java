// Stand-in for Minecraft's math helpers.
package net.minecraft;

public final class class_3532 {
    public static int method_15340(int value, int min, int max) { return Math.min(Math.max(value, min), max); }

    public static double method_15350(double value, double min, double max) { return Math.min(Math.max(value, min), max); }

    /** Wraps degrees into [-180, 180). */
    public static double method_15338(double degrees) {
        double d = degrees % 360.0D;
        if (d >= 180.0D) d -= 360.0D;
        if (d < -180.0D) d += 360.0D;
        return d;
    }
}
