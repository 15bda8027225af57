/*
 * Builds a home question from JSON, with its GUID, question text and answer options.
 */
package com.melsario.myzoneble.Models

import org.json.JSONObject

class HomeQuestionModel(val input: JSONObject) : BaseModel(input){
    val guid: String = this.extractFromJson(input, "GUID", "")
    val question: String = this.extractFromJson(input, "question")
    val options : List<HomeQuestionsOptionsModel>

    init{
        // Each element of the "options" array becomes one option model, in array order; org.json
        // throws if "options" is missing or is not an array.
        options = input.getJSONArray("options").let{
            (0 until it.length()).map { i ->
                it.getJSONObject(i).let{
                    item ->
                    HomeQuestionsOptionsModel(item)
                }
            }.toList()
        }
    }
}
