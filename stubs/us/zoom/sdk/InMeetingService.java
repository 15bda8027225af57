// Stand-in for the Zoom Meeting SDK (us.zoom.sdk): services inside a meeting. There is never a
// meeting here, so no listener is ever called.
package us.zoom.sdk;

public class InMeetingService {
    private final InMeetingAudioController audioController = new InMeetingAudioController();
    private final InMeetingVideoController videoController = new InMeetingVideoController();

    public void addListener(InMeetingServiceListener listener) {
    }

    public InMeetingAudioController getInMeetingAudioController() {
        return audioController;
    }

    public InMeetingVideoController getInMeetingVideoController() {
        return videoController;
    }

    /** 0: not in a meeting. */
    public long getMyUserID() {
        return 0;
    }
}
