/*
 * Supplies RxJava schedulers for I/O, main-thread and computation work through an interface.
 */
package com.melsario.myzoneble.Retrofit

import io.reactivex.Scheduler

interface RxSchedulerProvider {
    fun io(): Scheduler
    fun main(): Scheduler
    fun computation(): Scheduler
}
