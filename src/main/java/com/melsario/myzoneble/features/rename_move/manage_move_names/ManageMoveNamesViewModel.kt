/*
 * Loads cached editable move names from the repository and posts them, sorted, to the view through
 * an emitter, with failures posted as text through a second emitter. The view gets its streams
 * from moveNamesObservable and errorObservable, whose subscription hands the Rx emitter to the
 * matching ViewModelEmitter, and pause tells both emitters to stop. Deletions and edits go
 * straight to the repository without posting anything.
 */
package com.melsario.myzoneble.features.rename_move.manage_move_names

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNameEditable
import com.melsario.myzoneble.features.rename_move.select_move_name.repository.IActivityNamesRepository

import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class ManageMoveNamesViewModel(
        private val repository: IActivityNamesRepository,
        private val scheduler: RxSchedulerProvider,
        private val moveNamesEmitter: ViewModelEmitter<List<MoveNameEditable>>,
        private var errorEmitter: ViewModelEmitter<String>
) : IManageMoveNamesViewModel {

    override fun getMoveNames() {
        repository.getCachedEditableMoveNames()
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.computation())
                .subscribe(object : SingleObserver<List<MoveNameEditable>> {
                    override fun onSuccess(t: List<MoveNameEditable>) {
                        // Sorting on the lowercased name keeps case from splitting the order:
                        // "apple", "Banana" and "cherry" stay in that order instead of "Banana"
                        // coming first.
                        moveNamesEmitter.post(t.sortedBy { it.activityName.toLowerCase() })
                    }

                    override fun onSubscribe(d: Disposable) {}

                    override fun onError(e: Throwable) {
                        // Only the exception's string form reaches the view, not the throwable
                        // itself.
                        errorEmitter.post(e.toString())
                    }
                })
    }

    override fun delete(moveNameEditable: MoveNameEditable) {
        repository.deleteMoveName(moveNameEditable)
    }

    override fun edit(moveNameEditable: MoveNameEditable, oldMoveName: String) {
        repository.editMoveName(moveNameEditable, oldMoveName)
    }

    /**
     * The custom getter builds a new Observable on every read, so each subscription registers its
     * own emitter with moveNamesEmitter.
     */
    override val moveNamesObservable: Observable<List<MoveNameEditable>> get() =
            Observable.create<List<MoveNameEditable>> { emitter ->
                moveNamesEmitter.initEmitter(emitter)
            }.subscribeOn(scheduler.computation())

    override val errorObservable: Observable<String> get() =
            Observable.create<String> { emitter ->
                errorEmitter.initEmitter(emitter)
            }.subscribeOn(scheduler.computation())

    override fun pause() {
        moveNamesEmitter.stopEmitting()
        errorEmitter.stopEmitting()
    }
}
