// Stand-in for Minecraft's input utilities: the kinds of key code.
package net.minecraft;

public final class class_3675 {
    public enum class_307 {
        /** A GLFW key symbol. */
        field_1668
    }
}
