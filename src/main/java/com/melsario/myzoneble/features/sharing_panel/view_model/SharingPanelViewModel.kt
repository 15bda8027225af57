/*
 * Backs the sharing panel with Rx subjects. onStart and onStop publish the panel's active flag
 * into a subject passed in by the creator. Option picks and close requests travel through
 * PublishSubjects, so events sent before a subscriber registers are not replayed. Observers get
 * the options and picks combined with the injected shared item subject.
 */
package com.melsario.myzoneble.features.sharing_panel.view_model

import com.melsario.myzoneble.features.sharing_panel.data.SharedItem
import com.melsario.myzoneble.features.sharing_panel.data.SharingOption

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class SharingPanelViewModel(
    private val sharedItemObservable: BehaviorSubject<SharedItem>,
    private val sharingPanelActiveObservable: BehaviorSubject<Boolean>
): ISharingPanelViewModel {

    private val selectedSharingOptionObservable = PublishSubject.create<SharingOption>()
    private val closePanelObservable = PublishSubject.create<Unit>()

    /**
     * Emits the full SharingOption list once and then completes, so observeOptions delivers at
     * most one pair per subscription.
     */
    private val optionsObservable: Observable<List<SharingOption>> = BehaviorSubject.just(SharingOption.values().toList())

    override fun onStart() {
        sharingPanelActiveObservable.onNext(true)
    }

    override fun onStop() {
        sharingPanelActiveObservable.onNext(false)
    }

    override fun closePanel() {
        closePanelObservable.onNext(Unit)
    }

    override fun observeClosePanel(observer: Consumer<Unit>): Disposable =
        closePanelObservable.subscribe(observer)

    override fun didPickSharingOption(sharingOption: SharingOption) {
        selectedSharingOptionObservable.onNext(sharingOption)
    }

    override fun observeSharedItem(observer: Consumer<SharedItem>): Disposable =
            sharedItemObservable.subscribe(observer)

    /**
     * zipWith pairs the single options list with the first shared item the subject delivers (its
     * current value, if it has one), so later shared items do not refresh the options.
     */
    override fun observeOptions(observer: Consumer<Pair<List<SharingOption>, SharedItem>>): Disposable =
        optionsObservable.zipWith(sharedItemObservable, BiFunction<List<SharingOption>, SharedItem, Pair<List<SharingOption>, SharedItem>>{ t1, t2 -> Pair(t1, t2) }).subscribe(observer)

    /**
     * Each pick pairs with the latest shared item emitted so far.
     */
    override fun observeSelectedOption(observer: Consumer<Pair<SharedItem, SharingOption>>): Disposable {
        // withLatestFrom drops any pick made before the shared item subject has a value, and the
        // lambda swaps the order so the item comes first in the pair.
        return selectedSharingOptionObservable.withLatestFrom(sharedItemObservable, BiFunction<SharingOption, SharedItem, Pair<SharedItem, SharingOption>>{ t1, t2 -> Pair(t2, t1) }).subscribe(observer)
    }
}
