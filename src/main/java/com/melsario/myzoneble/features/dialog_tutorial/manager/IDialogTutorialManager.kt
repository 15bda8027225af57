/*
 * Declares the single call that may trigger the tutorial dialog.
 */
package com.melsario.myzoneble.features.dialog_tutorial.manager

interface IDialogTutorialManager {
    fun showTutorialDialog()
}
