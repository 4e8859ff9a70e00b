// Stand-in for Minecraft's elder guardian, a hostile boss.
package net.minecraft;

public class class_1550 extends class_1588 {
    public class_1550(class_1299<?> type) { super(type); }
}
