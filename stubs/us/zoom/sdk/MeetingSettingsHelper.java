// Stand-in for the Zoom Meeting SDK (us.zoom.sdk): meeting UI settings. There is no meeting UI
// here, so settings are not kept.
package us.zoom.sdk;

public class MeetingSettingsHelper {

    public void setCustomizedMeetingUIEnabled(boolean enabled) {
    }
}
