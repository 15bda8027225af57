/*
 * Converts repository HomeQuestion and HomeOption models into QuestionDisplay and OptionDisplay,
 * URL-decoding question and option text as UTF-8 (so "+" becomes a space and "%2C" a comma) while
 * copying guid and value unchanged.
 */
package com.melsario.myzoneble.features.questions.ui

import com.melsario.myzoneble.ViewModels.HomeOption
import com.melsario.myzoneble.ViewModels.HomeQuestion
import java.net.URLDecoder

class QuestionsMapper {

    fun map(homeQuestion: HomeQuestion): QuestionDisplay {
        return QuestionDisplay(
            guid = homeQuestion.guid,
            question = decode(homeQuestion.question),
            options = homeQuestion.options.map { map(it) }
        )
    }

    fun map(homeOption: HomeOption): OptionDisplay {
        return OptionDisplay(
            value = homeOption.value,
            text = decode(homeOption.text)
        )
    }

    private fun decode(string: String): String {
        return URLDecoder.decode(string, "UTF-8")
    }
}
