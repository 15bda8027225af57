/*
 * Holds the draft of a challenge or goal while the creation screens fill it in, and submits it to
 * the challenges service. Screens change challengeDetails and goalDetails (teams, selected member
 * guids, names), then call a create method. Each request runs on the io scheduler and is observed
 * on main. A created challenge goes through an optional photo upload before the draft is cleared,
 * DownloadOnEnter.challenges is set and the caller's callback runs. Failures are posted as strings
 * to errorMessageEmitter, which reaches the UI through errorObservable until pause.
 */
package com.melsario.myzoneble.features.challenges.create.view_model

import com.melsario.myzoneble.Retrofit.Response
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Retrofit.challenges.ChallengesRetrofitServiceImpl
import com.melsario.myzoneble.Retrofit.challenges.CreateIndividualChallengeResult
import com.melsario.myzoneble.Retrofit.create_team_challenge.ChallengePhotoResult
import com.melsario.myzoneble.Retrofit.create_team_challenge.CreateTeamChallengeResult
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.features.challenges.DownloadOnEnter
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.challenges.create.add_teams.TeamInfo
import com.melsario.myzoneble.features.challenges.create.select_members_2.DisplayConnection
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class CreateChallengeViewModel(
        private val userDetailsProvider: IUserDetailsProvider,
        private val rxSchedulerProvider: RxSchedulerProvider,
        private val challengesRetrofitService: ChallengesRetrofitServiceImpl,
        private val friendsProvider: FriendsProvider
) : ICreateChallengeViewModel {

    /**
     * The whole draft object is replaced by setPresetChallengeDetails, resetChallengeDetails and a
     * finished challenge, so a reference taken earlier stops tracking the current draft after any
     * of these.
     */
    override var challengeDetails = ChallengeDetails()
    override var goalDetails = GoalDetails()

    override fun setPresetChallengeDetails(challengeDetails: ChallengeDetails) {
        this.challengeDetails = challengeDetails
    }

    override fun resetChallengeDetails() {
        challengeDetails = ChallengeDetails()
        goalDetails = GoalDetails()
    }

    override fun createIndividualChallenge(onSuccess: () -> Unit) {
        val challengeName = challengeDetails.name
        val message = challengeDetails.message
        // A missing name or message returns silently: nothing is posted to the error stream and
        // onSuccess is never called.
        if (challengeName == null || message == null) return

        // The date-based request is sent only when typeDate is set and selectedMembersGuids is
        // non-null. Otherwise the MEPs-target request is sent, with mepsRequired turned into a
        // string as its end value.
        val indChallenge =
                if (challengeDetails.typeDate && challengeDetails.selectedMembersGuids != null)
                    challengesRetrofitService.createIndividualChallengeDate(
                            token = userDetailsProvider.token,
                            endDate = challengeDetails.getApiEndDate(),
                            startDate = challengeDetails.getApiStartDate(),
                            msg = challengeDetails.message!!,
                            zones = challengeDetails.getApiZones(),
                            title = challengeDetails.name!!,
                            guids = challengeDetails.selectedMembersGuids!!.toList()
                    )
                else
                    challengesRetrofitService.createIndividualChallengeMeps(
                            token = userDetailsProvider.token,
                            endValue = challengeDetails.mepsRequired.toString(),
                            startDate = challengeDetails.getApiStartDate(),
                            msg = challengeDetails.message!!,
                            zones = challengeDetails.getApiZones(),
                            title = challengeDetails.name!!,
                            guids = challengeDetails.selectedMembersGuids!!.toList()
                    )

        // onSubscribe keeps no Disposable, so the request runs to completion regardless of pause.
        indChallenge
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.main())
                .subscribe(object : SingleObserver<CreateIndividualChallengeResult> {
                    override fun onSuccess(t: CreateIndividualChallengeResult) {
                        // The caller's callback is handed on, so it fires only after the photo
                        // step, not when the challenge itself is created.
                        addPhotoToChallenge(t.guid, onSuccess)
                    }

                    override fun onSubscribe(d: Disposable) {}
                    override fun onError(e: Throwable) {
                        // A throwable with no message is posted as an empty string.
                        errorMessageEmitter.post(e.message ?: "")
                    }
                })
    }

    override fun createTeamChallenge(onSuccess: () -> Unit) {
        val challengeName = challengeDetails.name
        val message = challengeDetails.message
        val teamsCreated = challengeDetails.teamsCreated
        // A team challenge also needs teamsCreated to be non-null, or the method returns without
        // posting anything.
        if (challengeName == null || message == null || teamsCreated == null) return

        challengesRetrofitService.createTeamChallenge(
                token = userDetailsProvider.token,
                endDate = challengeDetails.getApiEndDate(),
                startDate = challengeDetails.getApiStartDate(),
                msg = challengeDetails.message!!,
                zones = challengeDetails.getApiZones(),
                title = challengeDetails.name!!,
                teams = challengeDetails.getTeamsApi()
        )
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.main())
                .subscribe(object : SingleObserver<CreateTeamChallengeResult> {
                    override fun onSuccess(t: CreateTeamChallengeResult) {
                        // Only the first entry of data is used. If data is null, neither the
                        // callback nor an error fires. If details or guid is missing, an empty
                        // guid is passed to the photo step.
                        if (t.data != null) {
                            addPhotoToChallenge(t.data!![0].details?.guid?: "", onSuccess)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {}
                    override fun onError(e: Throwable) {
                        errorMessageEmitter.post(e.message ?: "")
                    }
                })
    }

    /**
     * Goals need only a name. The other goal fields are sent as GoalDetails exposes them.
     */
    override fun createGoal(onSuccess: () -> Unit) {
        val name = goalDetails.name
        if (name == null) return

        challengesRetrofitService.createGoal(
            token = userDetailsProvider.token,
            title = goalDetails.name!!,
            startDate = goalDetails.apiStartDate,
            endDate = goalDetails.apiEndDate,
            endValue = goalDetails.target,
            goalType = goalDetails.apiType
        )
            .subscribeOn(rxSchedulerProvider.io())
            .observeOn(rxSchedulerProvider.main())
            .subscribe(object : SingleObserver<Response> {
                override fun onSuccess(t: Response) {
                    // The call can succeed while the service reports a non-"OK" result. That
                    // result text is then posted as the error and the goal draft is kept.
                    if (t.result=="OK") {
                        finishedCreatingGoal(onSuccess)
                    } else {
                        errorMessageEmitter.post(t.result ?: "")
                    }
                }
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {
                    errorMessageEmitter.post(e.message ?: "")
                }
            })
    }

    /**
     * If no image is set, the challenge finishes at once. If the upload fails, the error is posted
     * and finishing is skipped, so the draft stays and onSuccess is not called, although the
     * challenge was already created.
     */
    private fun addPhotoToChallenge(guid: String, onSuccess: () -> Unit) {
        if (challengeDetails.image != null) {
            challengesRetrofitService.addChallengePhoto(
                    token = userDetailsProvider.token,
                    chalGuid = guid,
                    image = challengeDetails.image!!
            )
                    .subscribeOn(rxSchedulerProvider.io())
                    .observeOn(rxSchedulerProvider.main())
                    .subscribe(object : SingleObserver<ChallengePhotoResult> {
                        override fun onSubscribe(d: Disposable) {}
                        override fun onSuccess(t: ChallengePhotoResult) {
                            finishedCreatingChallenge(onSuccess)
                        }

                        override fun onError(e: Throwable) {
                            errorMessageEmitter.post(e.message ?: "")
                        }
                    })
        } else {
            finishedCreatingChallenge(onSuccess)
        }
    }

    /**
     * Only challengeDetails is reset here. goalDetails is left as it is.
     */
    private fun finishedCreatingChallenge(onSuccess: () -> Unit) {
        challengeDetails = ChallengeDetails()
        DownloadOnEnter.challenges = true
        onSuccess()
    }

    private fun finishedCreatingGoal(onSuccess: () -> Unit) {
        goalDetails = GoalDetails()
        DownloadOnEnter.challenges = true
        onSuccess()
    }

    /**
     * The list is created lazily on the first add. Teams are appended, so a team's index is its
     * position in the list.
     */
    override fun addTeam(teamInfo: TeamInfo) {
        if (challengeDetails.teamsCreated == null) {
            challengeDetails.teamsCreated = ArrayList()
        }
        challengeDetails.teamsCreated!!.add(teamInfo)
    }

    /**
     * With teamsCreated set, an index out of range throws instead of returning an empty list.
     */
    override fun getCurrentTeamMembers(teamIndex: Int): List<String> {
        return if (challengeDetails.teamsCreated != null) {
            challengeDetails.teamsCreated!![teamIndex].members
        } else {
            emptyList()
        }
    }

    /**
     * Collects the members of every team except teamIndex. For example, teams [A,B], [C], [D] with
     * index 1 give [A,B,D].
     */
    override fun getConnectionsOnOtherTeams(teamIndex: Int): List<String> {
        return if (challengeDetails.teamsCreated != null) {
            challengeDetails.teamsCreated!!
                .filterIndexed{index, _ -> index != teamIndex}
                .flatMap { it.members }
        } else {
            emptyList()
        }
    }

    /**
     * An index past the end is silently ignored, and the team's members are replaced by a copy of
     * guids.
     */
    override fun addConnectionsToTeam(teamIndex: Int, guids: List<String>) {
        if (challengeDetails.teamsCreated != null) {
            if (teamIndex < challengeDetails.teamsCreated!!.size) {
                challengeDetails.teamsCreated!![teamIndex].members = guids.toMutableList()
            }
        }
    }

    /**
     * When teams exist, the live list is returned. Otherwise a new empty list is returned and not
     * stored, so adding to it does not change the draft.
     */
    override val teams: List<TeamInfo> get() {
        return challengeDetails.teamsCreated ?: ArrayList()
    }

    /**
     * Validation is delegated to challengeDetails, using the current user's guid.
     */
    override val errorsTeam: Pair<Int, List<TeamInfo>?> get() {
        return challengeDetails.getErrorsTeam(userDetailsProvider.userGuid)
    }

    /**
     * Removing a team shifts every later team's index down by one, which changes the indexes the
     * other team methods use.
     */
    override fun deleteTeam(teamIndex: Int) {
        challengeDetails.teamsCreated?.removeAt(teamIndex)
    }

    /**
     * Only accepted connections are listed, each enabled. A connection is marked selected when its
     * guid is in selectedMembersGuids, and none is selected when that list is null.
     */
    override val connections: List<DisplayConnection> get() {
        return friendsProvider.getSocialConnections()
            .filter { it.isAccepted }
            .map { DisplayConnection(it.guid, it.displayName, it.getgName(), challengeDetails.selectedMembersGuids?.contains(it.guid) ?: false, true) }
    }

    /**
     * Expects teamsCreated to be non-null and teamIndex to be in range. The user is added to the
     * front of the list through addSelf, so they can be placed on a team.
     */
    override fun getConnections(teamIndex: Int): List<DisplayConnection> {
        val isAcceptedConnections = addSelf(friendsProvider.getSocialConnections().filter { it.isAccepted })
        val teamMembers = challengeDetails.teamsCreated!![teamIndex].members
        // members already placed on another team can't be picked for this one
        val allTakenMembers = challengeDetails.teamsCreated!!
            .flatMap { it.members }
            .filterNot { teamMembers.contains(it) }

        // Example: team 0 holds [u1] and team 1 holds [u2]. For index 0, u1 is selected and
        // enabled, u2 is disabled, and everyone else is enabled and unselected.
        return isAcceptedConnections
            .map {
                DisplayConnection(
                    userGuid = it.guid,
                    displayName = it.displayName,
                    facility = it.getgName(),
                    selected = teamMembers.contains(it.guid),
                    enabled = !allTakenMembers.contains(it.guid),
                    me = it.guid == userDetailsProvider.userGuid
                )
            }
    }

    /**
     * The current user is put at position 0 only when the provider can build a connection for
     * their guid. Otherwise the friends list is returned unchanged as a copy.
     */
    private fun addSelf(friends: List<SocialConnection>): List<SocialConnection> {
        val result = friends.toMutableList()
        val socialConnection = friendsProvider.createSocialConnection(userDetailsProvider.userGuid)

        if (socialConnection != null) {
            result.add(0, socialConnection)
        }

        return result
    }

    /**
     * Replaces any earlier selection instead of merging with it.
     */
    override fun setSelectedConnections(connections: List<DisplayConnection>) {
        challengeDetails.selectedMembersGuids = connections.map { it.userGuid }.toMutableList()
    }

    /**
     * Unlike addConnectionsToTeam, there is no bounds check, so an index out of range throws.
     */
    override fun addConnectionsToTeam2(teamIndex: Int, connections: List<DisplayConnection>) {
        if (challengeDetails.teamsCreated != null) {
            val team = challengeDetails.teamsCreated!![teamIndex]
            team.members = connections.map { it.userGuid }.toMutableList()
        }
    }

    /**
     * Both name accessors need teamsCreated to be set and the index to be in range.
     */
    override fun getTeamName(teamIndex: Int): String {
        return challengeDetails.teamsCreated!![teamIndex].teamName
    }

    override fun setTeamName(teamIndex: Int, teamName: String) {
        challengeDetails.teamsCreated!![teamIndex].teamName = teamName
    }

    /**
     * Declared below its users, but it is initialised during construction, before any method can
     * post to it.
     */
    private val errorMessageEmitter = ViewModelEmitter<String>()

    /**
     * Each read builds a new Observable, and each subscription hands its emitter to
     * errorMessageEmitter through initEmitter. Subscription runs on the computation scheduler and
     * delivery on main.
     */
    override val errorObservable: Observable<String> get() {
        return Observable.create(object: ObservableOnSubscribe<String> {
            override fun subscribe(emitter: ObservableEmitter<String>) {
                errorMessageEmitter.initEmitter(emitter)
            }
        })
            .subscribeOn(rxSchedulerProvider.computation())
            .observeOn(rxSchedulerProvider.main())
    }

    /**
     * Calls stopEmitting on the error emitter. Requests already in flight are not cancelled.
     */
    override fun pause() {
        errorMessageEmitter.stopEmitting()
    }

}
