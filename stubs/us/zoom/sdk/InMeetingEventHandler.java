// Stand-in for the Zoom Meeting SDK (us.zoom.sdk): answers the meeting's requests for a password,
// a display name or webinar registration.
package us.zoom.sdk;

public interface InMeetingEventHandler {
    boolean setMeetingNamePassword(String password, String displayName);

    boolean setRegisterWebinarInfo(String displayName, String email, boolean cancel);
}
