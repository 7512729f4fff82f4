// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served here): per-playback
// replacements for sprites, keyed by the sprite's image key: a bitmap drawn instead of the movie's
// image, a text layout drawn centred over the sprite, and sprites hidden altogether.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SVGADynamicEntity {

    final Map<String, Bitmap> dynamicImage = new HashMap<>();
    final Map<String, StaticLayout> dynamicStaticLayoutText = new HashMap<>();
    final Set<String> dynamicHidden = new HashSet<>();

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        synchronized (dynamicImage) {
            dynamicImage.put(forKey, bitmap);
        }
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        synchronized (dynamicStaticLayoutText) {
            dynamicStaticLayoutText.put(forKey, layoutText);
        }
    }

    /** One line of text in the given paint, drawn centred over the sprite of that key. */
    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        String t = text == null ? "" : text;
        int width = (int) Math.ceil(textPaint.measureText(t));
        StaticLayout layout = StaticLayout.Builder.obtain(t, 0, t.length(), textPaint, Math.max(width, 1))
                .setIncludePad(false)
                .build();
        setDynamicText(layout, forKey);
    }

    public void setHidden(boolean value, String forKey) {
        synchronized (dynamicHidden) {
            if (value) {
                dynamicHidden.add(forKey);
            } else {
                dynamicHidden.remove(forKey);
            }
        }
    }

    boolean isHidden(String key) {
        synchronized (dynamicHidden) {
            return dynamicHidden.contains(key);
        }
    }

    Bitmap imageFor(String key) {
        synchronized (dynamicImage) {
            return dynamicImage.get(key);
        }
    }

    StaticLayout textFor(String key) {
        synchronized (dynamicStaticLayoutText) {
            return dynamicStaticLayoutText.get(key);
        }
    }
}
