// Stand-in for Minecraft's ender dragon, a boss mob.
package net.minecraft;

public class class_1510 extends class_1308 {
    public class_1510(class_1299<?> type) { super(type); }
}
