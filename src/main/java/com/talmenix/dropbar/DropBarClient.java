/*
 * Client entry point that registers a toggle key binding, a per-tick handler that cycles a
 * two-state mode and reports its name to the player, and a HUD element that draws the DropBar
 * overlay after the vanilla info bar. The static mode field is read through isEnabled, which
 * DropBarRenderer checks on every frame before drawing anything.
 */
package com.talmenix.dropbar;

import com.talmenix.dropbar.hud.DropBarRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public final class DropBarClient implements ClientModInitializer {

    public static final String MOD_ID = "dropbar";

    private static final class_304.class_11900 DROPBAR_CATEGORY =
            class_304.class_11900.method_74698(class_2960.method_60655(MOD_ID, MOD_ID));

    /**
     * Only 0 and 1 ever occur here: 0 means drawing is on and 1 means it is off.
     */
    private static int mode = 0;
    private static class_304 toggleKey;

    public static boolean isEnabled() { return mode == 0; }

    @Override
    public void onInitializeClient() {
        mode = 0;

        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.dropbar.toggle",
                class_3675.class_307.field_1668,
                267, // Page Down
                DROPBAR_CATEGORY
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Each true result from method_1436 advances the mode by one, so (0+1)%2 gives 1 and
            // (1+1)%2 gives 0; two results in a single tick leave the mode where it started.
            while (toggleKey.method_1436()) {
                mode = (mode + 1) % 2;
                String modeName = switch (mode) {
                    case 0 -> "Normal";
                    case 1 -> "OFF";
                    default -> "Normal";
                };
                // Without a player the message is skipped, but the mode still changes.
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43470("DropBar: " + modeName), true);
                }
            }
        });

        HudElementRegistry.attachElementAfter(VanillaHudElements.INFO_BAR,
                class_2960.method_60655(MOD_ID, MOD_ID), DropBarRenderer::renderOnLocatorBar);
    }
}
