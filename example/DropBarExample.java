// The example: plays the game's part for a few ticks. It loads the mod from fabric.mod.json as the
// loader does, places a player among a handful of mobs, presses Page Down twice (off, then on again),
// prints each action-bar message and saves the HUD drawn at each tick as target/dropbar-tick-N.png.
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_10583;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1493;
import net.minecraft.class_1528;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;

public final class DropBarExample {
    public static void main(String[] args) throws Exception {
        String entrypoint;
        // If the descriptor is missing, getResourceAsStream gives null and the reader constructor
        // throws NullPointerException.
        try (var json = new InputStreamReader(DropBarExample.class.getResourceAsStream("/fabric.mod.json"),
                StandardCharsets.UTF_8)) {
            // Only the first client entrypoint is loaded, and it must be a plain class-name
            // string.
            entrypoint = JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints")
                    .getAsJsonArray("client").get(0).getAsString();
        }
        ((ClientModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();

        class_310 client = class_310.method_1551();
        class_638 world = new class_638();
        class_1657 player = new class_1657(); // at the origin, facing +Z
        client.field_1724 = player;
        client.field_1687 = world;

        // Ten blocks dead ahead and targeting the player, so the tests predict a pip at the bar's
        // middle with the red glow.
        class_1588 zombie = place(world, new class_1588(class_1299.field_6051), 0, 0, 10);
        zombie.target = player;
        // Equal x and z put it 45 degrees off, so it is drawn 45 pixels left of the middle, as in
        // the bearing test.
        place(world, new class_1588(class_1299.field_6046), 8, 0, 8); // a creeper to the left
        place(world, new class_1588(class_1299.field_6137), -4, 0, 9); // a skeleton behind the wall
        // The line from the origin to the skeleton at x -4, z 9 passes through this wall at x -2.7
        // to -3.1.
        world.solids.add(new class_238(-6, 0, 6, -2, 3, 7));
        // 45 degrees right and 6 blocks up, which the tests draw as a wider yellow boss pip with
        // an arrow above it.
        place(world, new class_1528(new class_1299<>()), -12, 6, 12).height = 3.5D; // a wither above
        class_1493 wolf = place(world, new class_1493(new class_1299<>()), 5, 0, 3);
        // angerTime stays 0, and angryAt alone makes the wolf a threat, as the tests show.
        wolf.angryAt = new class_10583<>(player.method_5667());
        place(world, new class_1308(new class_1299<>()), -2, 0, 5); // a passive mob, not shown

        // Tick 1 has no press and keeps the bar on; tick 2 turns it OFF and tick 3 back to Normal,
        // so only the second image has no HUD.
        for (int tick = 1; tick <= 3; tick++) {
            if (tick > 1) class_304.press(267); // Page Down
            world.time++;
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            player.actionBar.forEach(message -> System.out.println("action bar: " + message));
            player.actionBar.clear();

            class_332 frame = new class_332(480, 270); // 1920x1080 at GUI scale 4
            // An opaque backdrop for viewing; the tests leave it out so that untouched pixels stay
            // transparent.
            frame.method_25294(0, 0, 480, 270, 0xFF404850);
            HudElementRegistry.render(frame, null);
            File png = new File("target/dropbar-tick-" + tick + ".png");
            ImageIO.write(frame.image, "png", png);
            System.out.println("wrote " + png);
        }
    }

    private static <T extends class_1297> T place(class_638 world, T entity, double x, double y, double z) {
        entity.x = x;
        entity.y = y;
        entity.z = z;
        world.entities.add(entity);
        return entity;
    }
}
