/*
 * Drives the challenge leaderboard screens. It decides whether individual or team challenge
 * details need refetching, runs repository and service calls on the io scheduler, handles their
 * results on computation, and reports outcomes through three observables delivered on main.
 * Leaderboard, name and ownership queries are passed straight to the repository. A screen must
 * subscribe to the observables before starting loads, leave or delete, because results go into the
 * emitters that those subscriptions install.
 */
package com.melsario.myzoneble.features.challenges.current

import com.melsario.myzoneble.Retrofit.Response
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Retrofit.challenges.Challenge
import com.melsario.myzoneble.Retrofit.challenges.ChallengesRetrofitServiceImpl
import com.melsario.myzoneble.Retrofit.challenges.Data
import com.melsario.myzoneble.Retrofit.challenges.ResponseDeleteChallenge
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.challenges.create.select_members_2.DisplayConnection
import com.melsario.myzoneble.features.challenges.current.leaderboard_individual.DisplayLeaderboardMember
import com.melsario.myzoneble.features.challenges.current.leaderboard_team.DisplayLeaderboardTeam
import com.melsario.myzoneble.features.challenges.repository.IChallengesRepository
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * All network work goes through challengesRepository, except adding members, which calls
 * challengesRetrofitService directly with the token from userDetailsProvider.
 */
