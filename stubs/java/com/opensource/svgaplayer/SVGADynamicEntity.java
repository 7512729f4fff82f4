// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served here): per-playback
// replacements for sprites, keyed by the sprite's image key: a bitmap drawn instead of the movie's
// image, and a text layout drawn centred over the sprite.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {

    final Map<String, Bitmap> dynamicImage = new HashMap<>();
    final Map<String, StaticLayout> dynamicStaticLayoutText = new HashMap<>();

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
