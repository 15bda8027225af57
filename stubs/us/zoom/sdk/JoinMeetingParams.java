// Stand-in for the Zoom Meeting SDK (us.zoom.sdk): which meeting to join and as whom.
package us.zoom.sdk;

public class JoinMeetingParams {
    public String displayName;
    public String meetingNo;
    public String password;
}
