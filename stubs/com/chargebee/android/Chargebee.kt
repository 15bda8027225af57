// Stand-in for the Chargebee Android SDK (com.chargebee.android). Chargebee can't be reached
// here: subscriptions come from `subscriptions`, which is empty unless a test sets it, so no one
// has a subscription. (Kotlin, because its callers use named arguments.)
package com.chargebee.android

import com.chargebee.android.exceptions.ChargebeeResult
import com.chargebee.android.models.CBSubscription
import com.chargebee.android.models.SubscriptionDetailsWrapper

object Chargebee {
    /** Only tests set this. */
    var subscriptions: List<SubscriptionDetailsWrapper> = emptyList()

    fun configure(site: String, publishableAPIKey: String, androidSiteKey: String, packageName: String) {
    }

    fun retrieveSubscriptions(queryParams: Map<String, String>, completion: (ChargebeeResult<Any>) -> Unit) {
        completion(ChargebeeResult.Success(CBSubscription(subscriptions)))
    }
}
