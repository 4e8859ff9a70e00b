/*
 * Draws a row of pips over a bar-shaped area near the bottom of the HUD, one pip per hostile or
 * aggravated living entity within 64 blocks that lies in front of the camera. render filters
 * nearby entities and drops those hidden too far behind blocks. It maps each remaining entity's
 * bearing to a horizontal position, picks a colour by type, and then draws the glow, backing, pip
 * and up/down arrows through the mask helpers. A static map of per-entity countdowns, keyed by
 * UUID, keeps the red targeting glow on for a few frames after detection stops, and render prunes
 * it at the end of every drawing call.
 */
package com.talmenix.dropbar.hud;

import com.talmenix.dropbar.DropBarClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10583;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1550;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4836;
import net.minecraft.class_5354;
import net.minecraft.class_7260;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public final class DropBarRenderer {
    /**
     * Frame count that a detection resets the countdown to; the glow stays red until the count
     * reaches zero.
     */
    private static final int TARGET_HYST_FRAMES = 8;
    /**
     * Persists between render calls; at the end of each drawing call, entries for entities not
     * returned by that frame's query, or whose count is zero, are removed.
     */
    private static final Map<UUID, Integer> TARGET_TTL = new HashMap<>();

    private static final int PIP_Y_OFFSET = 2;
    /**
     * Serves as the half-size of the search box, the distance cut-off, and the distance at which
     * alpha reaches its floor.
     */
    private static final double RADIUS = 64.0D;
    /**
     * Floor for every pip alpha, so even the farthest visible pip is drawn at 100 of 255.
     */
    private static final double MIN_ALPHA = 100.0D;
    /**
     * Entities behind blocks stay on the bar only when they are no farther than this many blocks.
     */
    private static final double OCCLUDED_MAX = 12.0D;

    private static final int COL_GOLD        = 0xFFFFAA00;
    private static final int COL_DARK_PURPLE = 0xFFAA00AA;
    private static final int COL_GREEN       = 0xFF55FF55;
    private static final int COL_BLUE        = 0xFF5555FF;
    private static final int COL_DARK_BLUE   = 0xFF0000AA;
    private static final int COL_DARK_GRAY   = 0xFF555555;
    private static final int COL_DARK_AQUA   = 0xFF00AAAA;
    private static final int COL_LIGHT_PURPLE= 0xFFFF55FF;
    private static final int COL_GRAY        = 0xFFAAAAAA;
    private static final int COL_AQUA        = 0xFF55FFFF;
    private static final int COL_DARK_RED    = 0xFFAA0000;
    private static final int COL_RED         = 0xFFFF5555;

    /**
     * Passed to boostVivid: each channel's distance from the grey average is stretched by 1.4,
     * then the result is scaled by 1.15.
     */
    private static final float PIP_SAT_BOOST = 0.4f;
    private static final float PIP_VAL_MUL   = 1.15f;

    private static int clamp8(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }

    /**
     * Any alpha bits in the input are dropped, and the result has none, so callers OR the alpha
     * back in. Example for COL_GOLD's RGB: r=255, g=170, b=0, avg≈141.67; r gives about 345 and is
     * clamped to 255, g gives 208.53 and rounds to 209, b gives about -65 and is clamped to 0, so
     * the result is 0xFFD100.
     */
    private static int boostVivid(int rgb, float satBoost, float valMul) {
        int r = (rgb >> 16) & 0xFF;
        int g = (rgb >> 8) & 0xFF;
        int b = rgb & 0xFF;

        float avg = (r + g + b) / 3.0f;
        float s = 1.0f + satBoost;

        r = clamp8(Math.round((avg + (r - avg) * s) * valMul));
        g = clamp8(Math.round((avg + (g - avg) * s) * valMul));
        b = clamp8(Math.round((avg + (b - avg) * s) * valMul));

        return (r << 16) | (g << 8) | b;
    }

    private DropBarRenderer() {}

    /**
     * Each run of consecutive '#' characters becomes one rectangle, 1 pixel high, from left+start
     * to left+end with end exclusive; any other character is a gap. For '.###.' at left 10, a
     * single rectangle covers x 11 to 14.
     */
    private static void fillMaskRow(class_332 ctx, int left, int y, String rowMask, int argb) {
        int x = 0;
        while (x < rowMask.length()) {
            while (x < rowMask.length() && rowMask.charAt(x) != '#') x++;
            if (x >= rowMask.length()) break;
            int start = x;
            while (x < rowMask.length() && rowMask.charAt(x) == '#') x++;
            int end = x;
            ctx.method_25294(left + start, y, left + end, y + 1, argb);
        }
    }

    /**
     * Row r of the mask is drawn at top+r, so the mask's top-left character lands at (left, top).
     */
    private static void fillMask(class_332 ctx, int left, int top, String[] mask, int argb) {
        for (int r = 0; r < mask.length; r++) {
            fillMaskRow(ctx, left, top + r, mask[r], argb);
        }
    }

    private static final String[] ARROW_UP_5x3 = {
            "..#..",
            ".###.",
            "#####"
    };

    private static final String[] ARROW_DOWN_5x3 = {
            "#####",
            ".###.",
            "..#.."
    };

    /**
     * Arrows are white at the pip's alpha and centred by subtracting 2, half of the 5-column mask
     * width. The up arrow's top is yTop-4, which leaves one blank row above the pip. The down
     * arrow starts one row below yBottomExclusive.
     */
    private static void drawVerticalArrowIndicator(class_332 ctx, int centerX, int yTop, int yBottomExclusive,
                                                   boolean arrowUp, boolean arrowDown, int alpha) {
        if (!arrowUp && !arrowDown) return;
        int argb = (alpha << 24) | 0x00FFFFFF;

        if (arrowUp) {
            int left = centerX - (ARROW_UP_5x3[0].length() / 2);
            int top  = yTop - (ARROW_UP_5x3.length + 1);
            fillMask(ctx, left, top, ARROW_UP_5x3, argb);
        }
        if (arrowDown) {
            int left = centerX - (ARROW_DOWN_5x3[0].length() / 2);
            int top  = yBottomExclusive + 1;
            fillMask(ctx, left, top, ARROW_DOWN_5x3, argb);
        }
    }

    /**
     * Draw order matters: the black backing first, then the pip over it, then the gloss on top.
     * The backing starts one row above yTop and is two columns wider. The centre comes from
     * pipWidth, not from the mask width.
     */
    private static void drawRoundedPip(
            class_332 ctx,
            int xLeft,
            int yTop,
            int yBottomExclusive,
            int argb,
            int bgArgb,
            boolean isBoss,
            int pipWidth
    ) {
        int centerX = xLeft + (pipWidth / 2);

        final String[] pip5x5 = {
                ".###.",
                "#####",
                "#####",
                "#####",
                ".###."
        };
        final String[] boss6x5 = {
                "..##..",
                ".####.",
                "######",
                ".####.",
                "..##.."
        };

        final String[] bg7x7 = {
                "..###..",
                ".#####.",
                "#######",
                "#######",
                "#######",
                ".#####.",
                "..###.."
        };
        final String[] bg8x7 = {
                "..####..",
                ".######.",
                "########",
                "########",
                "########",
                ".######.",
                "..####.."
        };

        final String[] pipMask = isBoss ? boss6x5 : pip5x5;
        final int pipW = pipMask[0].length();
        // Integer halving decides how an even width sits around the centre: with centerX 101 the
        // 5-wide mask covers 99..103 evenly, while the 6-wide boss mask covers 98..103, one extra
        // column on the left.
        final int pipLeft = centerX - (pipW / 2);

        final String[] bgMask = isBoss ? bg8x7 : bg7x7;
        final int bgW = bgMask[0].length();
        final int bgH = bgMask.length;
        final int bgLeft = centerX - (bgW / 2);
        // The backing is 7 rows tall against the pip's 5, so starting one row up leaves one border
        // row above and one below.
        final int bgTop  = yTop - 1;

        fillMask(ctx, bgLeft, bgTop, bgMask, bgArgb);

        fillMask(ctx, pipLeft, yTop, pipMask, argb);

        int pipAlpha = (argb >>> 24) & 0xFF;
        // The gloss alpha is 35% of the pip's alpha, truncated and passed with the bounds 18 and
        // 80; a pip alpha of 255 gives 89 before the bounds apply.
        int glossA = class_3532.method_15340((int)(pipAlpha * 0.35), 18, 80);
        int glossArgb = (glossA << 24) | 0x00FFFFFF;

        // The gloss is an L of three pixels near the upper-left: two pixels across on the second
        // row and one under the first of them. Boss pips place it one column further right because
        // the boss mask's top rows start further in.
        if (isBoss) {
            ctx.method_25294(pipLeft + 2, yTop + 1, pipLeft + 4, yTop + 2, glossArgb);
            ctx.method_25294(pipLeft + 2, yTop + 2, pipLeft + 3, yTop + 3, glossArgb);
        } else {
            ctx.method_25294(pipLeft + 1, yTop + 1, pipLeft + 3, yTop + 2, glossArgb);
            ctx.method_25294(pipLeft + 1, yTop + 2, pipLeft + 2, yTop + 3, glossArgb);
        }
    }

    /**
     * Draws two concentric rounded blocks in the glow colour, a fainter outer one starting two
     * rows above yTop and an inner one starting one row above. Both are centred on centerX; the
     * boss pair is 11 and 9 wide, the normal pair 9 and 7. render calls this before
     * drawRoundedPip, so the backing and pip are laid over its middle.
     */
    private static void drawGlow(class_332 ctx, int centerX, int yTop, boolean isBoss, int glowArgb) {
        final String[] outer9 = {
                "..#####..",
                ".#######.",
                "#########",
                "#########",
                "#########",
                "#########",
                "#########",
                ".#######.",
                "..#####.."
        };
        final String[] inner7 = {
                "..###..",
                ".#####.",
                "#######",
                "#######",
                "#######",
                ".#####.",
                "..###.."
        };
        final String[] outer11 = {
                "...#####...",
                "..#######..",
                ".#########.",
                "###########",
                "###########",
                "###########",
                ".#########.",
                "..#######..",
                "...#####..."
        };
        final String[] inner9 = {
                "..#####..",
                ".#######.",
                "#########",
                "#########",
                "#########",
                "#########",
                "#########",
                ".#######.",
                "..#####.."
        };

        int baseAlpha = (glowArgb >>> 24) & 0xFF;
        int rgb = glowArgb & 0x00FFFFFF;
        // Outer alpha is 0.69 of the base alpha and inner alpha is 0.90, each truncated and passed
        // with its own bounds.
        int outerA = class_3532.method_15340((int)(baseAlpha * 0.69), 12, 240);
        int outerArgb = (outerA << 24) | rgb;
        int innerA = class_3532.method_15340((int)(baseAlpha * 0.90), 12, 255);
        int innerArgb = (innerA << 24) | rgb;

        if (isBoss) {
            int outerLeft = centerX - (outer11[0].length() / 2);
            int outerTop  = yTop - 2;
            fillMask(ctx, outerLeft, outerTop, outer11, outerArgb);

            int innerLeft = centerX - (inner9[0].length() / 2);
            int innerTop  = yTop - 1;
            fillMask(ctx, innerLeft, innerTop, inner9, innerArgb);
        } else {
            int outerLeft = centerX - (outer9[0].length() / 2);
            int outerTop  = yTop - 2;
            fillMask(ctx, outerLeft, outerTop, outer9, outerArgb);

            int innerLeft = centerX - (inner7[0].length() / 2);
            int innerTop  = yTop - 1;
            fillMask(ctx, innerLeft, innerTop, inner7, innerArgb);
        }
    }

    /**
     * Draws nothing when the client, player or world is missing, or when the mode is off; in those
     * cases the TTL cleanup at the end is skipped too.
     */
    public static void render(class_332 ctx, class_9779 tickCounter) {
        final class_310 mc = class_310.method_1551();
        if (mc == null || mc.field_1724 == null || mc.field_1687 == null) return;
        if (!DropBarClient.isEnabled()) return;

        final int screenW = ctx.method_51421();
        final int screenH = ctx.method_51443();

        // Centres a 182-pixel span; a 480-wide screen gives barLeft 149, and pips land from
        // barLeft+1 to barLeft+181.
        final int barLeft = (screenW - 182) / 2;
        final int barY = screenH - 32 + 3;
        final class_1657 player = mc.field_1724;

        // Returning here also leaves TARGET_TTL untouched until a later frame that reaches the
        // cleanup.
        if (player.method_7325() || player.method_31549().field_7477) return;

        final class_243 pos = new class_243(player.method_23317(), player.method_23318(), player.method_23321());
        // A box with side 128 centred on the player, reaching 64 blocks each way; its corners
        // reach beyond RADIUS, and the distance check in the loop removes those entities.
        final class_238 aabb = class_238.method_30048(pos, RADIUS * 2.0D, RADIUS * 2.0D, RADIUS * 2.0D);

        // The predicate keeps live non-player entities that match at least one case: class_1588
        // that is not class_4836; class_4836 whose method_5968 is a player; class_5354 with
        // method_29511 true or method_29508 non-null; or class_1308 whose method_5968 is a player.
        final List<class_1297> nearby = mc.field_1687.method_8333(player, aabb, candidate ->
                candidate.method_5805() && !(candidate instanceof class_1657) &&
                        (
                                ((candidate instanceof class_1588) && !(candidate instanceof class_4836)) ||
                                        (candidate instanceof class_4836 piglin && piglin.method_5968() instanceof class_1657) ||
                                        (candidate instanceof class_5354 neutral && (neutral.method_29511() || neutral.method_29508() != null)) ||
                                        (candidate instanceof class_1308 mob      && mob.method_5968() instanceof class_1657)
                        )
        );

        // Uses the camera entity's angles when one exists, otherwise the player's; both angles
        // feed the screen projection below.
        float camYaw = mc.method_1560() != null ? mc.method_1560().method_36454() : player.method_36454();
        float camPitch = mc.method_1560() != null ? mc.method_1560().method_36455() : player.method_36455();

        final HashSet<UUID> seenIds = new HashSet<>();

        // Marks x columns that already hold a pip this frame so nearby pips are not drawn on top of each other
        final boolean[] pipUsed = new boolean[Math.max(1, screenW)];

        for (class_1297 ent : nearby) {
            // Recorded before any skip, so an entity that is culled later in this loop still keeps
            // its positive TTL through cleanup.
            seenIds.add(ent.method_5667());

            if (!(ent instanceof class_1309 living)) continue;

            double dist = Math.sqrt(player.method_5858(living));
            if (dist > RADIUS) continue;

            class_243 eyePos = player.method_33571();
            class_243 entCenter = living.method_5829().method_1005();
            // The height difference runs from the player's method_23318 value to the entity box
            // centre; a difference of more than one block either way adds an arrow.
            double dy = entCenter.field_1351 - player.method_23318();
            final boolean arrowUp = dy > 1.0D;
            final boolean arrowDown = dy < -1.0D;

            class_3965 hit = mc.field_1687.method_17742(new class_3959(eyePos, entCenter, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player));

            boolean occluded = false;
            // The entity counts as occluded only when the ray hits a block clearly nearer than the
            // entity centre. Squared distances are compared, so the 0.25 margin equals half a
            // block when the two are compared directly.
            if (hit.method_17783() == class_239.class_240.field_1332) {
                double blockDistSq = eyePos.method_1025(hit.method_17784());
                double entDistSq = eyePos.method_1025(entCenter);
                if (blockDistSq + 0.25D < entDistSq) occluded = true;
            }
            // Occluded entities up to 12 blocks away stay on the bar, dimmed and recoloured.
            // Farther ones are skipped before their TTL is updated, so their count is frozen
            // rather than decremented.
            if (occluded && dist > OCCLUDED_MAX) continue;

            // Three tests run in order until one succeeds: a class_1308 whose method_5968 is a
            // player, a class_5354 whose referenced UUID equals this player's, and finally a gaze
            // test.
            boolean detectedNow = false;
            if (ent instanceof class_1308 mob) {
                detectedNow = mob.method_5968() instanceof class_1657;
            }
            if (!detectedNow && ent instanceof class_5354 angry) {
                class_10583<class_1309> ref = angry.method_29508();
                UUID angryAt = (ref != null) ? ref.method_66263() : null;
                detectedNow = (angryAt != null) && player.method_5667().equals(angryAt);
            }
            if (!detectedNow) {
                class_243 look = ent.method_5828(1.0F).method_1029();
                class_243 toPlayer = player.method_33571().method_1020(ent.method_33571());
                double dLen = toPlayer.method_1033();
                // The 0.001 guard avoids normalising a near-zero vector. The gaze test requires a
                // dot product of at least 0.94, which is within about 20 degrees, and an eye
                // distance of at most 32 blocks for class_1588 or 24 blocks otherwise.
                if (dLen > 0.001d) {
                    toPlayer = toPlayer.method_1029();
                    double dot = look.method_1026(toPlayer);
                    boolean facingUs = dot >= 0.94d;
                    boolean inRange  = dLen <= ((ent instanceof class_1588) ? 32.0d : 24.0d);
                    detectedNow = facingUs && inRange;
                }
            }

            UUID id = ent.method_5667();
            // A missing entry starts at 0, and a detection sets it to 8. Each undetected frame
            // that reaches this point subtracts one, so the glow stays red for 7 more such frames
            // after the last detection. The countdown runs even when the entity is culled by angle
            // or crowding below.
            int ttl = TARGET_TTL.getOrDefault(id, 0);
            if (detectedNow) {
                ttl = TARGET_HYST_FRAMES;
            } else if (ttl > 0) {
                ttl--;
            }
            TARGET_TTL.put(id, ttl);
            boolean targeting = ttl > 0;

            class_243 dv = entCenter.method_1020(pos);
            // relDeg is the entity's horizontal bearing measured against camYaw and normalised by
            // method_15338; only bearings within -90..90 are placed on the bar.
            double angleDeg = Math.toDegrees(Math.atan2(dv.field_1350, dv.field_1352));
            double relDeg = class_3532.method_15338(angleDeg - camYaw - 90.0D);
            if (relDeg < -90.0D || relDeg > 90.0D) continue;

            double horiz = Math.sqrt(dv.field_1352 * dv.field_1352 + dv.field_1350 * dv.field_1350);
            double elev = Math.toDegrees(Math.atan2(dv.field_1351, horiz));
            // The sum of the elevation angle and camPitch must lie within ±69 degrees, otherwise
            // the entity is dropped.
            double relPitch = class_3532.method_15338(elev + camPitch);
            if (relPitch < -69.0D || relPitch > 69.0D) continue;

            // Maps -90..90 linearly onto pixel offsets 0..180 past barLeft+1; for example, relDeg
            // 45 gives u 0.75 and x = barLeft + 136.
            double u = (relDeg + 90.0D) / 180.0D;
            int x = barLeft + 1 + Math.round((float) (u * 180.0D));

            double distClamped = Math.min(dist, RADIUS);
            // Alpha falls linearly with distance and has a floor of MIN_ALPHA: at 16 blocks it is
            // 191.25, truncated to 191; at 50 blocks it is about 55.8, which the bounds raise to
            // 100.
            int alpha = (int) class_3532.method_15350(255.0D * (1.0D - (distClamped / RADIUS)), MIN_ALPHA, 255.0D);

            if (occluded) {
                // Occlusion dims the alpha by 15% but never below MIN_ALPHA; for example, 191
                // becomes 162.
                alpha = (int) (alpha * 0.85D);
                alpha = Math.max(alpha, (int)MIN_ALPHA);
            }

            boolean isBoss = (living instanceof class_7260)
                    || (living instanceof class_1528)
                    || (living instanceof class_1510)
                    || (living instanceof class_1550);

            int baseColor;
            // The occlusion colour takes precedence over the boss colour, and the boss colour
            // takes precedence over the per-type table; types not listed fall through to
            // COL_DARK_RED.
            if (occluded) {
                baseColor = 0x00FF00FF;
            } else if (isBoss) {
                baseColor = 0x00FFFF00;
            } else {
                class_1299<?> type = ent.method_5864();
                if (type == class_1299.field_6046) {
                    baseColor = COL_GREEN;
                } else if (type == class_1299.field_6069 || type == class_1299.field_6102 || type == class_1299.field_6091) {
                    baseColor = COL_DARK_PURPLE;
                } else if (type == class_1299.field_6051 || type == class_1299.field_6054 || type == class_1299.field_6071 || type == class_1299.field_6050 || type == class_1299.field_23696) {
                    baseColor = COL_GOLD;
                } else if (type == class_1299.field_6105 || type == class_1299.field_6117 || type == class_1299.field_6090 || type == class_1299.field_6134 || type == class_1299.field_6065 || type == class_1299.field_6059) {
                    baseColor = COL_BLUE;
                } else if (type == class_1299.field_6145) {
                    baseColor = COL_DARK_BLUE;
                } else if (type == class_1299.field_21973 || type == class_1299.field_22281 || type == class_1299.field_25751) {
                    baseColor = COL_DARK_GRAY;
                } else if (type == class_1299.field_6079 || type == class_1299.field_6084 || type == class_1299.field_6125 || type == class_1299.field_6128) {
                    baseColor = COL_DARK_AQUA;
                } else if (type == class_1299.field_6123 || type == class_1299.field_6118) {
                    baseColor = COL_LIGHT_PURPLE;
                } else if (type == class_1299.field_6137 || type == class_1299.field_6098 || type == class_1299.field_6076 || type == class_1299.field_49148) {
                    baseColor = COL_GRAY;
                } else if (type == class_1299.field_6099 || type == class_1299.field_6107 || type == class_1299.field_6078 || type == class_1299.field_47244) {
                    baseColor = COL_AQUA;
                } else {
                    baseColor = COL_DARK_RED;
                }
            }

            // Only the RGB is boosted; the alpha byte kept here is replaced by the distance-based
            // alpha when argb is built.
            baseColor = (baseColor & 0xFF000000) | boostVivid(baseColor & 0x00FFFFFF, PIP_SAT_BOOST, PIP_VAL_MUL);
            // With PIP_Y_OFFSET at 2, the pip starts at barY, and y1 = barY+5 is the row just
            // below the 5-row pip, which places the down arrow.
            final int y0 = barY - 2 + PIP_Y_OFFSET;
            final int y1 = barY + 3 + PIP_Y_OFFSET;

            // pipWidth only moves the centre, to x+1 for normal pips and x+3 for bosses; the masks
            // themselves are 5 and 6 wide.
            int pipWidth = isBoss ? 6 : 3;
            int argb = (alpha << 24) | (baseColor & 0x00FFFFFF);

            // Simple horizontal collision avoidance on x (centered)
            int column = Math.max(0, Math.min(screenW - 1, x));
            // A pip is dropped when its clamped column or either neighbouring column is already
            // taken, so of two pips within one column of each other only the one earlier in the
            // query list is drawn. Only the exact column is marked.
            boolean crowded = false;
            for (int dx = -1; dx <= 1; dx++) {
                int neighbour = column + dx;
                if (neighbour >= 0 && neighbour < pipUsed.length && pipUsed[neighbour]) { crowded = true; break; }
            }
            if (crowded) { continue; }
            pipUsed[column] = true;
            long worldTime = mc.field_1687.method_75260();
            // Pulse swings between 0 and 1 with a period of 2π/0.35, about 18 units of the value
            // returned by method_75260.
            double pulse = (Math.sin(worldTime * 0.35D) + 1.0D) * 0.5D;

            int glowColor = targeting ? (COL_RED & 0x00FFFFFF) : (baseColor & 0x00FFFFFF);
            int glowAlpha;
            // A targeting glow is red and pulses between 0.85 and 1.20 times alpha, with bounds
            // 150..255. Otherwise the glow uses the pip colour at 0.70 times alpha, with bounds
            // 70..220.
            if (targeting) {
                double mult = 0.85D + (0.35D * pulse);
                glowAlpha = class_3532.method_15340((int)(alpha * mult), 150, 255);
            } else {
                glowAlpha = class_3532.method_15340((int)(alpha * 0.70D), 70, 220);
            }
            int glowArgb = (glowAlpha << 24) | glowColor;

            int centerX = x + (pipWidth / 2);
            drawGlow(ctx, centerX, y0, isBoss, glowArgb);

            // The backing is black at the same alpha as the pip.
            int bgArgb  = (alpha << 24) | (0x000000);
            drawRoundedPip(ctx, x, y0, y1, argb, bgArgb, isBoss, pipWidth);

            drawVerticalArrowIndicator(ctx, centerX, y0, y1, arrowUp, arrowDown, alpha);
        }

        // Cleanup TTLs for entities not seen this frame or already expired
        for (var it = TARGET_TTL.entrySet().iterator(); it.hasNext(); ) {
            var entry = it.next();
            // An entry survives only if its entity came back from this frame's query and its count
            // is still positive; every other entry is removed.
            if (seenIds.contains(entry.getKey()) && entry.getValue() > 0) continue;
            it.remove();
        }
    }
    /**
     * Matches the HUD element callback that DropBarClient registers; tickCounter is passed
     * through, but render never reads it.
     */
    public static void renderOnLocatorBar(class_332 ctx, class_9779 tickCounter) {
        render(ctx, tickCounter);
    }

}
