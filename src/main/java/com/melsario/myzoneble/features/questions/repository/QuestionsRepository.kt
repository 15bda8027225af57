/*
 * Answers questions online and keeps the answers that fail to upload locally. answer removes the
 * question from the home data and the local cache, then posts it on the io scheduler, and on
 * failure writes it back to the cache. getQuestions first resends every cached answer, then
 * returns the home provider's questions. The resends run in the background, so the list is
 * returned before their results arrive.
 */
package com.melsario.myzoneble.features.questions.repository

import com.melsario.myzoneble.Retrofit.questions.QuestionAnswerBody
import com.melsario.myzoneble.Retrofit.questions.QuestionAnswerResponse
import com.melsario.myzoneble.Retrofit.questions.QuestionsRetrofitService
import com.melsario.myzoneble.ViewModels.HomeQuestion
import com.melsario.myzoneble.util_providers.home.IHomeProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class QuestionsRepository(
    private val userDetailsProvider: IUserDetailsProvider,
    private val homeProvider: IHomeProvider,
    private val questionsCache: IQuestionsCache,
    private val questionsRetrofitService: QuestionsRetrofitService
) : IQuestionsRepository {

    override fun getQuestions(): List<HomeQuestion> {
        // Resend answers that failed to upload earlier
        val questionAnswers = questionsCache.getAnswers()
        for (entity in questionAnswers) {
            // Each resend removes the entry from the cache before posting, and adds it back only
            // if the post fails again.
            answer(entity.questionGuid, entity.answer)
        }
        return homeProvider.questions
    }

    override fun answer(questionGuid: String, value: Int) {
        // Removal happens before the request, so the question goes away at once even if the upload
        // later fails.
        homeProvider.removeQuestion(questionGuid)
        questionsCache.removeQuestion(questionGuid)
        questionsRetrofitService.postQuestionAnswer(QuestionAnswerBody(userDetailsProvider.token, value, questionGuid))
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).subscribe(object : SingleObserver<QuestionAnswerResponse> {
                override fun onError(e: Throwable) {
                    // Keep the answer so it is sent again later
                    questionsCache.addAnswer(questionGuid, value)
                }

                override fun onSubscribe(d: Disposable) {

                }

                // Nothing is needed on success, because the cache entry was already removed before
                // posting.
                override fun onSuccess(t: QuestionAnswerResponse) {

                }
            })
    }
}
