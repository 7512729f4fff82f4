// Stand-in for the ZEGO Express SDK's ZegoExpressEngine (im.zego.zegoexpress, native, not served here): one
// engine per process without camera, microphone, network or renderer. It keeps the state the app sets and reads
// (room, published and played streams, preview, camera, microphone, video config, mirror mode, custom video
// processing, mixer tasks, media players) and posts the events a connected engine reports to the event handler
// on the main thread: room CONNECTING/CONNECTED on login, DISCONNECTED on logout and switch, publisher and player
// REQUESTING then PUBLISHING/PLAYING on start and NO_PUBLISH/NO_PLAY on stop, silent sound levels while the
// monitor runs, and processing start/stop while the camera captures. Nobody else publishes here, so no remote
// streams are ever added to a room.
package im.zego.zegoexpress;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import im.zego.zegoexpress.callback.IZegoApiCalledEventHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoMixerStartCallback;
import im.zego.zegoexpress.callback.IZegoMixerStopCallback;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoMixerTask;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

public class ZegoExpressEngine {
    private static ZegoExpressEngine engine;
    private static ZegoEngineConfig engineConfig;
    private static IZegoApiCalledEventHandler apiCalledHandler;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final long appID;
    private final String appSign;
    private final boolean isTestEnv;
    private final ZegoScenario scenario;
    private final Application application;
    private final HashMap<String, String> advancedConfig;
    private IZegoEventHandler eventHandler;

    private String roomID;
    private ZegoUser user;
    private final EnumMap<ZegoPublishChannel, String> publishing = new EnumMap<>(ZegoPublishChannel.class);
    private final EnumMap<ZegoPublishChannel, ZegoCanvas> previews = new EnumMap<>(ZegoPublishChannel.class);
    private final EnumMap<ZegoPublishChannel, ZegoCDNConfig> directCdn = new EnumMap<>(ZegoPublishChannel.class);
    private final LinkedHashMap<String, ZegoCanvas> playing = new LinkedHashMap<>();
    private final HashMap<String, ZegoPlayerConfig> playConfigs = new HashMap<>();
    private ZegoVideoConfig videoConfig = new ZegoVideoConfig();
    private ZegoVideoMirrorMode mirrorMode = ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR;
    private boolean cameraEnabled = true;
    private boolean frontCamera = true;
    private boolean microphoneMuted;
    private boolean aec;
    private boolean agc;
    private boolean ans;
    private IZegoCustomVideoProcessHandler processHandler;
    private IZegoCustomVideoCaptureHandler captureHandler;
    private final EnumMap<ZegoPublishChannel, ZegoCustomVideoProcessConfig> processing =
            new EnumMap<>(ZegoPublishChannel.class);
    /** Channels whose process handler has been told onStart and not yet onStop. */
    private final EnumMap<ZegoPublishChannel, Boolean> processRunning = new EnumMap<>(ZegoPublishChannel.class);
    private final LinkedHashMap<String, ZegoMixerTask> mixerTasks = new LinkedHashMap<>();
    private final ArrayList<ZegoMediaPlayer> mediaPlayers = new ArrayList<>();
    private int soundLevelInterval;

    private final Runnable soundLevelTick = new Runnable() {
        @Override
        public void run() {
            IZegoEventHandler handler = eventHandler;
            if (handler != null) {
                // No microphone and no remote audio: every level is silence.
                handler.onCapturedSoundLevelUpdate(0f);
                HashMap<String, Float> levels = new HashMap<>();
                for (String streamID : playing.keySet()) {
                    levels.put(streamID, 0f);
                }
                handler.onRemoteSoundLevelUpdate(levels);
            }
            mainHandler.postDelayed(this, soundLevelInterval);
        }
    };

