/*
 * Sends a question answer through the offline request processor. The answer is wrapped with the
 * user's token, turned into JSON and posted to the answer endpoint.
 */
package com.melsario.myzoneble.features.questions

import com.google.gson.Gson
import com.melsario.myzoneble.Retrofit.general.getFullUrl
import com.melsario.myzoneble.Retrofit.questions.QuestionAnswerBody
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

class QuestionAnswerUploader(private val userDetailsProvider: IUserDetailsProvider, private val offlineRequestsProcessor: IOfflineRequestsProcessor) {

    fun response(questionGuid: String, value: Int) {
        val questionAnswerBody = QuestionAnswerBody(userDetailsProvider.token, value, questionGuid)
        val url = getFullUrl("v1/question/answer/")
        val body = Gson().toJson(questionAnswerBody)
        // Returns nothing; what happens to the request after this call is left to the offline
        // processor.
        offlineRequestsProcessor.post(url, body)
    }

}
