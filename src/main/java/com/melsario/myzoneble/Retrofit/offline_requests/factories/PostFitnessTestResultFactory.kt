/*
 * Posts a fitness test result through a retrofit call by plugging into the
 * ViewModelFactoryRetrofit base. The constructor hands the base the body, response and result
 * classes, an observable, an error handler and the optional body. This subclass then fills three
 * hooks: it builds the call, supplies a fallback response and reports a type number.
 */
package com.melsario.myzoneble.Retrofit.offline_requests.factories

import com.example.observable.Observable
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler
import com.melsario.myzoneble.Models.ResultModel
import com.melsario.myzoneble.Retrofit.RetrofitInterfaces
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton
import com.melsario.myzoneble.Retrofit.offline_requests.base_factories.ViewModelFactoryRetrofit
import com.melsario.myzoneble.ViewModels.Result
import com.melsario.myzoneble.features.fitness_test.data.FitnessTestBodyModel
import retrofit2.Call

class PostFitnessTestResultFactory(observable: Observable<Result>, errorHandler: JSONResponseErrorHandler, postBodyModel: FitnessTestBodyModel?)
    : ViewModelFactoryRetrofit<ResultModel, Result, FitnessTestBodyModel>(
    true,
    observable,
    FitnessTestBodyModel::class.java,
    ResultModel::class.java,
    Result::class.java,
    errorHandler,
    postBodyModel
) {
    /**
     * Each call creates a new service proxy from the shared Retrofit instance and passes the body
     * held by the base class, which may be null.
     */
    override fun createRetrofitCall(): Call<ResultModel> =
            RetrofitSingleteton.getInstance().create(RetrofitInterfaces::class.java).run {
                postFitnessTestResult(postBodyModel)
            }

    /**
     * Fallback response whose result string is set to errorDownloading.
     */
    override fun createDefaultResponseModel(): ResultModel =
            ResultModel().apply {
                result = "errorDownloading"
            }

    /**
     * Reports the fixed number 5 through the base class hook for the factory type.
     */
    override fun createFactoryType(): Int = 5
}
