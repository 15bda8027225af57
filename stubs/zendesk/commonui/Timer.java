// Stand-in for the Zendesk SDK (zendesk.commonui): runs an action once a timeout passes after
// start. Each start restarts the wait; after disable the timer never runs again.
package zendesk.commonui;

import android.os.Handler;
import android.os.Looper;

public class Timer {
    private final Handler handler;
    private final Runnable action;
    private final long timeoutMillis;
    private boolean disabled;

    Timer(Handler handler, Runnable action, long timeoutMillis) {
        this.handler = handler;
        this.action = action;
        this.timeoutMillis = timeoutMillis;
    }

    public void start() {
        if (disabled) {
            return;
        }
        handler.removeCallbacks(action);
        handler.postDelayed(action, timeoutMillis);
    }

    public void disable() {
        disabled = true;
        handler.removeCallbacks(action);
    }

    public static class Factory {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public Timer create(Runnable action, int timeoutMillis) {
            return new Timer(handler, action, timeoutMillis);
        }
    }
}
