// Stand-in for Minecraft's wolf, a neutral mob: it threatens only while angry.
package net.minecraft;

public class class_1493 extends class_1308 implements class_5354 {
    public int angerTime;
    public class_10583<class_1309> angryAt;

    public class_1493(class_1299<?> type) { super(type); }

    @Override public boolean method_29511() { return angerTime > 0; }
    @Override public class_10583<class_1309> method_29508() { return angryAt; }
}
