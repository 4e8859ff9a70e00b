// Stand-in for Fabric API's key binding registration. The binding already hears its key (see
// class_304); the controls screen it would also be listed on is not stood in for.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 keyBinding) { return keyBinding; }
}
