/*
 * Height in centimetres or in feet plus inches, where value gives cm or total inches; for example,
 * Imperial(5, 11) is 71 and valid, while Imperial(5, 12) fails.
 */
package com.melsario.myzoneble.Activities.registration.complete_profile

sealed class UserHeight : Valid, Value {
    class Metric(val cm: Int) : UserHeight(){
        override fun isValid() = cm > 0

        override val value: Int
            get() = cm
    }
    class Imperial(val feet: Int, val inches: Int) : UserHeight(){
        override val value: Int
            get() = feet * 12 + inches

        override fun isValid() = feet >= 0 && inches >= 0 && inches < 12 && value > 0
    }
}
