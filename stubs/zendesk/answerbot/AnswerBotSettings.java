// Stand-in for the Zendesk Answer Bot SDK (zendesk.answerbot): the account's Answer Bot settings.
package zendesk.answerbot;

public class AnswerBotSettings {
    private final boolean enabled;

    public AnswerBotSettings(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
