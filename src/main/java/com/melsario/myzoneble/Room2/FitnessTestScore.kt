package com.melsario.myzoneble.Room2

import com.google.gson.annotations.SerializedName

class FitnessTestScore(score:Int, token:String, timestamp:Long) {
    @SerializedName("id")
    var id: Long = 0
    @SerializedName("token")
    var token:String = ""
    @SerializedName("score")
    var score:Int = 0
    @SerializedName("timestamp")
    var timestamp:Long = 0
    init {
        this.token = ""
        this.score = score
        this.token = token
        this.timestamp = timestamp
    }

}
