// Stand-in for the Zendesk Answer Bot SDK (zendesk.answerbot): the conversation's interactions,
// passed to each listener whenever they change.
package zendesk.answerbot;

import java.util.ArrayList;
import java.util.List;

import zendesk.commonui.ViewListener;

public class AnswerBotConversation {
    private final List<ViewListener<AnswerBotConversationState>> listeners = new ArrayList<>();

    public void addListener(ViewListener<AnswerBotConversationState> listener) {
        listeners.add(listener);
    }

    void notifyListeners(AnswerBotConversationState state) {
        for (ViewListener<AnswerBotConversationState> l : new ArrayList<>(listeners)) {
            l.onAction(state);
        }
    }

    public static class AnswerBotConversationState {
        private final List<AnswerBotInteraction> interactions;
        private final boolean showTypingIndicator;

        public AnswerBotConversationState(List<AnswerBotInteraction> interactions, boolean showTypingIndicator) {
            this.interactions = interactions;
            this.showTypingIndicator = showTypingIndicator;
        }

        public List<AnswerBotInteraction> getInteractions() {
            return interactions;
        }

        public boolean shouldShowTypingIndicator() {
            return showTypingIndicator;
        }
    }
}
