// Stand-in for the Zendesk SDK (zendesk.commonui): everything a conversation screen shows. Built
// with Builder, which can start from an earlier state.
package zendesk.commonui;

import java.util.ArrayList;
import java.util.List;

public class ConversationState {
    private final String title;
    private final String subtitle;
    private final List<AvatarState> avatarStates;
    private final List<ConversationItem> cells;
    private final boolean progressBarVisible;
    private final boolean enabled;
    private final ConversationItem.TypingState typingIndicatorState;

    private ConversationState(Builder b) {
        title = b.title;
        subtitle = b.subtitle;
        avatarStates = b.avatarStates;
        cells = b.cells;
        progressBarVisible = b.progressBarVisible;
        enabled = b.enabled;
        typingIndicatorState = b.typingIndicatorState;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<AvatarState> getAvatarStates() {
        return avatarStates;
    }

    public List<ConversationItem> getCells() {
        return cells;
    }

    public boolean isProgressBarVisible() {
        return progressBarVisible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ConversationItem.TypingState getTypingIndicatorState() {
        return typingIndicatorState;
    }

    public static class Builder {
        private String title;
        private String subtitle;
        private List<AvatarState> avatarStates = new ArrayList<>();
        private List<ConversationItem> cells = new ArrayList<>();
        private boolean progressBarVisible;
        private boolean enabled;
        private ConversationItem.TypingState typingIndicatorState;

        public Builder() {
        }

        public Builder(ConversationState state) {
            title = state.title;
            subtitle = state.subtitle;
            avatarStates = state.avatarStates;
            cells = state.cells;
            progressBarVisible = state.progressBarVisible;
            enabled = state.enabled;
            typingIndicatorState = state.typingIndicatorState;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder withAvatarStates(List<AvatarState> avatarStates) {
            this.avatarStates = avatarStates;
            return this;
        }

        public Builder withCells(List<ConversationItem> cells) {
            this.cells = cells;
            return this;
        }

        public Builder withProgressBarVisible(boolean visible) {
            this.progressBarVisible = visible;
            return this;
        }

        public Builder withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder withTypingIndicatorState(ConversationItem.TypingState state) {
            this.typingIndicatorState = state;
            return this;
        }

        public ConversationState build() {
            return new ConversationState(this);
        }
    }
}
