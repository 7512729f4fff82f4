// Stand-in for the app's FaceUnity beauty wrapper beauty.FaceUnityBinder (FaceUnity is a native renderer, not served
// here): binding a control view attaches no beauty panel; the returned core's destroy() does nothing.
package beauty;

import android.view.View;

public final class FaceUnityBinder {
    private FaceUnityBinder() {
    }

    public static Core bind(View control) {
        return new Core();
    }

    public static final class Core {
        Core() {
        }

        public void destroy() {
        }
    }
}
