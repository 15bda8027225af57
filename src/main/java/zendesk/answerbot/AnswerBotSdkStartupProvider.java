/*
 * Registers a new AnswerBotActionHandler in the Zendesk registry at SDK start-up.
 */
package zendesk.answerbot;

import android.content.Context;

import zendesk.core.ActionHandlerRegistry;
import zendesk.core.SdkStartUpProvider;
import zendesk.core.Zendesk;

public final class AnswerBotSdkStartupProvider extends SdkStartUpProvider {
    AnswerBotActionHandler actionHandler;

    @Override
    protected void onStartUp(Context context) {
        final ActionHandlerRegistry actionHandlerRegistry = Zendesk.INSTANCE.actionHandlerRegistry();

        // Removes this provider's previous handler first, so repeated start-ups leave only one
        // registered.
        if (actionHandler != null) {
            actionHandlerRegistry.remove(actionHandler);
        }

        actionHandler = new AnswerBotActionHandler(context);
        actionHandlerRegistry.add(actionHandler);

    }

}
