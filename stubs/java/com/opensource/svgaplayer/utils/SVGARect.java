// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served here): a rectangle in the
// animation's own coordinates (the view box of a movie, the layout of a sprite).
package com.opensource.svgaplayer.utils;

public class SVGARect {
    private final double x;
    private final double y;
    private final double width;
    private final double height;

    public SVGARect(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
