/*
 * Drives an Answer Bot chat screen by turning the model's interaction list into ConversationState
 * snapshots, published through the MutableLiveData passed in. The constructor publishes a disabled
 * starting state with progress shown, subscribes to model interactions, builds two inactivity
 * timers and then fetches settings, which decide whether input is enabled and the conversation
 * started. Typing disables the screen-opened timer and starts the user-typed timer, sending a
 * query disables both, and a timer that fires shows contact options. Results from the article
 * screen come back through onActivityResult and become follow-up bot responses.
 */
package zendesk.answerbot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zendesk.logger.Logger;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zendesk.commonui.AvatarState;
import zendesk.commonui.ConversationItem;
import zendesk.commonui.ConversationState;
import zendesk.commonui.ConversationViewModel;
import zendesk.commonui.InputBox;
import zendesk.commonui.MessageActionListener;
import zendesk.commonui.TextWatcherAdapter;
import zendesk.commonui.Timer;
import zendesk.commonui.UiConfigUtil;
import zendesk.commonui.ViewListener;

class AnswerBotConversationViewModel implements ConversationViewModel {

    /**
     * Request code for the article screen; onActivityResult ignores results carrying any other
     * code.
     */
    static final int SHOW_ARTICLE_REQUEST_CODE = 42;
    private static final String LOG_TAG = "AnswerBotConversationViewModel";

    private final MutableLiveData<ConversationState> liveConversationState;
    private final AnswerBotModel answerBotModel;
    private final MessageActionListener messageActionListener;
    /**
     * The shown and hidden typing states are built once and reused for every interaction update.
     */
    private final ConversationItem.TypingState typingState;
    private final ConversationItem.TypingState notTypingState;

    private final Timer screenOpenedTimer;
    private final Timer userTypedTimer;

    /**
     * Set only by the settings callback, so shouldEnableInput returns false for every update until
     * settings succeed with an enabled result.
     */
    private boolean answerBotEnabled = false;

    AnswerBotConversationViewModel(MutableLiveData<ConversationState> liveConversationState,
                                   AnswerBotModel answerBotModel,
                                   final AnswerBotCellFactory conversationCellFactory,
                                   Timer.Factory timerFactory,
                                   Context context,
                                   AnswerBotUiConfig conversationUiConfig,
                                   ConversationItem.AgentLabelState typingAgentLabelState) {

        this.liveConversationState = liveConversationState;
        Resources resources = context.getResources();
        this.typingState = new ConversationItem.TypingState(true, typingAgentLabelState);
        this.notTypingState = new ConversationItem.TypingState(false);
        // The starting state must be published before any update runs, because every later state
        // is built by copying liveConversationState.getValue().
        ConversationState startingState = initState(resources, conversationUiConfig, typingState);
        this.liveConversationState.setValue(startingState);
        this.answerBotModel = answerBotModel;
        // Kept as the concrete listener type because the interaction callback casts it back to
        // pass it the latest interactions.
        this.messageActionListener = new AnswerBotMessageActionListener(context, answerBotModel);

        answerBotModel
                .observeInteractions()
                .addListener(new ViewListener<AnswerBotConversation.AnswerBotConversationState>() {
                    @Override
                    public void onAction(AnswerBotConversation.AnswerBotConversationState state) {

                        // Example: interactions with a TextQuery still PENDING and ending in a
                        // ResponseOption give a state with progress shown and input disabled, even
                        // when the bot is enabled.
                        List<AnswerBotInteraction> interactions = state.getInteractions();
                        ((AnswerBotMessageActionListener) messageActionListener)
                                .setInteraction(interactions);
                        List<ConversationItem> conversationCells = conversationCellFactory.create(interactions, messageActionListener);
                        ConversationState oldState = liveConversationState.getValue();
                        boolean showProgress = shouldShowProgress(interactions);
                        boolean enableInput = shouldEnableInput(interactions);
                        ConversationItem.TypingState newTypingState = state.shouldShowTypingIndicator() ? typingState : notTypingState;

                        // Copying oldState keeps title, subtitle and avatars; only cells,
                        // progress, enabled flag and typing indicator are replaced.
                        ConversationState newState = new ConversationState.Builder(oldState)
                                .withCells(conversationCells)
                                .withProgressBarVisible(showProgress)
                                .withEnabled(enableInput)
                                .withTypingIndicatorState(newTypingState)
                                .build();


                        liveConversationState.setValue(newState);
                    }
                });

        int screenOpenedInactivityTimeout = resources.getInteger(R.integer.zs_answerbot_screen_opened_inactivity_timeout);
        int userTypedInactivityTimeout = resources.getInteger(R.integer.zs_answerbot_user_typed_inactivity_timeout);

        // Both timers share this action, and it disables both before showing contact options so
        // the other timer does not also fire.
        Runnable action = new Runnable() {
            @Override
            public void run() {
                screenOpenedTimer.disable();
                userTypedTimer.disable();
                answerBotModel.showContactOptions(R.string.zab_cell_text_inactivity_contact_option_header);
            }
        };

        // run() reads the timer fields when it fires, so assigning them after the Runnable is
        // created is enough.
        screenOpenedTimer = timerFactory.create(action, screenOpenedInactivityTimeout);
        userTypedTimer = timerFactory.create(action, userTypedInactivityTimeout);

        // Runs last because its success path starts screenOpenedTimer, which must already exist.
        getSettings(answerBotModel);
    }

