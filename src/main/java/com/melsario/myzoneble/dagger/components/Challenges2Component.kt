/*
 * Provides the challenges graph from Challenges2Module plus AppComponent bindings under
 * ChallengesScope. It has one inject overload per challenge screen, covering creation, member
 * selection, editing, leaderboards, invitations and history, plus a tutorial choreographer. Dagger
 * picks an overload by the argument's static type, so each class needs its own method. Passing a
 * subclass instance fills only the members of the declared type and its superclasses. Screens
 * share ChallengesScope objects only while they are injected from one component instance.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers.ChallengeChoreographer
import com.melsario.myzoneble.dagger.modules.challenges2.Challenges2Module
import com.melsario.myzoneble.dagger.scopes.ChallengesScope
import com.melsario.myzoneble.features.challenges.create.FragmentCreateNewChallengeSelectType
import com.melsario.myzoneble.features.challenges.create.add_teams.FragmentCreateChallengeAddTeams2
import com.melsario.myzoneble.features.challenges.create.goal.FragmentCreateGoal
import com.melsario.myzoneble.features.challenges.create.init.FragmentCreateChallenge
import com.melsario.myzoneble.features.challenges.create.init.FragmentCreateChallengeIndividual
import com.melsario.myzoneble.features.challenges.create.init.FragmentCreateChallengeTeam
import com.melsario.myzoneble.features.challenges.create.select_members_2.FragmentCreateChallengeSelectMembersIndividual2
import com.melsario.myzoneble.features.challenges.create.select_members_2.FragmentCreateChallengeSelectMembersTeam2
import com.melsario.myzoneble.features.challenges.current.FragmentCurrentChallenges
import com.melsario.myzoneble.features.challenges.current.FragmentCurrentChallenges2
import com.melsario.myzoneble.features.challenges.current.edit.FragmentEditChallengeSelectMembersIndividual
import com.melsario.myzoneble.features.challenges.current.edit.FragmentEditChallengeSelectMembersTeam2
import com.melsario.myzoneble.features.challenges.current.edit.FragmentEditChallengeTeams
import com.melsario.myzoneble.features.challenges.current.leaderboard_individual.FragmentIndividualLeaderboard
import com.melsario.myzoneble.features.challenges.current.leaderboard_team.FragmentTeamLeaderboard
import com.melsario.myzoneble.features.challenges.invitations.FragmentChallengeInvitations
import com.melsario.myzoneble.features.challenges_history.ui_challenges_list.FragmentHistoricChallenges
import com.melsario.myzoneble.features.challenges_history.ui_leaderboard.FragmentHistoricChallengeLeaderboard

import dagger.Component

@ChallengesScope
@Component(modules = [Challenges2Module::class], dependencies = [AppComponent::class])
interface Challenges2Component {

    /**
     * Dagger matches these overloads by parameter type alone, and the parameter names carry no
     * meaning to it.
     */
    fun inject(fragmentCreateNewChallenge: FragmentCreateNewChallengeSelectType)
    fun inject(fragmentCreateChallengeIndividual: FragmentCreateChallengeSelectMembersIndividual2)
    fun inject(fragmentCreateChallengeIndividual: FragmentCreateChallengeSelectMembersTeam2)
    fun inject(fragmentCreateChallengeTeam: FragmentCreateChallengeTeam)
    fun inject(fragmentCreateChallengeIndividual: FragmentCreateChallengeIndividual)
    fun inject(fragmentCreateChallenge: FragmentCreateChallenge)

    fun inject(challengeChoreographer: ChallengeChoreographer)

    fun inject(fragmentChallengeSelectMembers: FragmentEditChallengeSelectMembersTeam2)
    fun inject(fragmentIndividual: FragmentIndividualLeaderboard)
    fun inject(fragmentCreateChallengeTeam: FragmentTeamLeaderboard)
    fun inject(fragmentEditChallengeTeams: FragmentEditChallengeTeams)
    fun inject(fragmentEditChallengeSelectMembersIndividual: FragmentEditChallengeSelectMembersIndividual)
    /**
     * FragmentCurrentChallenges2 and FragmentCurrentChallenges each have their own overload,
     * because members injection is resolved per declared class.
     */
    fun inject(fragmentCurrentChallenges: FragmentCurrentChallenges2)
    fun inject(fragmentCurrentChallenges: FragmentCurrentChallenges)
    fun inject(fragmentCreateGoal: FragmentCreateGoal)
    fun inject(fragmentCreateChallengeAddTeams: FragmentCreateChallengeAddTeams2)
    fun inject(fragmentChallengeInvitations: FragmentChallengeInvitations)
    /**
     * The history list and the historic leaderboard draw on the same Challenges2Module bindings as
     * the live challenge screens.
     */
    fun inject(fragmentHistoricChallenges: FragmentHistoricChallenges)
    fun inject(fragmentHistoricChallengeLeaderboard: FragmentHistoricChallengeLeaderboard)
}
