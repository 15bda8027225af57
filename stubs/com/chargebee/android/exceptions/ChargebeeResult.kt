// Stand-in for the Chargebee Android SDK (com.chargebee.android): the result of a request.
package com.chargebee.android.exceptions

sealed class ChargebeeResult<out T> {
    data class Success<T>(val data: T) : ChargebeeResult<T>()
    data class Error(val exp: CBException) : ChargebeeResult<Nothing>()
}
