// Stand-in for QQ's share SDK and the QQ app (no registry here serves QQ's open SDK, and the app it hands
// the share to is a host that can't be had). Not a library class. WeChat's open SDK is served and used as
// it is; its app's stand-in is com/tencent/mm/plugin/base/stub/WXEntryActivity.java, which takes Answer.
//
// send(...) hands a web page or an image to QQ and reports the app's answer on the main thread. No QQ app
// is installed here, so a share fails with NOT_INSTALLED; only a test's own call (install) puts it in
// place with the answer it gives (success or cancel). What the installed app received is kept (sent()).
package sharetarget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ShareTargets {

    /** The targets; WeChat's two go to WeChat's open SDK, not here. */
    public static final int QQ = 0, WECHAT_SESSION = 1, WECHAT_TIMELINE = 2;
    public static final int NOT_INSTALLED = -1;

    public enum Answer { SUCCESS, CANCEL }

    public interface Callback {
        void onSuccess();

        void onError(int code, String message);

        void onCancel();
    }

    /** What a target received: "webpage" (url, title, description, thumb) or "image" (image). */
    public static final class Content {
        public final int target;
        public final String type, title, description, url;
        public final Bitmap image;

        public Content(int target, String type, String title, String description, String url, Bitmap image) {
            this.target = target;
            this.type = type;
            this.title = title;
            this.description = description;
            this.url = url;
            this.image = image;
        }
    }

    private static final Map<Integer, Answer> INSTALLED = new HashMap<>();
    private static final List<Content> SENT = new ArrayList<>();

    private ShareTargets() {
    }

    /** A test's own call: the target's app is installed and gives this answer (null uninstalls it). */
    public static synchronized void install(int target, Answer answer) {
        if (answer == null) INSTALLED.remove(target);
        else INSTALLED.put(target, answer);
    }

    public static synchronized List<Content> sent() {
        return new ArrayList<>(SENT);
    }

    public static void send(Context context, Content content, Callback callback) {
        final Answer answer;
        synchronized (ShareTargets.class) {
            answer = INSTALLED.get(content.target);
            if (answer != null) SENT.add(content);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (answer == null) callback.onError(NOT_INSTALLED, "the app to share to is not installed");
            else if (answer == Answer.SUCCESS) callback.onSuccess();
            else callback.onCancel();
        });
    }
}
