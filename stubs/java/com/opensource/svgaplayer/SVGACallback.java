// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served here): playback events of an
// SVGAImageView, delivered on the main thread. Only onFinished must be implemented.
package com.opensource.svgaplayer;

public interface SVGACallback {
    default void onPause() {
    }

    /** The run ended, or the animation was stopped. */
    void onFinished();

    /** A new loop of a repeating animation began. */
    default void onRepeat() {
    }

    /** frame is the shown frame index, percentage the share of the movie played so far (0..1]. */
    default void onStep(int frame, double percentage) {
    }
}
