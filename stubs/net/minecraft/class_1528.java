// Stand-in for Minecraft's wither, a hostile boss.
package net.minecraft;

public class class_1528 extends class_1588 {
    public class_1528(class_1299<?> type) { super(type); }
}
