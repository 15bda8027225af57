package com.melsario.myzoneble.features.support

import android.content.Context
import com.melsario.myzoneble.features.support.data.UserSupportData

/**
 * Set-up of the help-desk SDK before the support screens file tickets. The SDK stand-in in stubs/
 * keeps its providers ready without set-up, so these steps have nothing to do here.
 */
object ZendeskUtil {
    fun initializeZendesk(context: Context) {}

    fun setIdentity(userSupportData: UserSupportData) {}

    fun initializeSupport() {}
}
