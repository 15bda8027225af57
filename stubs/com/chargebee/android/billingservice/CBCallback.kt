// Stand-in for the Chargebee Android SDK (com.chargebee.android): callbacks of CBPurchase.
package com.chargebee.android.billingservice

import com.chargebee.android.exceptions.CBException
import com.chargebee.android.network.ReceiptDetail

interface CBCallback {
    interface ListProductsCallback<T> {
        fun onSuccess(productIDs: T)
        fun onError(error: CBException)
    }

    interface PurchaseCallback<T> {
        fun onSuccess(result: ReceiptDetail, status: Boolean)
        fun onError(error: CBException)
    }
}
