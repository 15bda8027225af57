/*
 * Contract for score uploads: each method takes a score, token, result observable and error
 * handler and returns nothing, so outcomes arrive through the callbacks.
 */
package com.melsario.myzoneble.features.fitness_test.repo

import com.example.observable.Observable
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler
import com.melsario.myzoneble.ViewModels.Result

interface IFitnessRepository {
    fun uploadFitnessScore(score: Int, token: String, observable: Observable<Result>, errorCallback: JSONResponseErrorHandler)
    fun uploadCardiovascularFitnessScore(score: Int, token: String, observable: Observable<Result>, errorCallback: JSONResponseErrorHandler)
}
