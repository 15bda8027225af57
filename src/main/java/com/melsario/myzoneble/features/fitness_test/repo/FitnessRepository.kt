/*
 * Uploads fitness test scores by wrapping each score and token in a FitnessTestBodyModel and
 * handing it to a new PostFitnessTestResultFactory, passing along the caller's observable and
 * error handler; each call builds its own factory and starts it at once with fetch(true, true).
 */
package com.melsario.myzoneble.features.fitness_test.repo

import com.example.observable.Observable
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler
import com.melsario.myzoneble.Retrofit.offline_requests.factories.PostFitnessTestResultFactory
import com.melsario.myzoneble.ViewModels.Result
import com.melsario.myzoneble.features.fitness_test.data.FitnessTestBodyModel

class FitnessRepository : IFitnessRepository {

    /**
     * Leaves key at its default "recovery", so the score is posted under that key.
     */
    override fun uploadFitnessScore(score: Int, token: String, observable: Observable<Result>, errorCallback: JSONResponseErrorHandler) {
        PostFitnessTestResultFactory(
                observable,
                errorCallback,
                FitnessTestBodyModel(token = token, value = score)
        ).fetch(true, true)
    }

    /**
     * Same request path as uploadFitnessScore, but the body's key is set to "vo2max".
     */
    override fun uploadCardiovascularFitnessScore(score: Int, token: String, observable: Observable<Result>, errorCallback: JSONResponseErrorHandler) {
        PostFitnessTestResultFactory(
                observable = observable,
                errorHandler = errorCallback,
                postBodyModel = FitnessTestBodyModel(
                        token = token,
                        key = "vo2max",
                        value = score
                )
        ).fetch(true, true)
    }
}
