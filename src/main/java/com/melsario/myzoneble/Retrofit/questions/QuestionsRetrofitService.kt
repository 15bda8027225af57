/*
 * Retrofit interface that posts a QuestionAnswerBody and emits one QuestionAnswerResponse as an
 * RxJava Single.
 */
package com.melsario.myzoneble.Retrofit.questions

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface QuestionsRetrofitService {

    @POST("v1/question/answer/")
    fun postQuestionAnswer(@Body questionAnswerBody: QuestionAnswerBody): Single<QuestionAnswerResponse>
}
