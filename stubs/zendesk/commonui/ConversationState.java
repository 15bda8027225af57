// Stand-in for the Zendesk SDK (zendesk.commonui): everything a conversation screen shows. Built
// with Builder, which can start from an earlier state. No conversation screen draws it here, so
// nothing of it is kept.
package zendesk.commonui;

import java.util.List;

public class ConversationState {

    private ConversationState() {
    }

    public static class Builder {

        public Builder() {
        }

        public Builder(ConversationState state) {
        }

        public Builder withTitle(String title) {
            return this;
        }

        public Builder withSubtitle(String subtitle) {
            return this;
        }

        public Builder withAvatarStates(List<AvatarState> avatarStates) {
            return this;
        }

        public Builder withCells(List<ConversationItem> cells) {
            return this;
        }

        public Builder withProgressBarVisible(boolean visible) {
            return this;
        }

        public Builder withEnabled(boolean enabled) {
            return this;
        }

        public Builder withTypingIndicatorState(ConversationItem.TypingState state) {
            return this;
        }

        public ConversationState build() {
            return new ConversationState();
        }
    }
}
