/*
 * Looks up the current user's Chargebee subscriptions and store products, and publishes each
 * outcome as a ChargebeeBillingState on a LiveData passed in through the constructor. A retrieve
 * call posts Loading, fetches the user's subscriptions by userGuid and keeps those with an
 * accepted status and the wanted plan prefix. It then updates PremiumSubscription, fetches the
 * matching store products and posts the resulting state. purchase sends a chosen product with the
 * customer's details and posts Subscribed or SubscribingError. hasSubscription answers through a
 * callback, using a Subscribed state already held when there is one and otherwise asking Chargebee
 * again.
 */
package com.melsario.myzoneble.features.mz_remote_plus.chargebee

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.chargebee.android.Chargebee
import com.chargebee.android.billingservice.CBCallback
import com.chargebee.android.billingservice.CBPurchase
import com.chargebee.android.exceptions.CBException
import com.chargebee.android.exceptions.ChargebeeResult
import com.chargebee.android.models.CBProduct
import com.chargebee.android.models.CBSubscription
import com.chargebee.android.models.SubscriptionDetailsWrapper
import com.chargebee.android.network.CBCustomer
import com.chargebee.android.network.ReceiptDetail
import com.melsario.myzoneble.features.mz_remote_plus.PremiumSubscription
import com.melsario.myzoneble.util_providers.profile.IProfileProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import java.util.Locale

/**
 * Whoever creates this object owns the MutableLiveData, so every state posted here reaches that
 * owner's observers; billingStateLiveData hands out the same object as read-only.
 */
