// Stand-in for the Zendesk SDK (zendesk.commonui): one cell of a conversation screen.
package zendesk.commonui;

public abstract class ConversationItem {

    public enum QueryStatus {
        PENDING, DELIVERED, FAILED
    }

    /** The agent name shown beside the typing indicator. */
    public static class AgentLabelState {
    }

    /** Whether the agent is typing. No conversation screen draws it here, so nothing is kept. */
    public static class TypingState {

        public TypingState(boolean typing) {
        }

        public TypingState(boolean typing, AgentLabelState agentLabelState) {
        }
    }
}
