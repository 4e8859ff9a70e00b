// Stand-in for Minecraft's piglin, a hostile mob.
package net.minecraft;

public class class_4836 extends class_1588 {
    public class_4836(class_1299<?> type) { super(type); }
}
