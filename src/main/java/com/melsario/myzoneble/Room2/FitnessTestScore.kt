/*
 * Room entity for the fitness_test_score table, with Gson names, storing a score together with its
 * token and timestamp.
 */
package com.melsario.myzoneble.Room2

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "fitness_test_score")
class FitnessTestScore(score:Int, token:String, timestamp:Long) {
    /**
     * Because of autoGenerate, leaving id at 0 lets Room assign a new row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    var id: Long = 0
    @SerializedName("token")
    var token:String = ""
    @SerializedName("score")
    var score:Int = 0
    @SerializedName("timestamp")
    var timestamp:Long = 0
    /**
     * The constructor arguments are plain parameters, so init copies them into the stored fields.
     */
    init {
        this.token = ""
        this.score = score
        this.token = token
        this.timestamp = timestamp
    }

}
