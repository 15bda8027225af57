/*
 * Error callbacks for the move fetch; both bodies are empty, so a failure posts no summary.
 */
package com.melsario.myzoneble.features.calendar.dialog

import com.android.volley.VolleyError
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler

class MoveDataErrorHandler: JSONResponseErrorHandler {

    override fun onNoNetworkListener() {

    }

    override fun onErrorResponse(error: VolleyError) {

    }

}
