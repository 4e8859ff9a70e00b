/*
 * Starts the mod's client entrypoint before every test, then drives it only through the shared
 * client. Each test places mobs and solid boxes around a player at the origin facing +Z, then
 * either runs one end-of-tick with queued Page Down presses or draws the HUD into a fresh 480x270
 * image and reads its pixels. The client is one static instance reused by every test, so startGame
 * points it at this test's world and player.
 */
package com.talmenix.dropbar;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.List;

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
import net.minecraft.class_4836;
import net.minecraft.class_638;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Starts the mod as the game does, then works it only through what it registered. */
class DropBarTest {
    /**
     * AHEAD = 149 + 91 = 240, the middle column of the 182-wide info bar centred in 480. TOP = 270
     * - 29 = 241: pips are read at TOP + 2 and the glow at TOP - 2.
     */
    private static final int W = 480, H = 270, AHEAD = (W - 182) / 2 + 91, TOP = H - 29;
    private static final int GOLD = 0xFFD100, MAGENTA = 0xFF00FF, YELLOW = 0xFFFF00, RED = 0xFF5555, GREEN = 0x4CFF4C;

    private final class_310 client = class_310.method_1551();
    private final class_638 world = new class_638();
    private final class_1657 player = new class_1657(); // at the origin, facing +Z: +X is to the left

    @BeforeEach
    void startGame() {
        client.field_1724 = player;
        client.field_1687 = world;
        // Drops the previous test's listener, so a tick runs only the one registered by the init
        // below.
        ClientTickEvents.END_CLIENT_TICK.clear();
        new DropBarClient().onInitializeClient();
    }

