/*
 * Keeps an in-memory list of move names and turns a search term into a ranked list of suggestions.
 * start reads cached names from the repository on the io scheduler, observes on the computation
 * scheduler, and falls back to a download. getActivities filters and sorts that list and posts a
 * SuggestedMoveNamesDisplay through moveNamesEmitter, which the observable from
 * getActivitiesObservable is wired to. nameSelected and createNewActivity adjust the local counts
 * first and then forward the change to the repository.
 */
package com.melsario.myzoneble.features.rename_move.select_move_name.view_model

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.rename_move.select_move_name.MoveName
import com.melsario.myzoneble.features.rename_move.select_move_name.SuggestedMoveNamesDisplay
import com.melsario.myzoneble.features.rename_move.select_move_name.repository.IActivityNamesRepository
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SelectMoveNameViewModel(private val repository: IActivityNamesRepository,
                              private val scheduler: RxSchedulerProvider,
                              private val moveNamesEmitter: ViewModelEmitter<SuggestedMoveNamesDisplay>,
                              private var errorEmitter: ViewModelEmitter<String>)
    : ISelectMoveNameViewModel {

    /**
     * Replaced wholesale by the load callbacks on the computation scheduler and changed in place
     * by nameSelected, createNewActivity and test; getActivities reads whatever it holds at the
     * moment of the call.
     */
    private var activities = mutableListOf<MoveName>()

    override fun start() {
        repository.getCachedNewMoveNames()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .subscribe(object : SingleObserver<List<MoveName>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onSuccess(t: List<MoveName>) {
                        // The check runs against the previous list, before t is assigned. On a
                        // first start with an empty list, a download is started even when the
                        // cache returned names, and its result later overwrites the cached list.
                        if (activities.isEmpty()) {
                            downloadActivityNames()
                        }

                        activities = t.toMutableList()
                    }

                    override fun onError(e: Throwable) {
                        // A cache failure is not reported; the code goes straight to the network
                        // download.
                        downloadActivityNames()
                    }
                })
    }

    private fun downloadActivityNames() {
        repository.downloadNewMoveNames()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .subscribe(object : SingleObserver<List<MoveName>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onSuccess(t: List<MoveName>) {
                        activities = t.toMutableList()
                    }

                    override fun onError(e: Throwable) {
                        // Falls back to toString when the throwable carries no message, so the
                        // error observable never receives null.
                        errorEmitter.post(e.message ?: e.toString())
                    }
                })
    }

    override fun getActivities(searchTerm: String, currentActivityName: String) {

        // Keeps a name when its case-insensitive edit distance, minus how much longer the name is
        // than the term, is below 2. For example, "run" against "Running" has distance 4 and a
        // length excess of 4, giving 0, so it is kept. "run" against "Walk" gives 4 - 1 = 3, so it
        // is dropped. An empty term keeps every name.
        val sortedList = activities.filter { (editDistance(searchTerm.toLowerCase(), it.activityName.toLowerCase()) - maxOf((it.activityName.length - searchTerm.length), 0)) < 2 }
                .sortedWith(Comparator { t1, t2 -> compareActivities(t1, t2, searchTerm, currentActivityName) })

        val sortedActivityNameList = sortedList.map { it.activityName }.toList()

        // An exact match at the top of the list needs no separate "create new" entry
        moveNamesEmitter.post(SuggestedMoveNamesDisplay(sortedActivityNameList,
                if (sortedActivityNameList.isNotEmpty() && sortedActivityNameList[0].toLowerCase() == searchTerm.toLowerCase()) ""
                else searchTerm))
    }

    override fun getActivitiesObservable(): Observable<SuggestedMoveNamesDisplay> {
        // Each subscription hands its RxJava emitter to moveNamesEmitter, and later calls to post
        // from getActivities are delivered through it.
        return Observable.create<SuggestedMoveNamesDisplay> { emitter ->
            moveNamesEmitter.initEmitter(emitter)
        }
                .subscribeOn(Schedulers.computation())
    }

    override fun getErrorObservable(): Observable<String> {
        return Observable.create<String> { emitter ->
            errorEmitter.initEmitter(emitter)
        }
                .subscribeOn(scheduler.computation())
    }

    override fun pause() {

    }

    /**
     * Returns a negative value when move1 should come first, matching the sortedWith Comparator
     * contract.
     */
    private fun compareActivities(move1: MoveName, move2: MoveName, searchTerm: String, currentMoveName: String): Int {

        val characterMatchDifference = characterMatchDifference(move1.activityName.toLowerCase(),
                move2.activityName.toLowerCase(), searchTerm.toLowerCase())

        // Precedence is the current name, then an exact case-insensitive match with the term, then
        // more same-position character matches, then the higher count, then alphabetical order.
        // Names that tie on all of these compare as 0.
        return if (move1.activityName == currentMoveName) -1
        else if (move2.activityName == currentMoveName) 1
        else if (move1.activityName.toLowerCase() == searchTerm.toLowerCase()) -1
        else if (move2.activityName.toLowerCase() == searchTerm.toLowerCase()) 1
        else if (characterMatchDifference != 0) characterMatchDifference
        else if (move1.count > move2.count) -1
        else if (move1.count < move2.count) 1
        else if (move1.activityName.toLowerCase() < move2.activityName.toLowerCase()) -1
        else if (move1.activityName.toLowerCase() > move2.activityName.toLowerCase()) 1
        else 0
    }

    private fun characterMatchDifference(activityName1: String, activityName2: String, searchTerm: String): Int {
        // Counts the indices where the characters are equal, which is not the length of a common
        // prefix. With the term "wa", "walk" scores 2 while "swap" scores 0.
        val activity1CharactersMatchCount = (0 until minOf(activityName1.length
        , searchTerm.length)).map {
            if (activityName1[it] == searchTerm[it]) 1 else 0
        }.sum()

        val activity2CharactersMatchCount = (0 until minOf(activityName2.length
        , searchTerm.length)).map {
            if (activityName2[it] == searchTerm[it]) 1 else 0
        }.sum()

        return if (activity1CharactersMatchCount > activity2CharactersMatchCount) -1
        else if (activity1CharactersMatchCount < activity2CharactersMatchCount) 1
        else 0
    }

    /**
     * Standard Levenshtein distance with unit cost for each insertion, deletion or substitution.
     * It fills a table of (term length + 1) by (name length + 1) cells.
     */
    private fun editDistance(searchTerm: String, moveName: String): Int {

        if (searchTerm.isEmpty()) {
            return (moveName.length)
        } else if (moveName.isEmpty()) {
            return (searchTerm.length)
        }

        val dpTable = MutableList(searchTerm.length + 1) { MutableList(moveName.length + 1) { 0 } }

        for (i in 0 until dpTable.size) {
            dpTable[i][0] = i
        }
        for (i in 0 until dpTable[0].size) {
            dpTable[0][i] = i
        }
        for (i in 1..searchTerm.length) {
            for (j in 1..moveName.length) {
                if (searchTerm[i - 1] == moveName[j - 1]) {
                    // When the characters are equal, the diagonal carries over at no cost.
                    dpTable[i][j] = minOf(minOf(dpTable[i - 1][j] + 1, dpTable[i][j - 1] + 1),
                            dpTable[i - 1][j - 1])
                } else {
                    dpTable[i][j] = minOf(minOf(dpTable[i - 1][j] + 1, dpTable[i][j - 1] + 1),
                            dpTable[i - 1][j - 1] + 1)
                }
            }
        }

        return dpTable[searchTerm.length][moveName.length]
    }

    fun filter(editDistance: Int, searchTerm: String, moveName: String): Boolean {
        // Applies the same inequality used inline in getActivities to a distance that has already
        // been computed.
        return editDistance - maxOf((moveName.length - searchTerm.length), 0) < 2
    }

    override fun createNewActivity(moveName: String, oldMoveName: String, moveGuid: String) {
        // A new name starts with a count of 1, so it ranks like a name used once.
        val newMoveName = MoveName(moveName, 1)
        this.activities.add(newMoveName)

        // The count of the previous name is lowered so that usage moves from the old name to the
        // new one.
        decrementMoveNameCount(oldMoveName)

        repository.createNewMoveName(moveName, oldMoveName, moveGuid)
    }

    override fun nameSelected(moveName: String, oldMoveName: String) {
        val selectedName = this.activities.firstOrNull { it.activityName == moveName }
        // A name that is not in the local list leaves the counts unchanged, but the repository is
        // still told about it.
        if (selectedName != null) {
            selectedName.count++
        }

        decrementMoveNameCount(oldMoveName)

        repository.moveNameSelected(moveName, oldMoveName)
    }

    private fun decrementMoveNameCount(oldMoveNameString: String) {
        val oldMoveName = this.activities.firstOrNull { it.activityName == oldMoveNameString }
        if (oldMoveName != null) {
            // The count never drops below zero.
            if (oldMoveName.count > 0) {
                oldMoveName.count--
            }
        }
    }

    override fun getFavorite(): String {
        return repository.getFavorite()
    }

    fun test() {
        // Replaces the loaded names with a fixed set of names and counts that getActivities then
        // filters and ranks.
        this.activities = mutableListOf(MoveName("Workout", 3), MoveName("Running", 2), MoveName("Running", 2), MoveName("Climbing", 1), MoveName("Walking", 5),
                MoveName("Hiking", 2), MoveName("Football", 1))
    }
}
