// Stand-in for the Zoom Meeting SDK (us.zoom.sdk): meeting UI settings.
package us.zoom.sdk;

public class MeetingSettingsHelper {
    private boolean customizedMeetingUIEnabled;

    public void setCustomizedMeetingUIEnabled(boolean enabled) {
        customizedMeetingUIEnabled = enabled;
    }

    public boolean isCustomizedMeetingUIEnabled() {
        return customizedMeetingUIEnabled;
    }
}
