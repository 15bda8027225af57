// Stand-in for the Zendesk Answer Bot SDK (zendesk.answerbot): builds conversation cells. The
// help-desk UI library is not here, so there are no cells.
package zendesk.answerbot;

import java.util.ArrayList;
import java.util.List;

import zendesk.commonui.ConversationItem;
import zendesk.commonui.MessageActionListener;

public class AnswerBotCellFactory {

    public List<ConversationItem> create(List<AnswerBotInteraction> interactions, MessageActionListener listener) {
        return new ArrayList<>();
    }
}
