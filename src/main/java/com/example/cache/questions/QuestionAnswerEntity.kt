/*
 * Maps one answers row; questionGuid is the primary key, so each question keeps at most one stored
 * integer answer.
 */
package com.example.cache.questions

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = QuestionAnswerTables.ANSWERS)
class QuestionAnswerEntity(
    @PrimaryKey
    @ColumnInfo(name = QuestionAnswerColumns.QUESTION_GUID)
    var questionGuid: String,
    @ColumnInfo(name = QuestionAnswerColumns.ANSWER)
    var answer: Int
) {

}
