// Stand-in for Minecraft's key binding, with the game keyboard's part: press delivers a key press
// by GLFW key code to the bindings made with that code, and method_1436 takes the presses one by one.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_304 {
    /** By translation key, as the game keeps them. */
    private static final Map<String, class_304> BINDINGS = new LinkedHashMap<>();
    private final int keyCode;
    private int timesPressed;

    /**
     * type and category are ignored here; the game uses them to read keyCode and to group the
     * binding.
     */
    public class_304(String translationKey, class_3675.class_307 type, int keyCode, class_11900 category) {
        this.keyCode = keyCode;
        BINDINGS.put(translationKey, this);
    }

    public static void press(int keyCode) {
        BINDINGS.values().forEach(b -> { if (b.keyCode == keyCode) b.timesPressed++; });
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    /** A category on the controls screen. */
    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) { return new class_11900(id); }
    }
}
