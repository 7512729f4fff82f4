// Stand-in for the RTC call manager the movie room calls as call.CallManager (part of the RTC vendor SDK, not
// served here): it keeps the listeners added; with no RTC service there are no call events to pass them.
package call;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CallManager {
    private static final CallManager INSTANCE = new CallManager();
    private final Set<Object> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    public static CallManager getInstance() { return INSTANCE; }

    public synchronized void addListener(Object listener) { listeners.add(listener); }
}
