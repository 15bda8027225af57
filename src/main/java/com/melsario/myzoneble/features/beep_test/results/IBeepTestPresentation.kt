/*
 * Supplies the beep test results as a single Rx value, or an error.
 */
package com.melsario.myzoneble.features.beep_test.results

import io.reactivex.Single

interface IBeepTestPresentation {
    fun getBeepTests(): Single<BeepTestResults>
}
