/*
 * Declares how the seen tutorial version number is read for a token.
 */
package com.melsario.myzoneble.features.dialog_tutorial.operators

interface IDialogTutorialStatusFetcher {
    fun getSeenVersion(token: String): Int
}
