/*
 * Contract a fitness-test view uses to follow the rating, the accuracy-info event and error
 * messages, and to report an accuracy-info tap. Each observe method has an unobserve counterpart
 * that detaches the same observer instance.
 */
package com.melsario.myzoneble.features.fitness_test.view_model

import androidx.lifecycle.Observer
import com.melsario.myzoneble.features.fitness_test.live_data.CardiovascularFitness

interface ICardiovascularFitnessViewModel {
    fun observeCardiovascularFitnessResult(observer: Observer<CardiovascularFitness?>)

    fun observeShowAccuracyInfo(observer: Observer<Boolean?>)

    fun observeUnexpectedError(observer: Observer<String?>)

    fun unobserveCardiovascularFitnessResult(observer: Observer<CardiovascularFitness?>)

    fun unobserveShowAccuracyInfo(observer: Observer<Boolean?>)

    fun unobserveUnexpectedError(observer: Observer<String?>)

    fun didTapAccuracyInfo()
}
