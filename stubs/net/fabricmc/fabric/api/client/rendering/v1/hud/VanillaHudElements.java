// Stand-in for Fabric API's ids of the game's own HUD elements.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.class_2960;

public final class VanillaHudElements {
    /** The 182-pixel strip above the hotbar where the locator or experience bar is drawn. */
    public static final class_2960 INFO_BAR = class_2960.method_60655("minecraft", "info_bar");
}
