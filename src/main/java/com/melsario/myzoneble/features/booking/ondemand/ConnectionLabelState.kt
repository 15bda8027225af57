/*
 * The connection label is either shown with a message id or hidden with no data.
 */
package com.melsario.myzoneble.features.booking.ondemand

sealed class ConnectionLabelState {
    class ConnectionLabelVisible(val messsageId: Int) : ConnectionLabelState()
    object ConnectionLabelInvisible : ConnectionLabelState()
}
