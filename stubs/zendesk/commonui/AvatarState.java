// Stand-in for the Zendesk SDK (zendesk.commonui): what an avatar shows: initials, an image url,
// a background colour or a drawable.
package zendesk.commonui;

public class AvatarState {
    private final String initials;
    private final String avatarUrl;
    private final Integer backgroundColor;
    private final int avatarDrawableRes;

    public AvatarState(String initials, String avatarUrl, Integer backgroundColor, int avatarDrawableRes) {
        this.initials = initials;
        this.avatarUrl = avatarUrl;
        this.backgroundColor = backgroundColor;
        this.avatarDrawableRes = avatarDrawableRes;
    }

    public String getInitials() {
        return initials;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    public int getAvatarDrawableRes() {
        return avatarDrawableRes;
    }
}
