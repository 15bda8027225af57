package com.melsario.myzoneble.features.beep_test.results

import io.reactivex.Single

/**
 * Gives the beep test results as a single asynchronous value.
 */
interface IBeepTestPresentation {
    val beepTests: Single<BeepTestResults>
}
