// Stand-in for the Zendesk SDK (zendesk.commonui): what an avatar shows. No conversation screen
// draws it here, so nothing of it is kept.
package zendesk.commonui;

public class AvatarState {

    public AvatarState(String initials, String avatarUrl, Integer backgroundColor, int avatarDrawableRes) {
    }
}
