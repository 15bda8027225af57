// Stand-in for the Zoom Meeting SDK (us.zoom.sdk): a view showing meeting video. Here a plain,
// empty view.
package us.zoom.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MobileRTCVideoView extends FrameLayout {
    private final MobileRTCVideoViewManager videoViewManager = new MobileRTCVideoViewManager();

    public MobileRTCVideoView(Context context) {
        super(context);
    }

    public MobileRTCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MobileRTCVideoViewManager getVideoViewManager() {
        return videoViewManager;
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
