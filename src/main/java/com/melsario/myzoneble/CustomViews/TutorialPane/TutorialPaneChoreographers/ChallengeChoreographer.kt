/*
 * Walks the user through creating a team challenge in thirteen pages and moves the app through the
 * create-challenge fragments as the pages advance. onPageChanged reacts to three exact forward
 * steps: 1 to 2, 4 to 5 and 8 to 9. On each of these it hides the pane, fires one or two fragment
 * changes through the callback and then refreshes the background. Any other step, including going
 * back, just shows the pane. Page indexes are positions in createTutorialDatas, so reordering that
 * list changes which page triggers each navigation.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers

import android.app.Activity

import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialDataBuilder
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPane
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneCallback
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneEvents
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TutorialsListAdapter.TutorialsListData
import com.melsario.myzoneble.Staticts.AppVersions
import com.melsario.myzoneble.Staticts.FragmentType
import com.melsario.myzoneble.features.challenges.create.preset.PresetChallengesProvider
import com.melsario.myzoneble.features.challenges.create.select_members_2.FragmentCreateChallengeSelectMembersTeam2Args
import com.melsario.myzoneble.features.challenges.create.view_model.ICreateChallengeViewModel

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class ChallengeChoreographer(activity: MainActivity, callback: TutorialPaneCallback) :
        TutorialChoreographer(activity, callback), TutorialPane.PageChangedCallback {

    @Inject
    lateinit var challengeViewModel: ICreateChallengeViewModel

    /**
     * Injection runs in init, after the base constructor, and must finish before onPageChanged
     * reads the lateinit challengeViewModel.
     */
    init {
        MZApplication.getMZApplication().challenges2Component.inject(this)
    }

    /**
     * Left empty: this tutorial does nothing after a background refresh.
     */
    override fun onBackgroundRefreshed(prevPage: Int, currPage: Int) {
    }

    override fun onPageChanged(prevPage: Int, currPage: Int) {
        // Leaving page 1, which targets buttonCreate, opens the create-new-challenge fragment from
        // current challenges.
        if (prevPage == 1 && currPage == 2) {
            pane.hide()
            callback.performTutorialActionChangeFragment(TutorialPaneEvents.CHANGE_FRAGMENT, R.id.action_fragmentCurrentChallenges_to_fragmentCreateNewChallenge, R.id.fragmentCurrentChallenges)
            pane.refreshBackg(this.activity as Activity)
        } else if (prevPage == 4 && currPage == 5) {
            pane.hide()

            val presetChallengesProvider = PresetChallengesProvider(activity)
            // Takes the first preset team challenge; an empty preset list throws
            // IndexOutOfBoundsException here. The preset is stored in the view model before
            // navigating, so the team fragments open with it already set.
            val individual = presetChallengesProvider.getPresetTeamChallenges()[0]
            challengeViewModel.setPresetChallengeDetails(individual)

            // Order matters: the second action starts from fragmentCreateChallengeTeam, where the
            // first one lands. The user therefore ends on the add-teams fragment that pages 5 to 8
            // target.
            callback.performTutorialActionChangeFragment(TutorialPaneEvents.CHANGE_FRAGMENT, R.id.action_fragmentCreateNewChallengeSelectType_to_fragmentCreateChallengeTeam, R.id.fragmentCreateNewChallengeSelectType)
            callback.performTutorialActionChangeFragment(TutorialPaneEvents.CHANGE_FRAGMENT, R.id.action_fragmentCreateNewChallengeTeam_to_fragmentCreateChallengeAddTeams, R.id.fragmentCreateChallengeTeam)
            pane.refreshBackg(this.activity as Activity)
        } else if (prevPage == 8 && currPage == 9) {
            pane.hide()

            // Moves from add teams to the select-members fragment, with arguments built from the
            // value 0.
            callback.performTutorialActionChangeFragment(TutorialPaneEvents.CHANGE_FRAGMENT, R.id.action_fragmentCreateChallengeAddTeams_to_fragmentChallengeSelectMembersTeam, R.id.fragmentCreateChallengeAddTeams, FragmentCreateChallengeSelectMembersTeam2Args.Builder(0).build().toBundle())
            pane.refreshBackg(this.activity as Activity)
        } else {
            pane.showTutorialPane()
        }
    }

    /**
     * Pages are built in display order, and each list position is the page index that
     * onPageChanged compares.
     */
    override fun createTutorialDatas(): List<TutorialDataBuilder> {
        val tutorialDatas = ArrayList<TutorialDataBuilder>()
        tutorialDatas.add(TutorialDataBuilder().setHeader(R.string.challenges).setContent(R.string.challenge_tutorial_1).targetLeftOfView(R.id.fakeTopBarTitleHolder))
        tutorialDatas.add(TutorialDataBuilder().setHeader(R.string.create_challenge).setContent(R.string.challenge_tutorial_2).targetCenterOfView(R.id.buttonCreate))
        tutorialDatas.add(TutorialDataBuilder().setHeader(R.string.individual).setContent(R.string.challenge_tutorial_3).targetCenterOfView(R.id.buttonIndividual))
        tutorialDatas.add(TutorialDataBuilder().setHeader(R.string.team).setContent(R.string.challenge_tutorial_4).targetCenterOfView(R.id.buttonTeam))
        // Restricts the target to a textTitle view that descends from R.id.card.
        tutorialDatas.add(TutorialDataBuilder().setHeader(R.string.preset_challenges).setContent(R.string.challenge_tutorial_5).targetLeftOfView(R.id.textTitle).requireTargetViewIsDescendantOf(R.id.card))
        tutorialDatas.add(TutorialDataBuilder().setHeader(R.string.team_challenges).setContent(R.string.challenge_tutorial_6).targetCenterOfView(R.id.fakeTopBarTitleHolder))
        tutorialDatas.add(TutorialDataBuilder().setHeader(R.string.add_team).setContent(R.string.challenge_tutorial_7).targetCenterOfView(R.id.buttonAddTeam))
        tutorialDatas.add(TutorialDataBuilder().setHeader(R.string.remove_team).setContent(R.string.challenge_tutorial_10).targetCenterOfView(R.id.deleteTeam))
        tutorialDatas.add(TutorialDataBuilder().setHeader(R.string.add_members).setContent(R.string.challenge_tutorial_9).targetCenterOfView(R.id.imageAddTeamMembers))
        tutorialDatas.add(TutorialDataBuilder().setHeader(R.string.pick_connections).setContent(R.string.challenge_tutorial_11).targetCenterOfView(R.id.fakeTopBarTitleHolder))
        tutorialDatas.add(TutorialDataBuilder().setHeader(R.string.team_name).setContent(R.string.challenge_tutorial_8).targetLeftOfView(R.id.editChallengeName))
        tutorialDatas.add(TutorialDataBuilder().setHeader(R.string.custom_filters).setContent(R.string.challenge_tutorial_12).targetLeftOfView(R.id.spinnerTags))
        tutorialDatas.add(TutorialDataBuilder().setHeader(R.string.done).setContent(R.string.challenge_tutorial_13).targetCenterOfView(R.id.buttonDone))

        return tutorialDatas
    }

    /**
     * List entry that opens current challenges from the tutorial list and carries the challenges
     * fragment type, choreographer type, title and AppVersions.v_2_28.
     */
    companion object {
        @JvmStatic
        fun getListData() =
                TutorialsListData(
                        R.id.action_fragmentTutorialList_to_fragmentCurrentChallenges,
                        FragmentType.FRAGMENT_CHALLENGES,
                        TutorialChoreographerType.CHALLENGES,
                        R.string.challenges,
                        AppVersions.v_2_28
                )
    }
}
