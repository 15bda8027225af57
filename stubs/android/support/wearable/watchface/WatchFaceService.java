// Stand-in for the Wearable Support Library (android.support.wearable.watchface): a wallpaper
// service for watch faces. Its engine keeps the ambient mode it is told of; nothing here changes it
// by itself.
package android.support.wearable.watchface;

import android.os.Bundle;
import android.service.wallpaper.WallpaperService;

public abstract class WatchFaceService extends WallpaperService {
    public static final int INTERRUPTION_FILTER_NONE = 3;
    public static final String PROPERTY_BURN_IN_PROTECTION = "burn_in_protection";
    public static final String PROPERTY_LOW_BIT_AMBIENT = "low_bit_ambient";

    public class Engine extends WallpaperService.Engine {
        private boolean inAmbientMode;

        public void setWatchFaceStyle(WatchFaceStyle style) {
        }

        public void onTimeTick() {
        }

        public void onAmbientModeChanged(boolean inAmbientMode) {
            this.inAmbientMode = inAmbientMode;
        }

        @Override
        public boolean isInAmbientMode() {
            return inAmbientMode;
        }

        public void onInterruptionFilterChanged(int interruptionFilter) {
        }

        public void onPropertiesChanged(Bundle properties) {
        }
    }
}
