// Stand-in for the ZEGO Express SDK's ZegoMediaPlayer (im.zego.zegoexpress, native, not served here): a player
// without a decoder. It keeps the loaded resource, play state, repeat, aux, volume and canvas, reports state
// changes to its event handler and, while playing, the progress once a second, all on the main thread. With
// no decoder the length of a resource is unknown, so playing runs until stop.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.entity.ZegoCanvas;

public class ZegoMediaPlayer {
    /** The stand-in's own code for a load without a resource path. */
    private static final int ERROR_NO_RESOURCE = 1008001;
    private static final long PROGRESS_INTERVAL_MS = 1000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IZegoMediaPlayerEventHandler eventHandler;
    private ZegoCanvas canvas;
    private String resource;
    private ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;
    private boolean repeat;
    private boolean aux;
    private int volume = 60;
    /** Progress up to the last start, resume or seek; the time since then is added while playing. */
    private long progressBase;
    private long playingSince;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (state != ZegoMediaPlayerState.PLAYING) {
                return;
            }
            IZegoMediaPlayerEventHandler handler = eventHandler;
            if (handler != null) {
                handler.onMediaPlayerPlayingProgress(ZegoMediaPlayer.this, getCurrentProgress());
            }
            mainHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    ZegoMediaPlayer() {
    }

    public void setEventHandler(IZegoMediaPlayerEventHandler handler) {
        this.eventHandler = handler;
    }

    public void setPlayerCanvas(ZegoCanvas canvas) {
        this.canvas = canvas;
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(200, volume));
    }

    public void enableRepeat(boolean enable) {
        this.repeat = enable;
    }

    public void enableAux(boolean enable) {
        this.aux = enable;
    }

    /** A new resource replaces the old one and stops it; an empty path fails. */
    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        int errorCode;
        if (path == null || path.isEmpty()) {
            errorCode = ERROR_NO_RESOURCE;
        } else {
            stop();
            resource = path;
            progressBase = 0;
            errorCode = 0;
        }
        if (callback != null) {
            final int code = errorCode;
            mainHandler.post(() -> callback.onLoadResourceCallback(code));
        }
    }

    /** Plays the loaded resource from the start; nothing happens without one. */
    public void start() {
        if (resource == null) {
            return;
        }
        progressBase = 0;
        enterPlaying();
    }

    public void pause() {
        if (state != ZegoMediaPlayerState.PLAYING) {
            return;
        }
        progressBase = getCurrentProgress();
        setState(ZegoMediaPlayerState.PAUSING);
    }

    public void resume() {
        if (state != ZegoMediaPlayerState.PAUSING) {
            return;
        }
        enterPlaying();
    }

    public void stop() {
        if (state == ZegoMediaPlayerState.NO_PLAY) {
            return;
        }
        progressBase = 0;
        setState(ZegoMediaPlayerState.NO_PLAY);
    }

    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        progressBase = Math.max(0, millisecond);
        playingSince = SystemClock.uptimeMillis();
        if (callback != null) {
            mainHandler.post(() -> callback.onSeekToTimeCallback(0));
        }
    }

    /** Milliseconds played of the current resource. */
    public long getCurrentProgress() {
        if (state == ZegoMediaPlayerState.PLAYING) {
            return progressBase + (SystemClock.uptimeMillis() - playingSince);
        }
        return progressBase;
    }

    /** The stand-in decodes no media, so it knows no length. */
    public long getTotalDuration() {
        return 0;
    }

    /** Called by the engine when it destroys this player: no more events. */
    void release() {
        state = ZegoMediaPlayerState.NO_PLAY;
        resource = null;
        eventHandler = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void enterPlaying() {
        playingSince = SystemClock.uptimeMillis();
        setState(ZegoMediaPlayerState.PLAYING);
        mainHandler.removeCallbacks(progressTick);
        mainHandler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
    }

    private void setState(ZegoMediaPlayerState newState) {
        state = newState;
        if (newState != ZegoMediaPlayerState.PLAYING) {
            mainHandler.removeCallbacks(progressTick);
        }
        mainHandler.post(() -> {
            IZegoMediaPlayerEventHandler handler = eventHandler;
            if (handler != null) {
                handler.onMediaPlayerStateUpdate(this, newState, 0);
            }
        });
    }
}