    private ZegoExpressEngine(long appID, String appSign, boolean isTestEnv, ZegoScenario scenario,
            Application application, IZegoEventHandler eventHandler, ZegoEngineConfig config) {
        this.appID = appID;
        this.appSign = appSign;
        this.isTestEnv = isTestEnv;
        this.scenario = scenario;
        this.application = application;
        this.eventHandler = eventHandler;
        this.advancedConfig = config != null && config.advancedConfig != null
                ? new HashMap<>(config.advancedConfig) : new HashMap<>();
    }

    // ---- engine ----

    /** Applies to engines created afterwards. */
    public static void setEngineConfig(ZegoEngineConfig config) {
        engineConfig = config;
    }

    /** Creates the engine once; while one exists it is returned as it is. */
    public static synchronized ZegoExpressEngine createEngine(long appID, String appSign, boolean isTestEnv,
            ZegoScenario scenario, Application application, IZegoEventHandler eventHandler) {
        if (engine == null) {
            engine = new ZegoExpressEngine(appID, appSign, isTestEnv, scenario, application, eventHandler,
                    engineConfig);
        }
        return engine;
    }

    public static synchronized ZegoExpressEngine getEngine() {
        return engine;
    }

    /** Stops everything the engine runs and drops it; the callback follows on the main thread. */
    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        ZegoExpressEngine old;
        synchronized (ZegoExpressEngine.class) {
            old = engine;
            engine = null;
        }
        Handler handler = old != null ? old.mainHandler : new Handler(Looper.getMainLooper());
        if (old != null) {
            old.eventHandler = null;
            old.mainHandler.removeCallbacksAndMessages(null);
            for (ZegoMediaPlayer player : old.mediaPlayers) {
                player.release();
            }
            old.mediaPlayers.clear();
            old.mixerTasks.clear();
        }
        if (callback != null) {
            handler.post(callback::onDestroyCompletion);
        }
    }

    public static void setApiCalledCallback(IZegoApiCalledEventHandler handler) {
        apiCalledHandler = handler;
    }

    // ---- room ----

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        this.roomID = roomID;
        this.user = user;
        // Both states are posted at once with error code 0, since no server is contacted here; the
        // real engine reaches CONNECTED only after its server accepts the login, and can report a
        // failure instead.
        postRoomState(roomID, ZegoRoomState.CONNECTING);
        postRoomState(roomID, ZegoRoomState.CONNECTED);
    }

    /** Leaves fromRoomID (stopping its streams) and enters toRoomID. */
    public void switchRoom(String fromRoomID, String toRoomID, ZegoRoomConfig config) {
        stopAllStreams();
        if (fromRoomID != null) {
            postRoomState(fromRoomID, ZegoRoomState.DISCONNECTED);
        }
        this.roomID = toRoomID;
        postRoomState(toRoomID, ZegoRoomState.CONNECTING);
        postRoomState(toRoomID, ZegoRoomState.CONNECTED);
    }

    /** Leaving the room stops publishing and playing; the preview stays. */
    public void logoutRoom(String roomID) {
        if (this.roomID == null || !this.roomID.equals(roomID)) {
            return;
        }
        stopAllStreams();
        this.roomID = null;
        postRoomState(roomID, ZegoRoomState.DISCONNECTED);
    }

    // ---- publishing and preview ----

    public void setVideoConfig(ZegoVideoConfig config) {
        if (config != null) {
            videoConfig = copy(config);
        }
    }

    /** A copy: changing it does not change the engine's config. */
    public ZegoVideoConfig getVideoConfig() {
        return copy(videoConfig);
    }

    public void setVideoMirrorMode(ZegoVideoMirrorMode mode) {
        if (mode != null) {
            mirrorMode = mode;
        }
    }

    public void startPreview(ZegoCanvas canvas, ZegoPublishChannel channel) {
        previews.put(channel, canvas);
        updateProcessing(channel);
    }

    public void stopPreview(ZegoPublishChannel channel) {
        previews.remove(channel);
        updateProcessing(channel);
    }

    public void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig config) {
        enablePublishDirectToCDN(enable, config, ZegoPublishChannel.MAIN);
    }

    public void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig config, ZegoPublishChannel channel) {
        if (enable) {
            directCdn.put(channel, config);
        } else {
            directCdn.remove(channel);
        }
    }

    /** Publishing the same stream again is ignored; another id on the channel replaces the stream. */
    public void startPublishingStream(String streamID, ZegoPublishChannel channel) {
        String current = publishing.get(channel);
        if (streamID == null || streamID.equals(current)) {
            return;
        }
        if (current != null) {
            postPublisherState(current, ZegoPublisherState.NO_PUBLISH);
        }
        publishing.put(channel, streamID);
        postPublisherState(streamID, ZegoPublisherState.PUBLISH_REQUESTING);
        // Publishing here succeeds at once with error code 0; the real engine sends the stream
        // over the network and can report a failure code.
        postPublisherState(streamID, ZegoPublisherState.PUBLISHING);
        updateProcessing(channel);
    }

    public void stopPublishingStream(ZegoPublishChannel channel) {
        String streamID = publishing.remove(channel);
        if (streamID != null) {
            postPublisherState(streamID, ZegoPublisherState.NO_PUBLISH);
            updateProcessing(channel);
        }
    }

    public void enableCamera(boolean enable) {
        cameraEnabled = enable;
        for (ZegoPublishChannel channel : ZegoPublishChannel.values()) {
            updateProcessing(channel);
        }
    }

    public void useFrontCamera(boolean enable) {
        // Only stored here, with no camera to switch; the real engine changes which camera
        // captures.
        frontCamera = enable;
    }

    public void muteMicrophone(boolean mute) {
        // Only stored here, since no audio is captured; the real engine stops sending microphone
        // audio while muted.
        microphoneMuted = mute;
    }

    public boolean isMicrophoneMuted() {
        return microphoneMuted;
    }

    public void enableAEC(boolean enable) {
        // Stored only and never read in this stub; in the real engine this switches echo
        // cancellation on the captured audio.
        aec = enable;
    }

    public void enableAGC(boolean enable) {
        agc = enable;
    }

    public void enableANS(boolean enable) {
        ans = enable;
    }

    // ---- custom video ----

    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
        for (ZegoPublishChannel channel : ZegoPublishChannel.values()) {
            setProcessRunning(channel, false);
        }
        processHandler = handler;
        for (ZegoPublishChannel channel : ZegoPublishChannel.values()) {
            updateProcessing(channel);
        }
    }

    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config,
            ZegoPublishChannel channel) {
        if (enable) {
            processing.put(channel, config != null ? config : new ZegoCustomVideoProcessConfig());
        } else {
            processing.remove(channel);
        }
        updateProcessing(channel);
    }

    public void setCustomVideoCaptureHandler(IZegoCustomVideoCaptureHandler handler) {
        // Stored and never called in this stub; the real engine calls this handler when custom
        // video capture begins and ends.
        captureHandler = handler;
    }

    // ---- playing ----

    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        startPlayingStream(streamID, canvas, new ZegoPlayerConfig());
    }

    /** Playing a stream again only moves it to the new canvas. */
    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
        if (streamID == null) {
            return;
        }
        boolean already = playing.containsKey(streamID);
        playing.put(streamID, canvas);
        playConfigs.put(streamID, config);
        if (!already) {
            postPlayerState(streamID, ZegoPlayerState.PLAY_REQUESTING);
            postPlayerState(streamID, ZegoPlayerState.PLAYING);
        }
    }

    public void stopPlayingStream(String streamID) {
        if (streamID != null && playing.containsKey(streamID)) {
            playing.remove(streamID);
            playConfigs.remove(streamID);
            postPlayerState(streamID, ZegoPlayerState.NO_PLAY);
        }
    }

    // ---- sound levels ----

    /** Reports silent levels every interval milliseconds until stopped. */
    public void startSoundLevelMonitor(int millisecond) {
        soundLevelInterval = Math.max(100, millisecond);
        mainHandler.removeCallbacks(soundLevelTick);
        mainHandler.postDelayed(soundLevelTick, soundLevelInterval);
    }

    public void stopSoundLevelMonitor() {
        mainHandler.removeCallbacks(soundLevelTick);
    }

    // ---- mixer ----

    /** Starts the task, or updates it when its id is already running. */
    public void startMixerTask(ZegoMixerTask task, IZegoMixerStartCallback callback) {
        mixerTasks.put(task.taskID, task);
        if (callback != null) {
            // Always reports success with code 0 and an empty JSON object; the real engine's mixer
            // can report an error for a task it cannot start.
            mainHandler.post(() -> callback.onMixerStartResult(0, new JSONObject()));
        }
    }

    public void stopMixerTask(ZegoMixerTask task, IZegoMixerStopCallback callback) {
        mixerTasks.remove(task.taskID);
        if (callback != null) {
            mainHandler.post(() -> callback.onMixerStopResult(0));
        }
    }

    // ---- media players ----

    public ZegoMediaPlayer createMediaPlayer() {
        ZegoMediaPlayer player = new ZegoMediaPlayer();
        mediaPlayers.add(player);
        return player;
    }

    public void destroyMediaPlayer(ZegoMediaPlayer player) {
        if (player != null && mediaPlayers.remove(player)) {
            player.release();
        }
    }

    // ---- internals ----

    private void stopAllStreams() {
        for (ZegoPublishChannel channel : ZegoPublishChannel.values()) {
            stopPublishingStream(channel);
        }
        for (String streamID : new ArrayList<>(playing.keySet())) {
            stopPlayingStream(streamID);
        }
    }

    /** The process handler hears onStart when the camera starts capturing for a processed channel, onStop after. */
    private void updateProcessing(ZegoPublishChannel channel) {
        boolean capturing = cameraEnabled && (previews.containsKey(channel) || publishing.containsKey(channel));
        setProcessRunning(channel, processHandler != null && processing.containsKey(channel) && capturing);
    }

    private void setProcessRunning(ZegoPublishChannel channel, boolean running) {
        boolean wasRunning = Boolean.TRUE.equals(processRunning.get(channel));
        if (running == wasRunning) {
            return;
        }
        processRunning.put(channel, running);
        IZegoCustomVideoProcessHandler handler = processHandler;
        if (handler == null) {
            return;
        }
        mainHandler.post(() -> {
            if (running) {
                handler.onStart(channel);
            } else {
                handler.onStop(channel);
            }
        });
    }

    private void postRoomState(String roomID, ZegoRoomState state) {
        mainHandler.post(() -> {
            IZegoEventHandler handler = eventHandler;
            if (handler != null) {
                handler.onRoomStateUpdate(roomID, state, 0, new JSONObject());
            }
        });
    }

    private void postPublisherState(String streamID, ZegoPublisherState state) {
        mainHandler.post(() -> {
            IZegoEventHandler handler = eventHandler;
            if (handler != null) {
                handler.onPublisherStateUpdate(streamID, state, 0, new JSONObject());
            }
        });
    }

    private void postPlayerState(String streamID, ZegoPlayerState state) {
        mainHandler.post(() -> {
            IZegoEventHandler handler = eventHandler;
            if (handler != null) {
                handler.onPlayerStateUpdate(streamID, state, 0, new JSONObject());
            }
        });
    }

    private static ZegoVideoConfig copy(ZegoVideoConfig from) {
        ZegoVideoConfig to = new ZegoVideoConfig();
        to.captureWidth = from.captureWidth;
        to.captureHeight = from.captureHeight;
        to.encodeWidth = from.encodeWidth;
        to.encodeHeight = from.encodeHeight;
        to.fps = from.fps;
        to.bitrate = from.bitrate;
        return to;
    }
}
