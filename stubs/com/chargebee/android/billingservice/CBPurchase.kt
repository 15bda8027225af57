// Stand-in for the Chargebee Android SDK (com.chargebee.android): store products and purchases.
// The store can't be reached here: the product list is `products` (empty unless a test sets it)
// and a purchase fails unless a test sets `purchaseReceipt`.
package com.chargebee.android.billingservice

import android.content.Context
import com.chargebee.android.exceptions.CBException
import com.chargebee.android.models.CBProduct
import com.chargebee.android.network.CBCustomer
import com.chargebee.android.network.ReceiptDetail

object CBPurchase {
    /** Only tests set these. */
    var products: List<CBProduct> = emptyList()
    var purchaseReceipt: ReceiptDetail? = null

    /** Answers with the known products whose ids were asked for. */
    fun retrieveProducts(context: Context, params: ArrayList<String>, callBack: CBCallback.ListProductsCallback<ArrayList<CBProduct>>) {
        callBack.onSuccess(ArrayList(products.filter { params.contains(it.productId) }))
    }

    fun purchaseProduct(product: CBProduct, customer: CBCustomer, callback: CBCallback.PurchaseCallback<String>) {
        val receipt = purchaseReceipt
        if (receipt == null) {
            callback.onError(CBException("Purchase not available"))
        } else {
            callback.onSuccess(receipt, true)
        }
    }
}
