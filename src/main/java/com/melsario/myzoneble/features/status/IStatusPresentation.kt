/*
 * Supplies one status display value through an RxJava Single.
 */
package com.melsario.myzoneble.features.status

import com.melsario.myzoneble.features.combineduserdata.status.CombinedUserDataStatusDisplay
import io.reactivex.Single

interface IStatusPresentation {
    fun getStatus(): Single<CombinedUserDataStatusDisplay>
}
