// Stand-in for the Zoom Meeting SDK (us.zoom.sdk). Zoom can't be reached here: initialize reports
// error 3 (network unavailable) to its listener at once and the SDK stays uninitialized.
package us.zoom.sdk;

import android.content.Context;

public class ZoomSDK {
    public static final int ZOOM_ERROR_NETWORK_UNAVAILABLE = 3;

    private static final ZoomSDK INSTANCE = new ZoomSDK();

    private final MeetingService meetingService = new MeetingService();
    private final InMeetingService inMeetingService = new InMeetingService();
    private final MeetingSettingsHelper meetingSettingsHelper = new MeetingSettingsHelper();

    public static ZoomSDK getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return false;
    }

    public void initialize(Context context, String appKey, String appSecret, String domain, ZoomSDKInitializeListener listener) {
        if (listener != null) {
            listener.onZoomSDKInitializeResult(ZOOM_ERROR_NETWORK_UNAVAILABLE, 0);
        }
    }

    public MeetingService getMeetingService() {
        return meetingService;
    }

    public InMeetingService getInMeetingService() {
        return inMeetingService;
    }

    public MeetingSettingsHelper getMeetingSettingsHelper() {
        return meetingSettingsHelper;
    }
}
