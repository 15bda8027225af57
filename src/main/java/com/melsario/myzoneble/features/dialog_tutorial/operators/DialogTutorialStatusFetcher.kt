/*
 * Reads a token's seen tutorial version from the same prefixed key the setter writes. It passes 0
 * as the default.
 */
package com.melsario.myzoneble.features.dialog_tutorial.operators

import com.melsario.myzoneble.Utils.SharedPreferencesUtil

class DialogTutorialStatusFetcher constructor(private val sharedPreferencesUtil: SharedPreferencesUtil) : IDialogTutorialStatusFetcher {
    override fun getSeenVersion(token: String)
            = sharedPreferencesUtil.getInt("latest_tutorial_dialog_seen" + token, 0)
}
