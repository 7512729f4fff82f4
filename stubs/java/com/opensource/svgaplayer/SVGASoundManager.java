// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served here): the process-wide sound
// switch for SVGA audio. This stand-in plays no audio; it keeps whether sound was set up, so screens
// that init() on create and release() on destroy see a consistent state.
package com.opensource.svgaplayer;

public final class SVGASoundManager {
    private static boolean initialized;

    private SVGASoundManager() {
    }

    public static synchronized void init() {
        initialized = true;
    }

    public static synchronized void release() {
        initialized = false;
    }

    public static synchronized boolean isInit() {
        return initialized;
    }
}
