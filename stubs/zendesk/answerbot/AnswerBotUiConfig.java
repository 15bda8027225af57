// Stand-in for the Zendesk Answer Bot SDK (zendesk.answerbot): the bot's name and avatar.
package zendesk.answerbot;

import android.content.res.Resources;

public class AnswerBotUiConfig {
    private final String botLabel;
    private final int botAvatarDrawableId;

    public AnswerBotUiConfig(String botLabel, int botAvatarDrawableId) {
        this.botLabel = botLabel;
        this.botAvatarDrawableId = botAvatarDrawableId;
    }

    public String getBotLabelString(Resources resources) {
        return botLabel;
    }

    public int getBotAvatarDrawableId() {
        return botAvatarDrawableId;
    }
}
