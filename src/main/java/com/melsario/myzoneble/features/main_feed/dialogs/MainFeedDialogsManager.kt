/*
 * Orders the main feed's dialogs so move prompts never open while the questions dialogs are still
 * running. display starts the questions and registers showNextDialogs as their completion
 * callback. addNewMoveDialogs shows the move prompts at once if questions have already finished;
 * otherwise it flags them to run when questions finish. The rate-me handler is told about every
 * new move, but it is shown only when no move prompts were waiting and there were no questions.
 */
package com.melsario.myzoneble.features.main_feed.dialogs

import androidx.fragment.app.FragmentManager
import com.melsario.myzoneble.DialogFragments.RateMe.RateMeDialgosHandler.RateMeDialogsHandler
import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.main_feed.view.FragmentMainFeed
import com.melsario.myzoneble.features.questions.ui.QuestionsDialogs

class MainFeedDialogsManager(
    private val questionsDialogs: QuestionsDialogs,
    private val mainFeedMoveDialogs: IMainFeedMoveDialogs
) {
    /**
     * Set when a move arrives before questions finish. It is cleared as soon as those prompts are
     * shown, so they run a single time.
     */
    private var displayMoveDialogs: Boolean = false;
    private lateinit var fragmentMainFeed: FragmentMainFeed
    private var questionsComplete: Boolean = false

    var rateMeDialogsHandler: RateMeDialogsHandler? = null

    fun display(fragmentManager: FragmentManager) {
        questionsDialogs.questionsCompleteCallback = ::showNextDialogs
        questionsDialogs.displayQuestionsDialogs(fragmentManager)
    }

    fun addNewMoveDialogs(
        latestMoveDetailsUpdater: LatestMoveDetailsUpdater,
        latestMove: FeedMove,
        fragmentManager: FragmentManager,
        defaultWorkoutTitle: String,
        fragmentMainFeed: FragmentMainFeed
    ) {
        // Kept for showNextDialogs, which may show the deferred prompts after this call has
        // returned.
        this.fragmentMainFeed = fragmentMainFeed

        rateMeDialogsHandler?.newLatestMove()

        mainFeedMoveDialogs.setDialogDetails(
            latestMoveDetailsUpdater,
            latestMove,
            fragmentManager,
            defaultWorkoutTitle
        )

        if (questionsComplete)
            mainFeedMoveDialogs.displayDialogs(fragmentMainFeed)
        else
            displayMoveDialogs = true
    }

    /**
     * Example: with no move waiting and hasQuestions false, the rate-me dialog opens; with
     * hasQuestions true, nothing more opens. A waiting move always takes priority over rate-me.
     */
    private fun showNextDialogs(hasQuestions: Boolean) {
        questionsComplete = true
        if (displayMoveDialogs) {
            displayMoveDialogs = false
            mainFeedMoveDialogs.displayDialogs(this.fragmentMainFeed)
        } else if (!hasQuestions) {
            rateMeDialogsHandler?.displayDialog()
        }
    }
}
