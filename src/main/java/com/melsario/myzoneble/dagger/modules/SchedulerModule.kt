/*
 * Supplies one app-wide RxSchedulerProvider that maps io, main and computation to the RxJava I/O
 * pool, the Android main thread and the computation pool.
 */
package com.melsario.myzoneble.dagger.modules

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

@Module
class SchedulerModule {
    @Provides
    @Singleton
    fun provideScheduler(): RxSchedulerProvider = object : RxSchedulerProvider {
        override fun io(): Scheduler = Schedulers.io()
        override fun main(): Scheduler = AndroidSchedulers.mainThread()
        override fun computation(): Scheduler = Schedulers.computation()
    }
}
