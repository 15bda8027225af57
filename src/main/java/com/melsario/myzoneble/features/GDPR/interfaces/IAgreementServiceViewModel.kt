/*
 * Contract for scheduling agreement work and observing a payload-free finish signal.
 */
package com.melsario.myzoneble.features.GDPR.interfaces

import androidx.lifecycle.Observer

interface IAgreementServiceViewModel {

    fun onSchedule()

    fun observeJobFinished(observer: Observer<Void?>)
}
