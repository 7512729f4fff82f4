// Stand-in for the app's FaceUnity beauty wrapper beauty.BeautyManager (FaceUnity is a native renderer, not served
// here): a no-op singleton; prepare() loads nothing.
package beauty;

public class BeautyManager {
    private static final BeautyManager INSTANCE = new BeautyManager();

    private BeautyManager() {
    }

    public static BeautyManager getInstance() {
        return INSTANCE;
    }

    public void prepare() {
    }
}
