/*
 * Holds the state of one credit purchase. Each setter stores a private record and calls
 * onUpdateData, which copies card and sales-item fields into observable LiveData. It also posts
 * whether all five records (token, member, club, item, card) are present. Quantity is set from
 * outside, and totalPrice derives from it. Callers finish with performFinalValidation, and reset
 * clears state for a new purchase.
 */
package com.melsario.myzoneble.features.booking_credits.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import java.util.Locale
import org.joda.time.DateTime

class Transaction {
    private var accessTokenInfo: AccessTokenInfo? = null
    private var member: Member? = null
    private var club: Club? = null
    private var salesItem: SalesItem? = null
    private var creditCard: CreditCard? = null

    val salesItemDescription = "myzone_credit"
    val quantity: MutableLiveData<Int> = MutableLiveData()
    val readyForTransaction: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Recomputed only when quantity changes, reading price at that moment, so a later price change
     * alone does not re-emit. Quantity 3 at price 2.5 gives 7.5, and a null quantity or price
     * counts as 0.
     */
    val totalPrice: LiveData<Double> = quantity.map { q -> (q ?: 0).times(price.value ?: 0.toDouble()) }
    val cardType: MutableLiveData<String> = MutableLiveData()
    val cardNumber: MutableLiveData<String> = MutableLiveData()
    var price: MutableLiveData<Double> = MutableLiveData()
    val name: MutableLiveData<String> = MutableLiveData()
    val expiry: MutableLiveData<String> = MutableLiveData()

    val accessToken get() = accessTokenInfo?.accessToken
    val refreshToken get() = accessTokenInfo?.refreshToken
    val clubNumber get() = member?.clubNumber
    val memberId get() = member?.id
    val billingCountry get() = getLocaleForBillingCountry()
    val salesItemId get() = salesItem?.guid
    val cardId get() = creditCard?.guid

    /**
     * Runs after the property initializers above, so the LiveData fields already exist when reset
     * posts to them.
     */
    init {
        reset()
    }

    fun reset() {
        quantity.postValue(0)
        readyForTransaction.postValue(false)
        accessTokenInfo = null
        member = null
        salesItem = null
        creditCard = null
        onUpdateData()
    }

    /**
     * Reads current values, so a readiness change still pending from postValue may not be seen
     * yet.
     */
    fun performFinalValidation() = (quantity.value ?: 0) > 0 && readyForTransaction.value == true
    fun setAccessToken(accessToken: String, refreshToken: String, expiry: DateTime) {
        accessTokenInfo = AccessTokenInfo(accessToken, refreshToken, expiry)
        onUpdateData()
    }

    fun setMember(id: String, clubNumber: String) {
        member = Member(id, clubNumber)
        onUpdateData()
    }

    fun setClub(name: String, country: String, billingCountry: String) {
        club = Club(name, country, billingCountry)
        onUpdateData()
    }

    fun setSalesItem(name: String, description: String, guid: String, price: Double) {
        salesItem = SalesItem(name, description, guid, price)
        onUpdateData()
    }

    fun setCreditCard(guid: String, type: String, number: String, expiry: String) {
        creditCard = CreditCard(guid, type, number, expiry)
        onUpdateData()
    }

    /**
     * Null maps to -1, so null and 0 are both invalid, while 1 is valid.
     */
    fun isValidProvider(provider: Int?) = (provider ?: -1) > 0

    /**
     * Uses setValue for the mirrored fields, so every setter must run on the main thread.
     * Readiness is posted and arrives later.
     */
    private fun onUpdateData() {
        cardNumber.value = creditCard?.number
        cardType.value = creditCard?.type
        price.value = salesItem?.price
        name.value = salesItem?.name
        expiry.value = creditCard?.expiry
        readyForTransaction.postValue(
                (accessTokenInfo != null &&
                        member != null &&
                        club != null &&
                        salesItem != null &&
                        creditCard != null)
        )
    }

    /**
     * Matching ignores case, so "UK" gives Locale.UK. Any other value, or no club, falls back to
     * Locale.US.
     */
    private fun getLocaleForBillingCountry() = when (this.club?.billingCountry?.toLowerCase()) {
        "uk" -> Locale.UK
        "us" -> Locale.US
        else -> Locale.US
    }

    /**
     * Private records, reachable only through the getters above.
     */
    private data class AccessTokenInfo(var accessToken: String,
                                       var refreshToken: String,
                                       var expiry: DateTime)

    private data class Member(var id: String,
                              var clubNumber: String)

    private data class Club(var name: String,
                            var country: String,
                            var billingCountry: String)

    private data class SalesItem(var name: String,
                                 var description: String,
                                 var guid: String,
                                 var price: Double)

    private data class CreditCard(var guid: String,
                                  var type: String,
                                  var number: String,
                                  var expiry: String)
}
