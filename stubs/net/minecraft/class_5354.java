// Stand-in for Minecraft's angerable (neutral) mob.
package net.minecraft;

public interface class_5354 {
    /** Whether anger time is left. */
    boolean method_29511();

    /** Whom it is angry at, or null. */
    class_10583<class_1309> method_29508();
}
