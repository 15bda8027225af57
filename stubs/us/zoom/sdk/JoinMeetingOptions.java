// Stand-in for the Zoom Meeting SDK (us.zoom.sdk): options for joining a meeting.
package us.zoom.sdk;

public class JoinMeetingOptions {
}
