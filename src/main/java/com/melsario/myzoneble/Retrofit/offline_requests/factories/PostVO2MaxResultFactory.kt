/*
 * Builds the request that posts a VO2MaxBodyModel and reads the reply as a ResultModel. It passes
 * the body, response and Result classes, the observable and the error handler to the
 * ViewModelFactoryRetrofit base. The three overrides below give the base class the call, a
 * fallback response and a type code.
 */
package com.melsario.myzoneble.Retrofit.offline_requests.factories

import com.example.observable.Observable
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler
import com.melsario.myzoneble.Models.ResultModel
import com.melsario.myzoneble.Retrofit.RetrofitInterfaces
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton
import com.melsario.myzoneble.Retrofit.offline_requests.base_factories.ViewModelFactoryRetrofit
import com.melsario.myzoneble.ViewModels.Result
import com.melsario.myzoneble.features.fitness_test.data.VO2MaxBodyModel
import retrofit2.Call

class PostVO2MaxResultFactory(
        observable: Observable<Result>, errorHandler: JSONResponseErrorHandler,
        postBodyModel: VO2MaxBodyModel
) : ViewModelFactoryRetrofit<ResultModel, Result, VO2MaxBodyModel>(
    true,
    observable,
    VO2MaxBodyModel::class.java,
    ResultModel::class.java,
    Result::class.java,
    errorHandler,
    postBodyModel
) {
    override fun createRetrofitCall(): Call<ResultModel> {
        // A new service proxy is made from the shared Retrofit instance on each call. The Call is
        // returned without being run, so the caller decides when to execute or enqueue it.
        return RetrofitSingleteton.getInstance().create(RetrofitInterfaces::class.java).postVO2MaxResult(postBodyModel)
    }

    override fun createDefaultResponseModel(): ResultModel {
        val resultModel = ResultModel()
        resultModel.result = "errorDownloading"
        return resultModel
    }

    override fun createFactoryType(): Int {
        return 6
    }

}
