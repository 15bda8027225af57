/*
 * Wraps one picked SocialConnection; equality comes from that connection's own equals.
 */
package com.melsario.myzoneble.features.mzchat.connections_picker.data

import com.melsario.myzoneble.ViewModels.SocialConnection

data class ConnectionSelectedValue(val value: SocialConnection)