    /**
     * All presses are queued before the single tick, so one listener call sees every one of them;
     * 267 is Page Down.
     */
    private void tick(int pageDownPresses) {
        for (int i = 0; i < pageDownPresses; i++) class_304.press(267);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    /**
     * Draws without a tick, and nothing fills the frame first, so undrawn pixels keep alpha 0 for
     * blank to detect.
     */
    private BufferedImage draw() {
        class_332 frame = new class_332(W, H);
        HudElementRegistry.render(frame, null);
        return frame.image;
    }

    private <T extends class_1297> T place(T entity, double x, double y, double z) {
        entity.x = x;
        entity.y = y;
        entity.z = z;
        world.entities.add(entity);
        return entity;
    }

    private class_1588 zombie(double x, double y, double z) { return place(new class_1588(class_1299.field_6051), x, y, z); }

    private static boolean blank(BufferedImage image) {
        for (int y = 0; y < H; y++) for (int x = 0; x < W; x++) if (image.getRGB(x, y) >>> 24 != 0) return false;
        return true;
    }

    /** Whether argb is rgb, dimmed at most by half: layers over the black backing darken a far pip. */
    private static boolean looks(int rgb, int argb) {
        // Scales the brightest channel of argb up to 255, then needs every channel within 12 of
        // rgb, and alpha is ignored. For example, (200, 163, 0) scales to (255, 207, 0), which
        // matches GOLD; a brightest channel under 128 always fails.
        int max = Math.max(argb >> 16 & 0xFF, Math.max(argb >> 8 & 0xFF, argb & 0xFF));
        for (int shift = 0; shift < 24; shift += 8) {
            if (max < 128 || Math.abs((rgb >> shift & 0xFF) - (argb >> shift & 0xFF) * 255 / max) > 12) return false;
        }
        return true;
    }

    /** The pixel in the middle of a 3-wide pip whose left column is x. */
    private static int pip(BufferedImage image, int x) { return image.getRGB(x + 1, TOP + 2); }

    @Test
    void pageDownTogglesTheBar() {
        zombie(0, 0, 5);
        tick(1);
        // The bar starts on, so the first press reports OFF and the zombie is not drawn.
        assertEquals(List.of("DropBar: OFF"), player.actionBar);
        assertTrue(blank(draw()));

        tick(2);
        assertEquals(List.of("DropBar: OFF", "DropBar: Normal", "DropBar: OFF"), player.actionBar);
        assertTrue(blank(draw()));

        // A press in a tick with no player still toggles, so the next frame is drawn again, and
        // the tick must not fail on the null player.
        client.field_1724 = null;
        tick(1);
        client.field_1724 = player;
        assertFalse(blank(draw()));
    }

    @Test
    void hostileAheadDrawsAPipAtTheMiddleFadingWithDistanceToAFloor() {
        class_1588 zombie = zombie(0, 0, 2);
        int near = pip(draw(), AHEAD);
        assertTrue(looks(GOLD, near));
        zombie.z = 20;
        int fainter = pip(draw(), AHEAD);
        zombie.z = 40;
        int floor = pip(draw(), AHEAD);
        zombie.z = 60;
        assertEquals(floor, pip(draw(), AHEAD));
        // Alpha falls from 2 to 20 to 40 blocks, then stays the same at 60: a floor reached by 40.
        assertTrue(near >>> 24 > fainter >>> 24 && fainter >>> 24 > floor >>> 24);
    }

    @Test
    void bearingPlacesThePipAcrossTheBar() {
        zombie(10, 0, 10);
        place(new class_1588(class_1299.field_6046), -10, 0, 10);
        BufferedImage frame = draw();
        // 45 degrees left maps to 195 and 45 degrees right to 285, one pixel per degree.
        assertTrue(looks(GOLD, pip(frame, AHEAD - 45)));
        assertTrue(looks(GREEN, pip(frame, AHEAD + 45)));

        world.entities.clear();
        // About 96 degrees off, past the side, so nothing is drawn.
        zombie(10, 0, -1);
        assertTrue(blank(draw()));
    }

    @Test
    void spectatorAndCreativeSeeNothing() {
        zombie(0, 0, 2);
        player.spectator = true;
        assertTrue(blank(draw()));
        player.spectator = false;
        player.abilities.field_7477 = true;
        assertTrue(blank(draw()));
    }

    @Test
    void onlyThreatsAreShown() {
        place(new class_1308(new class_1299<>()), 0, 0, 2);
        assertTrue(blank(draw()), "a passive mob");

        world.entities.clear();
        class_1493 wolf = place(new class_1493(new class_1299<>()), 0, 0, 2);
        assertTrue(blank(draw()), "a calm neutral mob");
        wolf.angryAt = new class_10583<>(player.method_5667());
        assertFalse(blank(draw()), "an angry neutral mob");

        world.entities.clear();
        // Unlike a zombie, a piglin shows only while it targets the player.
        class_4836 piglin = place(new class_4836(class_1299.field_22281), 0, 0, 2);
        assertTrue(blank(draw()), "a piglin with no target");
        piglin.target = player;
        assertFalse(blank(draw()), "a piglin targeting the player");
    }

    @Test
    void threatsBehindBlocksShowOnlyNear() {
        world.solids.add(new class_238(-2, 0, 4, 3, 3, 5));
        class_1588 zombie = zombie(0, 0, 8);
        // Hidden by the wall at z 4 to 5, the zombie is drawn magenta at 8 blocks but not at all
        // at 13.
        assertTrue(looks(MAGENTA, pip(draw(), AHEAD)));
        zombie.z = 13;
        assertTrue(blank(draw()));
    }

    @Test
    void bossPipIsWiderAndYellow() {
        place(new class_1528(new class_1299<>()), 0, 0, 2);
        BufferedImage frame = draw();
        // A boss pip spans columns 240 to 245, six wide, against three for a normal pip that
        // starts at the same column.
        assertTrue(looks(YELLOW, frame.getRGB(AHEAD, TOP + 2)));
        assertTrue(looks(YELLOW, frame.getRGB(AHEAD + 5, TOP + 2)));
        assertFalse(looks(YELLOW, frame.getRGB(AHEAD - 1, TOP + 2)));
        assertFalse(looks(YELLOW, frame.getRGB(AHEAD + 6, TOP + 2)));
    }

    @Test
    void targetingGlowsRedForSevenFramesAfterDetection() {
        class_1588 zombie = zombie(0, 0, 2);
        zombie.target = player;
        assertTrue(looks(RED, glow()));
        zombie.target = null;
        // Counted in frames drawn, not ticks: red lasts seven more draws after the target is
        // cleared.
        for (int frame = 1; frame <= 7; frame++) assertTrue(looks(RED, glow()), "frame " + frame);
        assertTrue(looks(GOLD, glow()));
    }

    /** The top row of the glow, clear of the pip and its backing. */
    private int glow() { return draw().getRGB(AHEAD + 1, TOP - 2); }

    @Test
    void arrowsPointToThreatsAboveAndBelow() {
        zombie(0, 3, 8);
        zombie(-8, -3, 8);
        BufferedImage frame = draw();
        int white = 0xFFFFFF, up = TOP - 4, down = TOP + 8;
        // The zombie 3 up gets an arrow at TOP - 4 over the middle, and the one 3 down and 45
        // degrees right gets one at TOP + 8 over its own pip.
        assertTrue(looks(white, frame.getRGB(AHEAD + 1, up)));
        assertEquals(0, frame.getRGB(AHEAD + 1, down));
        assertTrue(looks(white, frame.getRGB(AHEAD + 46, down)));
        assertEquals(0, frame.getRGB(AHEAD + 46, up));
    }

    @Test
    void aSecondPipInTheSameColumnIsSkipped() {
        zombie(0, 0, 2);
        place(new class_1588(class_1299.field_6046), 0, 0, 4);
        // In a shared column the zombie, placed first and nearer, keeps it, and the creeper's pip
        // is not drawn.
        assertTrue(looks(GOLD, pip(draw(), AHEAD)));
    }
}
