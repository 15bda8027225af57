// Stand-in for the Chargebee Android SDK (com.chargebee.android): the customer making a purchase.
package com.chargebee.android.network

data class CBCustomer(val id: String?, val firstName: String?, val lastName: String?, val email: String?)
