/*
 * Holds one answer option parsed from JSON: an integer value and display text.
 */
package com.melsario.myzoneble.Models

import org.json.JSONObject

class HomeQuestionsOptionsModel(val inputOptions: JSONObject): BaseModel(inputOptions){
    val value: Int = this.extractIntFromJson(inputOptions, "value")
    val text: String = this.extractFromJson(inputOptions, "text")
}