class LeaderboardViewModel(
        private val userDetailsProvider: IUserDetailsProvider,
        private val challengesRepository: IChallengesRepository,
        private val challengesRetrofitService: ChallengesRetrofitServiceImpl,
        private val friendsProvider: FriendsProvider,
        private val rxSchedulerProvider: RxSchedulerProvider
): ILeaderboardViewModel {

    private val challengesDetailsUpdatedEmitter = ViewModelEmitter<Boolean>()
    private val errorMessageEmitter = ViewModelEmitter<String>()
    /**
     * Set only when leftChallengeObservable is subscribed. A successful leave and a successful
     * delete both push Unit through it.
     */
    private lateinit var leftChallengeEmitter: ObservableEmitter<Unit>

    /**
     * The getter builds a new Observable on every access, and each subscription overwrites
     * leftChallengeEmitter, so only the latest subscriber receives events.
     */
    override val leftChallengeObservable: Observable<Unit> get() = Observable.create<Unit> {
        leftChallengeEmitter = it
    }.subscribeOn(rxSchedulerProvider.computation()).observeOn(rxSchedulerProvider.main())

    /**
     * The Boolean is the edit flag after an individual fetch succeeds, and false after a team
     * fetch or a failed non-edit fetch.
     */
    override val challengeDetailsObservable: Observable<Boolean> get() = Observable.create<Boolean> {
        challengesDetailsUpdatedEmitter.initEmitter(it)
    }.subscribeOn(rxSchedulerProvider.computation()).observeOn(rxSchedulerProvider.main())

    override val errorObservable: Observable<String> get() = Observable.create<String> {
        errorMessageEmitter.initEmitter(it)
    }.subscribeOn(rxSchedulerProvider.computation()).observeOn(rxSchedulerProvider.main())


    /**
     * Returns false and sends no request when the call is not a refresh, the user is not the
     * owner, the challenge is downloaded and the repository reports it as recent for the threshold
     * 60. An owner or a refresh always fetches and gets true, and the data arrives later through
     * challengeDetailsObservable.
     */
    override fun getIndividualChallenge(chalGuid: String, edit: Boolean, fromRefresh: Boolean): Boolean {
        if (!fromRefresh
                && !isOwner(chalGuid)
                && challengesRepository.isIndividualChallengeDownloaded(chalGuid)
                && challengesRepository.hasIndividualChallengeBeenUpdatedRecently(60)) {
            return false
        }
        challengesRepository.getIndividualChallenge(chalGuid)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .subscribe(object : SingleObserver<Challenge> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // Posts the caller's edit flag, so when edit is false a success posts false,
                    // just as a failure does.
                    override fun onSuccess(t: Challenge) {
                        challengesDetailsUpdatedEmitter.post(edit)
                    }

                    // The error message is posted first, as "" when it is null. In edit mode no
                    // details update follows.
                    override fun onError(e: Throwable) {
                        errorMessageEmitter.post(e.message ?: "")
                        if (!edit) challengesDetailsUpdatedEmitter.post(false)
                    }

                })
        return true
    }

    /**
     * Same skip rule as the individual fetch, without the ownership or download checks.
     */
    override fun getTeamChallenge(fromRefresh: Boolean): Boolean {
        if (!fromRefresh && challengesRepository.hasTeamChallengeBeenUpdatedRecently(60)) {
            return false
        }
        challengesRepository.getTeamChallenges().subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .subscribe(object : SingleObserver<List<Data>> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onSuccess(t: List<Data>) {
                        // The fetched list is ignored here. Subscribers only learn that they
                        // should re-read the leaderboard from the repository, and false is posted
                        // on success and on failure alike.
                        challengesDetailsUpdatedEmitter.post(false)
                    }

                    override fun onError(e: Throwable) {
                        errorMessageEmitter.post(e.message ?: "")
                        challengesDetailsUpdatedEmitter.post(false)
                    }
                })
        return true
    }

    override fun getChallengeName(challengeGuid: String): String = challengesRepository.getChallengeName(challengeGuid)

    override fun getIndividualLeaderboard(challengeGuid: String): List<DisplayLeaderboardMember> = challengesRepository.getIndividualLeaderboard(challengeGuid)

    override fun getTeamLeaderboard(challengeGuid: String): List<DisplayLeaderboardTeam> = challengesRepository.getTeamLeaderboard(challengeGuid)

    override fun getSingleTeamLeaderboard(challengeGuid: String, teamGuid: String): List<DisplayLeaderboardMember> = challengesRepository.getSingleTeamLeaderboard(challengeGuid, teamGuid)

    /**
     * An empty teamGuid or a single-team challenge gives the challenge name. Otherwise the
     * selected team's name is used.
     */
    override fun getTopBarTitleForTeamChallenge(challengeGuid: String, teamGuid: String): String = if (challengesRepository.isSingleTeamChallenge(challengeGuid) || teamGuid.isEmpty()){
        challengesRepository.getChallengeName(challengeGuid)
    } else{
        challengesRepository.getChallengeTeamName(challengeGuid, teamGuid)
    }

    override fun isOwner(challengeGuid: String) = challengesRepository.isOwner(challengeGuid)

    override fun isIndividualChallengeEditable(challengeGuid: String): Boolean = challengesRepository.isIndividualChallengeEditable(challengeGuid)

    /**
     * All selected userGuid values go in one request. onSuccess runs on computation, not main, and
     * only when result is "OK". Any other result neither calls back nor posts an error.
     */
    override fun setSelectedConnections(challengeGuid: String, connections: List<DisplayConnection>, onSuccess: () -> Unit) {
        challengesRetrofitService.addUsersToChallenge(
                userDetailsProvider.getToken(),
                challengeGuid,
                connections.map { it.userGuid })
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .subscribe(object : SingleObserver<Response> {
                    override fun onSuccess(t: Response) {
                        if (t.result == "OK") {
                            onSuccess.invoke()
                        }
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        errorMessageEmitter.post(e.message ?: "")
                    }
                })
    }

    override fun getConnectionsForAddingToChallenge(challengeGuid: String): List<DisplayConnection> = challengesRepository.getConnectionsForAddingToChallenge(challengeGuid)

    override fun leaveChallenge(challengeGuid: String) {
        // A result other than "OK" is dropped silently, while a thrown error goes to the error
        // observable.
        challengesRepository.leaveChallenge(challengeGuid).subscribeOn(rxSchedulerProvider.io()).observeOn(rxSchedulerProvider.computation()).subscribe(object : SingleObserver<Response> {
            override fun onSuccess(t: Response) {
                if (t.result == "OK") {
                    leftChallengeEmitter.onNext(Unit)
                }
            }

            override fun onSubscribe(d: Disposable) {}

            override fun onError(e: Throwable) {
                errorMessageEmitter.post(e.message ?: "")
            }
        })
    }

    override fun deleteChallenge(challengeGuid: String) {
        challengesRepository.deleteChallenge(challengeGuid).subscribeOn(rxSchedulerProvider.io()).observeOn(rxSchedulerProvider.computation()).subscribe(object : SingleObserver<ResponseDeleteChallenge> {
            override fun onSuccess(t: ResponseDeleteChallenge) {
                // Only a result equal to true counts as deleted. The deletion is reported through
                // the same observable as leaving.
                if (t.result == true) {
                    leftChallengeEmitter.onNext(Unit)
                }
            }

            override fun onSubscribe(d: Disposable) {}

            override fun onError(e: Throwable) {
                errorMessageEmitter.post(e.message ?: "")
            }
        })
    }

    override fun sendConnectionRequest(userGuid: String) {
        friendsProvider.sendConnectionRequest(userGuid)
    }

    override fun blockConnection(userGuid: String) {
        friendsProvider.blockConnection(userGuid)
    }

    /**
     * Stops only the details and error emitters. leftChallengeEmitter keeps its last emitter.
     */
    override fun pause() {
        challengesDetailsUpdatedEmitter.stopEmitting()
        errorMessageEmitter.stopEmitting()
    }

}