class ChargebeeBillingClient(
    private val userDetailsProvider: IUserDetailsProvider,
    private var profileProvider: IProfileProvider,
    private val _billingStateLiveData: MutableLiveData<ChargebeeBillingState>
) :
    IChargebeeBillingClient {

    companion object {
        const val PRODUCT_ID_OPEN_MONTHLY_ANDROID = "mz_open_android1"
        const val PRODUCT_ID_OPEN_EMPLOYEES = "mz_open_employees"
        const val PRODUCT_ID_OPEN_ANNUAL_ANDROID = "mz_open_android_annual"

        const val PRODUCT_ID_PREMIUM_MONTHLY_ANDROID = "premium_monthly_android"
        const val PRODUCT_ID_PREMIUM_MONTHLY_IOS = "premium_monthly_ios"
        const val PRODUCT_ID_PREMIUM_MONTHLY_EMPLOYEES = "premium_monthly_employees"
        /**
         * Plans are matched with startsWith, so premium_monthly_ios and premium_monthly_employees
         * also count as premium subscriptions.
         */
        const val PRODUCT_ID_PREMIUM_MONTHLY_PREFIX = "premium_monthly"
        const val PRODUCT_ID_OPEN_PREFIX = "mz_open"
        /**
         * A store product whose price currency is not in this list is dropped in retrieveProducts;
         * if that leaves no product, SubscriptionUnavailableInRegion is posted.
         */
        val ACCEPTED_CURRENCIES_ISO_4217 = listOf(
            "USD",
            "EUR",
            "GBP",
            "AUD",
            "BDT",
            "CAD",
            "CLP",
            "GHS",
            "INR",
            "IDR",
            "KES",
            "MXN",
            "MAD",
            "NGN",
            "NZD",
            "MYR",
            "RUB",
            "SAR",
            "RSD",
            "SGD",
            "ZAR",
            "KRW",
            "TWD",
            "THB",
            "TRY",
            "UAH",
            "AED",
            "BGN",
            "HRK",
            "CZK",
            "DKK",
            "HUF",
            "PLN",
            "RON",
            "SEK"
        )

        /**
         * Compared after lowercasing with Locale.ROOT, so "ACTIVE" passes too; a subscription with
         * any other status is ignored as if it did not exist.
         */
        val VALID_SUBSCRIPTION_STATUS = listOf("active", "non_renewing", "in_trial")

        /**
         * Written only by setOpenSubscription during hasSubscription, and can be read from
         * anywhere through the companion.
         */
        var MZ_OPEN = false
            private set
    }

    init {
        // Runs on each construction, so the SDK is configured before any retrieve, purchase or
        // hasSubscription call on this instance.
        Chargebee.configure(
            site = "YOUR_CHARGEBEE_SITE",
            publishableAPIKey = "YOUR_CHARGEBEE_PUBLISHABLE_API_KEY",
            androidSiteKey = "YOUR_CHARGEBEE_SDK_KEY",
            packageName = "com.melsario.myzoneble"
        )
    }

    override val billingStateLiveData: LiveData<ChargebeeBillingState> get() =
        _billingStateLiveData

    /**
     * When no premium subscription is found, only the Android monthly product is offered for
     * purchase.
     */
    override fun retrievePremiumSubscriptions(context: Context) {
        retrieveSubscriptions(
            context,
            PRODUCT_ID_PREMIUM_MONTHLY_PREFIX,
            arrayListOf(PRODUCT_ID_PREMIUM_MONTHLY_ANDROID)
        )
    }

    override fun retrieveOpenSubscriptions(context: Context) {
        retrieveSubscriptions(
            context,
            PRODUCT_ID_OPEN_PREFIX,
            arrayListOf(
                PRODUCT_ID_OPEN_MONTHLY_ANDROID,
                PRODUCT_ID_OPEN_ANNUAL_ANDROID
            )
        )
    }

    private fun retrieveSubscriptions(
        context: Context,
        productIdPrefix: String,
        retrieveProductIds: ArrayList<String>
    ) {
        // postValue is used because the SDK callbacks below may run off the main thread; Loading
        // is posted first so observers can show progress until a result arrives.
        _billingStateLiveData.postValue(ChargebeeBillingState.Loading)
        val paramMap: MutableMap<String, String> = HashMap()
        // The same userGuid is sent as the customer id in purchase, which is how purchases are
        // matched to this lookup.
        paramMap["customer_id"] = userDetailsProvider.userGuid
        Chargebee.retrieveSubscriptions(paramMap) { it ->
            if (it is ChargebeeResult.Success) {
                // Assumes a successful result always carries a CBSubscription.
                val list = (it.data as CBSubscription).list
                val validSubscriptions =
                    list.filter { VALID_SUBSCRIPTION_STATUS.contains(it.cb_subscription.status.toLowerCase(Locale.ROOT)) }
                val subscriptions =
                    validSubscriptions.filter { it.cb_subscription.plan_id.startsWith(productIdPrefix) }
                // subscriptions is already narrowed by productIdPrefix, so with the premium prefix
                // only this branch can match, and with the open prefix only the next one can,
                // because premium_monthly plans do not start with mz_open.
                if (hasPremiumMonthlySubscription(subscriptions)) {
                    premiumSubscribed()
                    retrieveProducts(
                        context,
                        arrayListOf(PRODUCT_ID_PREMIUM_MONTHLY_ANDROID),
                        true,
                        true
                    )
                } else if (hasOpenSubscription(subscriptions)) {
                    retrieveProducts(context, arrayListOf(
                        PRODUCT_ID_OPEN_MONTHLY_ANDROID,
                        PRODUCT_ID_OPEN_ANNUAL_ANDROID
                    ), true)
                } else {
                    // Runs for either prefix when nothing matches, so an open lookup that finds no
                    // open plan also marks premium as not subscribed.
                    premiumNotSubscribed()
                    retrieveProducts(context, retrieveProductIds, skuRequired = true)
                }
            } else if (it is ChargebeeResult.Error) {
                // An error without a message is posted with an empty string rather than null.
                _billingStateLiveData.postValue(
                    ChargebeeBillingState.RetrievingError(
                        message = it.exp.message
                            ?: ""
                    )
                )
            }
        }
    }

    /**
     * Outcomes by filtered count: one product with skuRequired posts Subscribed(sku) when
     * subscribed, otherwise ReadyToPurchase; one product without skuRequired posts
     * SubscriptionUnavailableInRegion; more than one posts Subscribed("") or
     * ReadyToPurchaseMultiple; none posts SubscriptionUnavailableInRegion.
     */
    private fun retrieveProducts(context: Context, retrieveProductIds: ArrayList<String>, subscribed: Boolean = false, skuRequired: Boolean = false) {
        CBPurchase.retrieveProducts(context, retrieveProductIds, object : CBCallback.ListProductsCallback<ArrayList<CBProduct>> {
            override fun onError(error: CBException) {
                _billingStateLiveData.postValue(ChargebeeBillingState.RetrievingError(message = error.message ?: ""))
            }

            override fun onSuccess(productIDs: ArrayList<CBProduct>) {
                // The store may return products beyond those requested, so both the id and the
                // currency are checked. For example, monthly and annual open plans both priced in
                // USD leave two products, giving ReadyToPurchaseMultiple; if one is priced in an
                // unlisted currency, one remains, giving ReadyToPurchase.
                val filteredProducts = productIDs.filter {
                    retrieveProductIds.contains(it.productId) &&
                        ACCEPTED_CURRENCIES_ISO_4217.contains(it.skuDetails.priceCurrencyCode)
                }
                if (filteredProducts.size == 1) {
                    if (skuRequired) {
                        val product = filteredProducts.first()
                        if (subscribed) {
                            _billingStateLiveData.postValue(ChargebeeBillingState.Subscribed(product.skuDetails.sku))
                        } else {
                            _billingStateLiveData.postValue(ChargebeeBillingState.ReadyToPurchase(product))
                        }
                    } else {
                        _billingStateLiveData.postValue(ChargebeeBillingState.SubscriptionUnavailableInRegion)
                    }
                } else if (filteredProducts.size > 1) {
                    if (subscribed) {
                        // No single sku identifies the subscription when several products match,
                        // so an empty sku is posted.
                        _billingStateLiveData.postValue(ChargebeeBillingState.Subscribed(""))
                    } else {
                        _billingStateLiveData.postValue(
                            ChargebeeBillingState.ReadyToPurchaseMultiple(
                                filteredProducts
                            )
                        )
                    }
                } else {
                    _billingStateLiveData.postValue(ChargebeeBillingState.SubscriptionUnavailableInRegion)
                }
            }
        })
    }

    override fun purchase(product: CBProduct) {
        // The customer id is the same userGuid used for the subscription lookups.
        CBPurchase.purchaseProduct(
            product,
            CBCustomer(
                userDetailsProvider.userGuid,
                userDetailsProvider.firstName,
                userDetailsProvider.surname,
                profileProvider.email
            ),
            object : CBCallback.PurchaseCallback<String> {
                override fun onError(error: CBException) {
                    _billingStateLiveData.postValue(
                        ChargebeeBillingState.SubscribingError(
                            message = error.message ?: "",
                            cbProduct = product
                        )
                    )
                }

                override fun onSuccess(
                    result: ReceiptDetail,
                    status: Boolean
                ) {
                    // Only premium plans update PremiumSubscription; buying an open plan still
                    // posts Subscribed but leaves that flag unchanged.
                    if (isPremiumMonthlySubscription(result.plan_id)) {
                        premiumSubscribed()
                    }
                    // The sku comes from the product that was passed in, not from the receipt.
                    _billingStateLiveData.postValue(ChargebeeBillingState.Subscribed(product.skuDetails.sku))
                }
            }
        )
    }

    private fun hasOpenSubscription(subscriptions: List<SubscriptionDetailsWrapper>) =
        subscriptions.any { isOpenMonthlySubscription(it.cb_subscription.plan_id) }

    private fun isOpenMonthlySubscription(planId: String) =
        planId.startsWith(PRODUCT_ID_OPEN_PREFIX)

    private fun hasPremiumMonthlySubscription(subscriptions: List<SubscriptionDetailsWrapper>) = subscriptions.any { isPremiumMonthlySubscription(it.cb_subscription.plan_id) }

    private fun setOpenSubscription(subscriptions: List<SubscriptionDetailsWrapper>) {
        MZ_OPEN = subscriptions.any { isOpenSubscription(it.cb_subscription.plan_id) }
    }

    private fun isPremiumMonthlySubscription(planId: String) =
        planId.startsWith(PRODUCT_ID_PREMIUM_MONTHLY_PREFIX)

    private fun isOpenSubscription(planId: String) =
        planId.startsWith(PRODUCT_ID_OPEN_PREFIX) || planId.startsWith(PRODUCT_ID_OPEN_EMPLOYEES)

    /**
     * These write the premium state held by PremiumSubscription, which code outside this class
     * reads.
     */
    private fun premiumSubscribed() = PremiumSubscription.setOwnMonthlySubscription()
    private fun premiumNotSubscribed() = PremiumSubscription.setNotSubscribed()

    override fun hasSubscription(callback: (Boolean) -> Unit) {
        // Any Subscribed state already held returns true without a network call, including one set
        // by buying an open plan.
        if (_billingStateLiveData.value is ChargebeeBillingState.Subscribed) {
            callback(true)
        } else {
            val paramMap: MutableMap<String, String> = HashMap()
            paramMap["customer_id"] = userDetailsProvider.userGuid
            Chargebee.retrieveSubscriptions(paramMap) { it ->
                if (it is ChargebeeResult.Success) {
                    val list = (it.data as CBSubscription).list
                    val validSubscriptions =
                        list.filter {
                            VALID_SUBSCRIPTION_STATUS.contains(it.cb_subscription.status.toLowerCase(Locale.ROOT))
                        }
                    // MZ_OPEN is derived from all valid subscriptions, not just those of one
                    // prefix.
                    setOpenSubscription(validSubscriptions)
                    // No valid subscription clears the premium state before reporting false.
                    if (validSubscriptions.isEmpty()) {
                        premiumNotSubscribed()
                        callback(false)
                    } else {
                        if (hasPremiumMonthlySubscription(validSubscriptions)) {
                            premiumSubscribed()
                            callback(true)
                        } else {
                            // If the user has valid subscriptions but none of them is premium,
                            // this reports false and leaves PremiumSubscription as it was.
                            callback(false)
                        }
                    }
                } else if (it is ChargebeeResult.Error) {
                    // On error the answer is false, and neither the LiveData nor
                    // PremiumSubscription is changed.
                    callback(false)
                }
            }
        }
    }

}
