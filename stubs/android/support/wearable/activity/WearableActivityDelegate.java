// Stand-in for the Wearable Support Library (android.support.wearable.activity): ambient mode
// callbacks.
package android.support.wearable.activity;

import android.os.Bundle;

public final class WearableActivityDelegate {

    private WearableActivityDelegate() {
    }

    public interface AmbientCallback {
        void onEnterAmbient(Bundle ambientDetails);

        void onUpdateAmbient();

        void onExitAmbient();
    }
}
