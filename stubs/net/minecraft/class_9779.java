// Stand-in for Minecraft's render tick counter, handed to HUD elements; nothing of it is used here.
package net.minecraft;

public interface class_9779 {
}
