// Stand-in for the event bus the app calls under the name eventbus.EventHub (greenrobot EventBus's
// getDefault()/register shape). Its only caller, CreateMovieRoomFragment, has no @Subscribe method, which the
// real EventBus refuses with an exception; here a registered subscriber is kept and receives nothing.
package eventbus;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class EventHub {
    private static final EventHub DEFAULT = new EventHub();
    private final Set<Object> subscribers = Collections.newSetFromMap(new WeakHashMap<>());

    public static EventHub getDefault() { return DEFAULT; }

    public synchronized void register(Object subscriber) { subscribers.add(subscriber); }

    public synchronized void unregister(Object subscriber) { subscribers.remove(subscriber); }
}
