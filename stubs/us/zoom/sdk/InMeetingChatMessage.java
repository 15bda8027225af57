// Stand-in for the Zoom Meeting SDK (us.zoom.sdk): a chat message in a meeting.
package us.zoom.sdk;

public interface InMeetingChatMessage {
}
