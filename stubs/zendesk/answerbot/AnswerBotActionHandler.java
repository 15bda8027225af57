// Stand-in for the Zendesk Answer Bot SDK (zendesk.answerbot): the action handler that opens
// Answer Bot.
package zendesk.answerbot;

import android.content.Context;

import zendesk.core.ActionHandler;

public class AnswerBotActionHandler implements ActionHandler {

    public AnswerBotActionHandler(Context context) {
    }
}
