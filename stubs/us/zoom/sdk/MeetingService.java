// Stand-in for the Zoom Meeting SDK (us.zoom.sdk): joins and leaves meetings. Zoom can't be
// reached here: the status stays idle and a join answers 3 (network unavailable).
package us.zoom.sdk;

import android.content.Context;

public class MeetingService {
    public static final int MEETING_ERROR_NETWORK_UNAVAILABLE = 3;

    public void addListener(MeetingServiceListener listener) {
    }

    public MeetingStatus getMeetingStatus() {
        return MeetingStatus.MEETING_STATUS_IDLE;
    }

    public int joinMeetingWithParams(Context context, JoinMeetingParams params) {
        return MEETING_ERROR_NETWORK_UNAVAILABLE;
    }

    public void leaveCurrentMeeting(boolean endMeeting) {
    }
}
