// Stand-in for BackgroundLibrary (com.noober.background, not served here): turns the bl_* attributes
// of a layout tag (bl_shape, bl_solid_color, bl_corners_radius and the four bl_corners_*Radius,
// bl_stroke_width, bl_stroke_color, bl_gradient_startColor/endColor/angle) into a GradientDrawable.
// Shared by BackgroundLibrary's inflater factory and the BL* views. Not a library class.
package com.noober.background.standin;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

public final class BlBackground {

    private BlBackground() {
    }

    /** The background the bl_* attributes describe, or null when the tag has none. */
    public static GradientDrawable from(Context context, AttributeSet attrs) {
        Map<String, Integer> bl = blAttributes(attrs);
        return bl.isEmpty() ? null : buildBackground(context.getResources(), attrs, bl);
    }

    private static Map<String, Integer> blAttributes(AttributeSet attrs) {
        Map<String, Integer> out = new HashMap<>();
        if (attrs == null) {
            return out;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String n = attrs.getAttributeName(i);
            if (n != null && n.startsWith("bl_")) {
                out.put(n, i);
            }
        }
        return out;
    }

    /**
     * Only the bl_* names listed in the header are read here. Any other bl_* attribute, such as
     * bl_pressed_solid_color or the other state-dependent attributes that BackgroundLibrary turns
     * into selectors, still makes from() return a drawable, but that drawable ignores it. In the
     * library, the same tag would also get the pressed or checked look.
     */
    private static GradientDrawable buildBackground(Resources res, AttributeSet attrs, Map<String, Integer> bl) {
        GradientDrawable d = new GradientDrawable();
        Integer shape = bl.get("bl_shape");
        if (shape != null) {
            String v = attrs.getAttributeValue(shape);
            int s = "oval".equals(v) ? GradientDrawable.OVAL : "line".equals(v) ? GradientDrawable.LINE
                    : "ring".equals(v) ? GradientDrawable.RING : parseIntOr(v, GradientDrawable.RECTANGLE);
            d.setShape(s);
        }
        Integer start = bl.get("bl_gradient_startColor");
        Integer end = bl.get("bl_gradient_endColor");
        if (start != null && end != null) {
            d.setColors(new int[]{color(res, attrs, start), color(res, attrs, end)});
            Integer angle = bl.get("bl_gradient_angle");
            int a = angle == null ? 0 : ((parseIntOr(attrs.getAttributeValue(angle), 0) % 360) + 360) % 360;
            d.setOrientation(orientation(a));
        } else if (bl.containsKey("bl_solid_color")) {
            d.setColor(color(res, attrs, bl.get("bl_solid_color")));
        }
        if (bl.containsKey("bl_corners_radius")) {
            d.setCornerRadius(dimension(res, attrs, bl.get("bl_corners_radius")));
        }
        String[] corners = {"bl_corners_topLeftRadius", "bl_corners_topRightRadius",
                "bl_corners_bottomRightRadius", "bl_corners_bottomLeftRadius"};
        boolean anyCorner = false;
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            Integer idx = bl.get(corners[i]);
            if (idx != null) {
                anyCorner = true;
                radii[2 * i] = radii[2 * i + 1] = dimension(res, attrs, idx);
            }
        }
        if (anyCorner) {
            d.setCornerRadii(radii);
        }
        if (bl.containsKey("bl_stroke_width")) {
            int width = Math.round(dimension(res, attrs, bl.get("bl_stroke_width")));
            int strokeColor = bl.containsKey("bl_stroke_color") ? color(res, attrs, bl.get("bl_stroke_color")) : Color.TRANSPARENT;
            d.setStroke(width, strokeColor);
        }
        return d;
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        switch (angle / 45) {
            case 1: return GradientDrawable.Orientation.BL_TR;
            case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 3: return GradientDrawable.Orientation.BR_TL;
            case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 5: return GradientDrawable.Orientation.TR_BL;
            case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 7: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }

    private static int color(Resources res, AttributeSet attrs, int index) {
        int id = attrs.getAttributeResourceValue(index, 0);
        if (id != 0) {
            return res.getColor(id, null);
        }
        String v = attrs.getAttributeValue(index);
        try {
            return v == null ? Color.TRANSPARENT : Color.parseColor(v);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    private static float dimension(Resources res, AttributeSet attrs, int index) {
        int id = attrs.getAttributeResourceValue(index, 0);
        if (id != 0) {
            return res.getDimension(id);
        }
        String v = attrs.getAttributeValue(index);
        if (v == null) {
            return 0f;
        }
        float density = res.getDisplayMetrics().density;
        float scaled = res.getDisplayMetrics().scaledDensity;
        try {
            if (v.endsWith("dip")) return Float.parseFloat(v.substring(0, v.length() - 3)) * density;
            if (v.endsWith("dp")) return Float.parseFloat(v.substring(0, v.length() - 2)) * density;
            if (v.endsWith("sp")) return Float.parseFloat(v.substring(0, v.length() - 2)) * scaled;
            if (v.endsWith("px")) return Float.parseFloat(v.substring(0, v.length() - 2));
            return Float.parseFloat(v);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    private static int parseIntOr(String v, int fallback) {
        try {
            return v == null ? fallback : Integer.decode(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
