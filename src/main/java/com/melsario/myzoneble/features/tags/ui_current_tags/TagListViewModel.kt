/*
 * Loads tags through the interactor and pushes each outcome into one of two emitters, one for tag
 * lists and one for error text, which the exposed observables attach to on subscription. A pending
 * flag, set when a load is subscribed and cleared when it succeeds or fails, stops start from
 * launching a second load while one runs; sync does not check it.
 */
package com.melsario.myzoneble.features.tags.ui_current_tags

import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.tags.domain.Tag
import com.melsario.myzoneble.features.tags.domain.TagInteractor

import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class TagListViewModel(private val tagsInteractor: TagInteractor): ITagsListViewModel {

    private var tagsListEmitter: ViewModelEmitter<List<Tag>> = ViewModelEmitter(true)
    private var errorMessageEmitter: ViewModelEmitter<String> = ViewModelEmitter()
    private var pending = false

    /**
     * Each read builds a new observable whose subscriber hands its emitter to tagsListEmitter.
     */
    override val tagsListObservable: Observable<List<Tag>>
        get() = Observable.create<List<Tag>> {
            tagsListEmitter.initEmitter(it)
        }

    override val errorObservable: Observable<String>
        get() = Observable.create<String> {
            errorMessageEmitter.initEmitter(it)
        }

    override fun start() {
        if (!pending) {
            tagsInteractor
                .getTags()
                .subscribe(object: SingleObserver<List<Tag>> {
                    override fun onSuccess(t: List<Tag>) {
                        tagsListEmitter.post(t)
                        pending = false
                    }

                    override fun onSubscribe(d: Disposable) {
                        pending = true
                    }

                    override fun onError(e: Throwable) {
                        pending = false
                        // A throwable without a message is posted as an empty string.
                        errorMessageEmitter.post(e.message ?: "")
                    }
                })
        }
    }

    override fun pause() {
        tagsListEmitter.stopEmitting()
    }

    override fun sync() {
        // Passes true to getTags and runs even while a load is pending.
        tagsInteractor.getTags(true)
            .subscribe(object: SingleObserver<List<Tag>> {
                override fun onSuccess(t: List<Tag>) {
                    tagsListEmitter.post(t)
                    pending = false
                }

                override fun onSubscribe(d: Disposable) {
                    pending = true
                }

                override fun onError(e: Throwable) {
                    pending = false
                    errorMessageEmitter.post(e.message ?: "")
                }

            } )
    }

    override fun startTutorial(tagName: String) {
        // Posts one placeholder tag named by the given text, with color index 0 and no members,
        // without asking the interactor.
        tagsListEmitter.post(listOf(Tag("tag-guid" ,tagName, 0, emptyList())))
    }
}
