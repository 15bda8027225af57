// Stand-in for the Chargebee Android SDK (com.chargebee.android): the receipt of a purchase.
package com.chargebee.android.network

data class ReceiptDetail(val plan_id: String)
