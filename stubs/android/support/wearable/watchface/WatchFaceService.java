// Stand-in for the Wearable Support Library (android.support.wearable.watchface): a wallpaper
// service for watch faces. Its engine keeps the style, ambient mode and interruption filter it is
// told of; nothing here changes them by itself.
package android.support.wearable.watchface;

import android.os.Bundle;
import android.service.wallpaper.WallpaperService;

public abstract class WatchFaceService extends WallpaperService {
    public static final int INTERRUPTION_FILTER_ALL = 1;
    public static final int INTERRUPTION_FILTER_PRIORITY = 2;
    public static final int INTERRUPTION_FILTER_NONE = 3;
    public static final String PROPERTY_BURN_IN_PROTECTION = "burn_in_protection";
    public static final String PROPERTY_LOW_BIT_AMBIENT = "low_bit_ambient";

    public class Engine extends WallpaperService.Engine {
        private WatchFaceStyle watchFaceStyle;
        private boolean inAmbientMode;
        private int interruptionFilter = INTERRUPTION_FILTER_ALL;

        public void setWatchFaceStyle(WatchFaceStyle style) {
            watchFaceStyle = style;
        }

        public WatchFaceStyle getWatchFaceStyle() {
            return watchFaceStyle;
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
            this.interruptionFilter = interruptionFilter;
        }

        public int getInterruptionFilter() {
            return interruptionFilter;
        }

        public void onPropertiesChanged(Bundle properties) {
        }
    }
}
