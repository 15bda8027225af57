// Stand-in for the Zoom Meeting SDK (us.zoom.sdk): the meeting's video. With no meeting here,
// video stays muted and can't be turned on.
package us.zoom.sdk;

public class InMeetingVideoController {

    public boolean isMyVideoMuted() {
        return true;
    }

    public boolean canUnmuteMyVideo() {
        return false;
    }

    public MobileRTCSDKError muteMyVideo(boolean mute) {
        return MobileRTCSDKError.SDKERR_UNINITIALIZE;
    }

    public boolean rotateMyVideo(int rotation) {
        return false;
    }
}
