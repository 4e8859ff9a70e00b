// Stand-in for Minecraft's draw context, drawing into an image (blended as the game blends) so
// that a frame can be read pixel by pixel or saved.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class class_332 {
    public final BufferedImage image;
    private final Graphics2D graphics;

    public class_332(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
    }

    public int method_51421() { return image.getWidth(); }
    public int method_51443() { return image.getHeight(); }

    /**
     * Reversed corners fill nothing here, whereas the game's fill swaps them.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        graphics.setColor(new Color(argb, true));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }
}
