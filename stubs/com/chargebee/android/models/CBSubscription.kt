// Stand-in for the Chargebee Android SDK (com.chargebee.android): a customer's subscriptions.
package com.chargebee.android.models

data class CBSubscription(val list: List<SubscriptionDetailsWrapper>)

data class SubscriptionDetailsWrapper(val cb_subscription: SubscriptionDetail)

data class SubscriptionDetail(val plan_id: String, val status: String)
