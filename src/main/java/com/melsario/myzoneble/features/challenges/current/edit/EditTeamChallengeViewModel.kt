/*
 * Keeps an editable copy of one challenge's teams, lets the team screens change names and members,
 * and then sends the changes to the server. editTeamChallenge loads the teams into
 * EditTeamChallengeDetails. The team and member methods then read and change its editedTeams list,
 * so one of them must not be called before that load. createTeamChallenge runs a chain of steps,
 * and each step starts the next only after it succeeds. finishedCreatingChallenge then clears the
 * state. Failures are posted to errorMessageEmitter, read through errorObservable and stopped by
 * pause.
 */
package com.melsario.myzoneble.features.challenges.current.edit

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Retrofit.challenges.ChallengesRetrofitServiceImpl
import com.melsario.myzoneble.Retrofit.challenges.TeamChallenges
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.features.challenges.DownloadOnEnter
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.challenges.create.add_teams.TeamInfo
import com.melsario.myzoneble.features.challenges.create.select_members_2.DisplayConnection
import com.melsario.myzoneble.features.challenges.repository.IChallengesRepository
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class EditTeamChallengeViewModel(
        private val userDetailsProvider: IUserDetailsProvider,
        private val challengesRepository: IChallengesRepository,
        private val challengesRetrofitService: ChallengesRetrofitServiceImpl,
        private val rxSchedulerProvider: RxSchedulerProvider,
        private val friendsProvider: FriendsProvider
) : IEditTeamChallengeViewModel {
    /**
     * Null until editTeamChallenge loads a challenge, and null again after a successful save;
     * every other method reads it.
     */
    private var editTeamChallengeDetails: EditTeamChallengeDetails? = null
    private val errorMessageEmitter = ViewModelEmitter<String>()

    /**
     * Each subscription creates a new Observable and hands its emitter to errorMessageEmitter, and
     * messages are delivered on the main scheduler.
     */
    override val errorObservable: Observable<String> get() = Observable.create<String> {
        errorMessageEmitter.initEmitter(it)
    }.subscribeOn(rxSchedulerProvider.computation())
            .observeOn(rxSchedulerProvider.main())


    override fun editTeamChallenge(challengeGuid: String) {
        // Reloads only when the repository returns teams and the guid differs from the one already
        // being edited, so a repeat call with the same guid keeps unsaved edits; a null result
        // leaves the current state as it is.
        challengesRepository.getTeamsForChallenge(challengeGuid)?.takeIf { editTeamChallengeDetails?.editChallengeGuid != challengeGuid }?.also {
            editTeamChallengeDetails = EditTeamChallengeDetails(challengeGuid, it.toMutableList())
        }
    }

    // Deletes removed teams first, then removed members, then applies the team edits.
    override fun createTeamChallenge(onSuccess: () -> Unit) {
        editTeamChallengeDetails?.also { editTeamChallengeDetails ->
            editTeamChallengeDetails.getTeamsToDelete().map {
                // Builds one deleteTeam Single per team from getTeamsToDelete; none of them run
                // until the zip below subscribes.
                challengesRetrofitService.deleteTeam(userDetailsProvider.token, editTeamChallengeDetails.editChallengeGuid, it)
            }.takeIf { it.isNotEmpty() }?.also {
                // The zip subscribes every deletion and keeps only the last result, cast because
                // the zipper receives an array of Any; one failed deletion goes to onError, so
                // member removal and team edits are never reached.
                Single.zip(it) { it.last() }
                        .map { it as TeamChallenges }
                        .subscribeOn(rxSchedulerProvider.io())
                        .observeOn(rxSchedulerProvider.computation())
                        .subscribe(object : SingleObserver<TeamChallenges> {
                            override fun onSuccess(t: TeamChallenges) {
                                deleteMembers(onSuccess)
                            }

                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onError(e: Throwable) {
                                // A failure without a message posts an empty string.
                                errorMessageEmitter.post(e.message ?: "")
                            }
                        })
            } ?: run {
                // Reached when there is no team to delete, because takeIf turns the empty list
                // into null.
                deleteMembers(onSuccess)
            }


        }

    }

    private fun deleteMembers(onSuccess: () -> Unit) {
        editTeamChallengeDetails?.also { editTeamChallengeDetails ->
            editTeamChallengeDetails.getMembersToDelete().entries.flatMap { member ->
                member.value.map {
                    // Makes one call per team key and member pair, so {A: [m1, m2], B: [m3]}
                    // produces three removeTeamMember calls.
                    challengesRetrofitService.removeTeamMember(userDetailsProvider.token, editTeamChallengeDetails.editChallengeGuid, member.key, it)
                }
            }.takeIf { it.isNotEmpty() }?.also {
                // Same pattern as the team deletions: all removals must succeed before updateTeams
                // runs.
                Single.zip(it) { it.last() }
                        .map { it as TeamChallenges }
                        .subscribeOn(rxSchedulerProvider.io())
                        .observeOn(rxSchedulerProvider.computation())
                        .subscribe(object : SingleObserver<TeamChallenges> {
                            override fun onSuccess(t: TeamChallenges) {
                                updateTeams(onSuccess)
                            }

                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onError(e: Throwable) {
                                errorMessageEmitter.post(e.message ?: "")
                            }
                        })
            } ?: run {
                updateTeams(onSuccess)
            }
        }
    }

    private fun updateTeams(onSuccess: () -> Unit) {
        editTeamChallengeDetails?.also {
            // Sends all teams from getTeamsToEdit in one repository call and observes on main, so
            // finishedCreatingChallenge runs there.
            challengesRepository.editTeam(it.editChallengeGuid, it.getTeamsToEdit())
                    .subscribeOn(rxSchedulerProvider.io())
                    .observeOn(rxSchedulerProvider.main())
                    .subscribe(object : SingleObserver<TeamChallenges> {
                        override fun onSuccess(t: TeamChallenges) {
                            finishedCreatingChallenge(onSuccess)
                        }

                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onError(e: Throwable) {
                            errorMessageEmitter.post(e.message ?: "")
                        }
                    })
        } ?: run {
            // Only reached if the details were cleared between the earlier steps and this one.
            finishedCreatingChallenge(onSuccess)
        }
    }

    private fun finishedCreatingChallenge(onSuccess: () -> Unit) {
        // Clearing the state means the next editTeamChallenge reloads even for the same guid, and
        // the team methods throw until it does.
        editTeamChallengeDetails = null
        // Sets the shared flag on DownloadOnEnter before the caller's callback runs.
        DownloadOnEnter.challenges = true
        // Reached through observeOn(main), so onSuccess may navigate.
        onSuccess()
    }

    override fun addTeam(teamInfo: TeamInfo) {
        // This method and the team accessors below use !!, so they throw if no challenge is
        // loaded.
        editTeamChallengeDetails!!.editedTeams.add(teamInfo)
    }

    override fun setTeamName(teamIndex: Int, teamName: String) {
        editTeamChallengeDetails!!.editedTeams[teamIndex].teamName = teamName
    }

    override fun getTeamName(teamIndex: Int): String = editTeamChallengeDetails!!.editedTeams[teamIndex].teamName

    override fun getCurrentTeamMembers(teamIndex: Int): List<String> {
        return editTeamChallengeDetails!!.editedTeams[teamIndex].members
    }

    override fun getConnectionsOnOtherTeams(teamIndex: Int): List<String> {
        val teams = editTeamChallengeDetails!!.editedTeams
        // Collects the members of every team except teamIndex; for example, teams [[a, b], [c],
        // [d]] with index 1 give [a, b, d].
        val queue = teams.filterIndexed { index, _ ->
            index != teamIndex
        }.flatMap {
            it.members.toList()
        }

        return queue
    }

    override fun addConnectionsToTeam(teamIndex: Int, guids: List<String>) {
        // Replaces the team's member list as a whole rather than merging into it.
        editTeamChallengeDetails!!.editedTeams[teamIndex].members = guids
    }

    override val teams: List<TeamInfo> get() {
        return editTeamChallengeDetails!!.editedTeams
    }

    /**
     * Passes the current user's guid to the details object's own check.
     */
    override val errorsTeam: Pair<Int, List<TeamInfo>?> get() = editTeamChallengeDetails!!.getErrorsTeam(userDetailsProvider.userGuid)

    override fun deleteTeam(teamIndex: Int) {
        // Removing a team shifts the later teams down by one, so indices held by callers go stale.
        editTeamChallengeDetails!!.editedTeams.removeAt(teamIndex)
    }

    override fun addConnectionsToTeam2(teamIndex: Int, connections: List<DisplayConnection>) {
        val editedTeams = editTeamChallengeDetails!!.editedTeams
        val teamInfo = editedTeams[teamIndex]
        // Stores the connections' guids in the order given and drops the other DisplayConnection
        // fields.
        teamInfo.members = connections.map { it.userGuid }.toMutableList()
    }

    override fun getConnections(teamIndex: Int): List<DisplayConnection> {
        val socialConnections = friendsProvider.getSocialConnections()
        // Only accepted connections can be offered for a team.
        val filter = socialConnections.filter { it.isAccepted }
        val socialConnectionsWithSelf = addSelf(filter)
        val editTeamChallengeDetails = editTeamChallengeDetails!!
        val guids = editTeamChallengeDetails.editedTeams[teamIndex].members
        // Every guid on any team that is not in this team; for example, this team [a] and others
        // [b, c] give [b, c].
        val usersOnOtherTeams = editTeamChallengeDetails.editedTeams.flatMap { team -> team.members }
                .filterNot { guids.contains(it) }
        // A connection is selected if it is in this team, disabled if it is on another team, and
        // marked as me when it is the current user.
        return socialConnectionsWithSelf.map { connection ->
            DisplayConnection(connection.guid, connection.displayName, connection.getgName(),
                    selected = guids.contains(connection.guid),
                    enabled = !usersOnOtherTeams.contains(connection.guid),
                    me = connection.guid == userDetailsProvider.userGuid
            )
        }
    }

    private fun addSelf(friends: List<SocialConnection>): List<SocialConnection> {
        val mutableList = friends.toMutableList()
        // Puts the user's own connection first when the provider returns one; otherwise the list
        // holds only the friends.
        friendsProvider.createSocialConnection(userDetailsProvider.userGuid)?.also {
            mutableList.add(0, it)
        }
        return mutableList
    }

    override fun pause() {
        // Stops errorMessageEmitter, so later failures are not delivered to the current
        // subscriber.
        errorMessageEmitter.stopEmitting()
    }
}
