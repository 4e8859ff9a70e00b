// Stand-in for Fabric API's HUD element registry, with the game's part: render draws every
// element in order, once a frame. The game's own elements draw nothing here.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public final class HudElementRegistry {
    private static final List<Map.Entry<class_2960, HudElement>> ELEMENTS =
            new ArrayList<>(List.of(Map.entry(VanillaHudElements.INFO_BAR, (ctx, counter) -> {})));

    public static void attachElementAfter(class_2960 anchor, class_2960 id, HudElement element) {
        // An id names one element, so attaching it again replaces it.
        ELEMENTS.removeIf(e -> e.getKey().equals(id));
        for (int i = 0; i < ELEMENTS.size(); i++) {
            if (ELEMENTS.get(i).getKey().equals(anchor)) {
                ELEMENTS.add(i + 1, Map.entry(id, element));
                return;
            }
        }
        throw new IllegalArgumentException("No HUD element " + anchor);
    }

    public static void render(class_332 context, class_9779 tickCounter) {
        ELEMENTS.forEach(e -> e.getValue().render(context, tickCounter));
    }
}
