// Stand-in for the Zendesk Answer Bot SDK (zendesk.answerbot): handles taps on Answer Bot cells,
// knowing the current interactions.
package zendesk.answerbot;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import zendesk.commonui.MessageActionListener;

class AnswerBotMessageActionListener implements MessageActionListener {
    private List<AnswerBotInteraction> interactions = new ArrayList<>();

    AnswerBotMessageActionListener(Context context, AnswerBotModel model) {
    }

    void setInteraction(List<AnswerBotInteraction> interactions) {
        this.interactions = interactions;
    }
}
