/*
 * Holds the bundle key constant TUTORIAL for tutorial arguments.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane

object TutorialBundleParams {
    const val TUTORIAL = "tutorial"
}
