// Stand-in for Minecraft's client: the one instance, its player, its world and its camera entity.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_1657 field_1724;
    public class_638 field_1687;
    /** Null until the game sets it; then the view is this entity's. */
    public class_1297 camera;

    public static class_310 method_1551() { return INSTANCE; }

    public class_1297 method_1560() { return camera; }
}
