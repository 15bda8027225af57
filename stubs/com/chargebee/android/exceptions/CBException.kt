// Stand-in for the Chargebee Android SDK (com.chargebee.android): a failed request or purchase.
package com.chargebee.android.exceptions

class CBException(message: String) : RuntimeException(message)
