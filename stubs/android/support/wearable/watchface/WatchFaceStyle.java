// Stand-in for the Wearable Support Library (android.support.wearable.watchface): how the system
// shows things over a watch face. Nothing here shows anything, so the style keeps no values.
package android.support.wearable.watchface;

import android.content.Context;

public class WatchFaceStyle {
    public static final int BACKGROUND_VISIBILITY_INTERRUPTIVE = 0;

    private WatchFaceStyle() {
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder setCardPeekMode(int mode) {
            return this;
        }

        public Builder setBackgroundVisibility(int visibility) {
            return this;
        }

        public Builder setShowSystemUiTime(boolean show) {
            return this;
        }

        public WatchFaceStyle build() {
            return new WatchFaceStyle();
        }
    }
}
