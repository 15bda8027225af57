// Stand-in for the Zendesk Answer Bot SDK (zendesk.answerbot): one step of an Answer Bot
// conversation.
package zendesk.answerbot;

import zendesk.commonui.ConversationItem;

public abstract class AnswerBotInteraction {

    /** A question the user sent. */
    public static class TextQuery extends AnswerBotInteraction {
        private final ConversationItem.QueryStatus queryStatus;

        public TextQuery(String query, ConversationItem.QueryStatus queryStatus) {
            this.queryStatus = queryStatus;
        }

        public ConversationItem.QueryStatus getQueryStatus() {
            return queryStatus;
        }
    }

    /** Options the user answers by picking one. */
    public static class ResponseOption extends AnswerBotInteraction {
    }
}
