// Stand-in for the Zendesk Answer Bot SDK (zendesk.answerbot): supplies a context's resources.
package zendesk.answerbot;

import android.content.Context;
import android.content.res.Resources;

public final class AnswerBotConversationModule_GetResourcesFactory {

    private AnswerBotConversationModule_GetResourcesFactory() {
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }
}
