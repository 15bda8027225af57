package com.melsario.myzoneble.features.challenges.create

import io.reactivex.ObservableEmitter

/**
 * Passes values from a view model to the emitter of the observable the view subscribed to.
 * With cacheData, the last posted value is kept so that onNext() can send it again, e.g. when the
 * view comes back, and one posted while no emitter is set goes to the next emitter set. Without
 * cacheData, values posted while no emitter is set are dropped.
 */
class ViewModelEmitter<T>(private val cacheData: Boolean = false) {

    private var emitter: ObservableEmitter<T>? = null
    private var data: T? = null
    private var hasData = false
    private var unsent = false

    @Synchronized
    fun initEmitter(emitter: ObservableEmitter<T>) {
        this.emitter = emitter
        if (unsent) unsent = !onNext()
    }

    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun post(value: T) {
        if (cacheData) {
            data = value
            hasData = true
        }
        val current = emitter?.takeIf { !it.isDisposed }
        unsent = cacheData && current == null
        current?.onNext(value as (T & Any))
    }

    /**
     * Sends the kept value again. Returns false when nothing is kept or no emitter is set.
     */
    @Synchronized
    fun onNext(): Boolean {
        val current = emitter
        if (!hasData || current == null || current.isDisposed) return false
        @Suppress("UNCHECKED_CAST")
        current.onNext(data as (T & Any))
        return true
    }

    @Synchronized
    fun stopEmitting() {
        emitter = null
    }

    @Synchronized
    fun clear() {
        data = null
        hasData = false
    }
}
