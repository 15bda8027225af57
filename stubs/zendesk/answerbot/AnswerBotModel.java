// Stand-in for the Zendesk Answer Bot SDK (zendesk.answerbot): the Answer Bot conversation. The
// help desk can't be reached here: settings fail with "Answer Bot not available", a query is added
// as FAILED, and the bot's responses add nothing.
package zendesk.answerbot;

import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;

import zendesk.commonui.ConversationItem;

public class AnswerBotModel {
    private final AnswerBotConversation conversation = new AnswerBotConversation();
    private final List<AnswerBotInteraction> interactions = new ArrayList<>();

    public AnswerBotConversation observeInteractions() {
        return conversation;
    }

    public void getSettings(ZendeskCallback<AnswerBotSettings> callback) {
        callback.onError(new ErrorResponseAdapter("Answer Bot not available"));
    }

    public void startConversation() {
    }

    public void sendQuery(String query) {
        interactions.add(new AnswerBotInteraction.TextQuery(query, ConversationItem.QueryStatus.FAILED));
        conversation.notifyListeners(new AnswerBotConversation.AnswerBotConversationState(new ArrayList<>(interactions), false));
    }

    public void showContactOptions(int headerRes) {
    }

    public void showDisabledResponse() {
    }

    public void showHelpfulResponse() {
    }

    public void showNotHelpfulResponse() {
    }

    public void showWasArticleHelpfulResponse(long deflectionId, long articleId, String interactionAccessToken) {
    }

    public void showWasArticleRelevantResponse(long deflectionId, long articleId, String interactionAccessToken) {
    }
}
