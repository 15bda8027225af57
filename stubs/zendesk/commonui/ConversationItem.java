// Stand-in for the Zendesk SDK (zendesk.commonui): one cell of a conversation screen.
package zendesk.commonui;

public abstract class ConversationItem {

    public enum QueryStatus {
        PENDING, DELIVERED, FAILED
    }

    /** The agent name shown beside the typing indicator. */
    public static class AgentLabelState {
        private final String label;

        public AgentLabelState(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    public static class TypingState {
        private final boolean typing;
        private final AgentLabelState agentLabelState;

        public TypingState(boolean typing) {
            this(typing, null);
        }

        public TypingState(boolean typing, AgentLabelState agentLabelState) {
            this.typing = typing;
            this.agentLabelState = agentLabelState;
        }

        public boolean isTyping() {
            return typing;
        }

        public AgentLabelState getAgentLabelState() {
            return agentLabelState;
        }
    }
}
