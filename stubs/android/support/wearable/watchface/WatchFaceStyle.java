// Stand-in for the Wearable Support Library (android.support.wearable.watchface): how the system
// shows things over a watch face.
package android.support.wearable.watchface;

import android.content.Context;

public class WatchFaceStyle {
    public static final int BACKGROUND_VISIBILITY_INTERRUPTIVE = 0;
    public static final int BACKGROUND_VISIBILITY_PERSISTENT = 1;

    private final int cardPeekMode;
    private final int backgroundVisibility;
    private final boolean showSystemUiTime;

    private WatchFaceStyle(Builder b) {
        cardPeekMode = b.cardPeekMode;
        backgroundVisibility = b.backgroundVisibility;
        showSystemUiTime = b.showSystemUiTime;
    }

    public int getCardPeekMode() {
        return cardPeekMode;
    }

    public int getBackgroundVisibility() {
        return backgroundVisibility;
    }

    public boolean getShowSystemUiTime() {
        return showSystemUiTime;
    }

    public static class Builder {
        private int cardPeekMode;
        private int backgroundVisibility;
        private boolean showSystemUiTime;

        public Builder(Context context) {
        }

        public Builder setCardPeekMode(int mode) {
            cardPeekMode = mode;
            return this;
        }

        public Builder setBackgroundVisibility(int visibility) {
            backgroundVisibility = visibility;
            return this;
        }

        public Builder setShowSystemUiTime(boolean show) {
            showSystemUiTime = show;
            return this;
        }

        public WatchFaceStyle build() {
            return new WatchFaceStyle(this);
        }
    }
}
