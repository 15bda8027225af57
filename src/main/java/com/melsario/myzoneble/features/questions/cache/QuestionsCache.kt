/*
 * Keeps answers that still need uploading in the local Room table, passing each call through to
 * the DAO.
 */
package com.melsario.myzoneble.features.questions.cache

import com.example.cache.questions.QuestionAnswerEntity
import com.melsario.myzoneble.features.questions.repository.IQuestionsCache

class QuestionsCache(questionAnswerDatabase: QuestionAnswerDatabaseProvider) : IQuestionsCache {

    /**
     * The DAO is read once here, so every call on this cache uses the same database instance.
     */
    private val questionAnswersDao = questionAnswerDatabase.questionAnswerDao

    override fun getAnswers(): List<QuestionAnswerEntity> {
        return questionAnswersDao.getQuestionAnswers()
    }

    override fun addAnswer(questionGuid: String, value: Int) {
        questionAnswersDao.insert(QuestionAnswerEntity(questionGuid, value))
    }

    override fun removeQuestion(questionGuid: String) {
        questionAnswersDao.delete(questionGuid)
    }
}
