// Stand-in for the Zoom Meeting SDK (us.zoom.sdk): the meeting's audio. With no meeting here,
// audio is never connected, stays muted and every change reports SDKERR_UNINITIALIZE.
package us.zoom.sdk;

public class InMeetingAudioController {

    public enum MobileRTCMicrophoneError {
        MobileRTCMicrophoneError_MicMuted,
        MobileRTCMicrophoneError_FeedbackDetected,
        MobileRTCMicrophoneError_MicUnavailable
    }

    public boolean isAudioConnected() {
        return false;
    }

    public boolean isMyAudioMuted() {
        return true;
    }

    public MobileRTCSDKError muteMyAudio(boolean mute) {
        return MobileRTCSDKError.SDKERR_UNINITIALIZE;
    }

    public boolean connectAudioWithVoIP() {
        return false;
    }
}