    /**
     * Keeps input disabled while settings load; a null result, disabled settings or an error all
     * show the disabled response and leave input off.
     */
    private void getSettings(AnswerBotModel answerBotModel) {

        // disable during settings call
        setConversationStateEnabled(false);
        this.answerBotModel.getSettings(new ZendeskCallback<AnswerBotSettings>() {
            @Override
            public void onSuccess(AnswerBotSettings result) {
                if (result != null && result.isEnabled()) {
                    answerBotEnabled = true;
                    setConversationStateEnabled(true);
                    answerBotModel.startConversation();
                    // The screen-opened timer starts only when the bot is enabled, so a disabled
                    // bot never offers contact options on timeout.
                    screenOpenedTimer.start();
                } else {
                    answerBotEnabled = false;
                    answerBotModel.showDisabledResponse();
                    setConversationStateEnabled(false);
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                answerBotEnabled = false;
                answerBotModel.showDisabledResponse();
                setConversationStateEnabled(false);
            }
        });
    }

    /**
     * Changes only the enabled flag; cells, typing indicator and all other fields are copied from
     * the current state.
     */
    private void setConversationStateEnabled(boolean enabled) {
        ConversationState oldState = liveConversationState.getValue();
        ConversationState newState = new ConversationState.Builder(oldState)
                .withEnabled(enabled)
                .build();
        liveConversationState.setValue(newState);
    }

    @Override
    public InputBox.InputTextConsumer getInputTextConsumer() {
        return new InputBox.InputTextConsumer() {
            @Override
            public boolean onConsumeText(String text) {
                // Sending stops both timers; they start again only when the user types, through
                // the text watcher.
                userTypedTimer.disable();
                screenOpenedTimer.disable();
                answerBotModel.sendQuery(text);
                return true;
            }
        };
    }

    @Override
    public TextWatcher getTextWatcher() {
        return new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit cancels the screen-opened timeout and calls start on the user-typed
                // timer.
                screenOpenedTimer.disable();
                userTypedTimer.start();
            }
        };
    }

    @Override
    public LiveData<ConversationState> getLiveConversationState() {
        return liveConversationState;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results without SHOW_ARTICLE_REQUEST_CODE are ignored without logging.
        if (requestCode == SHOW_ARTICLE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                // The article screen returns its outcome as an AnswerBotArticleUiConfig stored in
                // the result extras.
                AnswerBotArticleUiConfig result = UiConfigUtil.fromBundle(bundle, AnswerBotArticleUiConfig.class);
                if (result == null) {
                    Logger.e(LOG_TAG, "No configuration found, ignoring #onActivityResult(...)");
                } else {
                    handleArticleResult(result);
                }
            } else {
                Logger.d(LOG_TAG, "result code != RESULT_OK");
            }
        }
    }

    /**
     * Maps the article outcome to the next bot message: not related or didn't answer gives the
     * not-helpful response, helpful gives the helpful response.
     */
    private void handleArticleResult(AnswerBotArticleUiConfig result) {
        AnswerBotArticleResult goalAchieved = result.getResult();
        switch (goalAchieved) {

            case ARTICLE_RELATED_DIDNT_ANSWER:
                // intentional fall-through
            case ARTICLE_NOT_RELATED:
                answerBotModel.showNotHelpfulResponse();
                break;

            case ARTICLE_HELPFUL:
                answerBotModel.showHelpfulResponse();
                break;

            case ARTICLE_NOT_HELPFUL:
                // Not helpful leads to asking whether the article was relevant, carrying the
                // deflection, article and access token values forward.
                answerBotModel.showWasArticleRelevantResponse(result.getDeflectionId(),
                                                              result.getArticleId(),
                                                              result.getInteractionAccessToken());
                break;

            case NOT_SET:
                // NOT_SET, an outcome with no rating, leads to asking whether the article was
                // helpful, with the same identifiers.
                answerBotModel.showWasArticleHelpfulResponse(result.getDeflectionId(),
                                                             result.getArticleId(),
                                                             result.getInteractionAccessToken());                 break;
        }

    }

    /**
     * The starting state has the bot label as title, the toolbar subtitle resource, one avatar
     * labelled "AB" with the configured drawable, no cells, progress visible, input disabled and
     * the typing indicator shown.
     */
    private static ConversationState initState(Resources resources,
                                               AnswerBotUiConfig config,
                                               ConversationItem.TypingState typingState) {
        String conversationTitle = config.getBotLabelString(resources);
        String conversationSubtitle = resources.getString(R.string.zab_toolbar_subtitle);
        List<AvatarState> avatarStates = Collections.singletonList(
                new AvatarState(
                        "AB",
                        null,
                        null,
                        config.getBotAvatarDrawableId()));

        List<ConversationItem> initCells = new ArrayList<>();
        return new ConversationState.Builder()
                .withTitle(conversationTitle)
                .withSubtitle(conversationSubtitle)
                .withAvatarStates(avatarStates)
                .withCells(initCells)
                .withProgressBarVisible(true)
                .withEnabled(false)
                .withTypingIndicatorState(typingState)
                .build();
    }

    /**
     * Returns true if any TextQuery is PENDING; a null or empty list, or a list with no pending
     * query, gives false.
     */
    private static boolean shouldShowProgress(List<AnswerBotInteraction> interactions) {
        if (CollectionUtils.isNotEmpty(interactions)) {
            for (AnswerBotInteraction interaction : interactions) {
                if (interaction instanceof AnswerBotInteraction.TextQuery &&
                        ((AnswerBotInteraction.TextQuery) interaction).getQueryStatus() == ConversationItem.QueryStatus.PENDING) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Example: with the bot enabled and the last interaction a ResponseOption, input is disabled
     * so the user picks an option instead of typing.
     */
    private boolean shouldEnableInput(List<AnswerBotInteraction> interactions) {
        return answerBotEnabled && !isLastMessageResponseOption(interactions);
    }

    /**
     * Only the final interaction is checked; earlier ResponseOptions do not disable input.
     */
    private boolean isLastMessageResponseOption(List<AnswerBotInteraction> interactions) {
        if (CollectionUtils.isEmpty(interactions)) {
            return false;
        }
        AnswerBotInteraction lastInteraction = interactions.get(interactions.size() - 1);
        return lastInteraction instanceof AnswerBotInteraction.ResponseOption;
    }
}
