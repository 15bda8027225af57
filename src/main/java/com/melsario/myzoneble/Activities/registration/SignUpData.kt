/*
 * Holds the registration answers in one process-wide object that screens fill in step by step, and
 * isValid checks them.
 */
package com.melsario.myzoneble.Activities.registration

object SignUpData {
    var firstName: String? = null
    var lastName: String? = null
    var emailAddress: String? = null
    var password: String? = null
    var belt: String = ""

    var facilityCode: String? = null

    var simplifiedRegistrationUserGuid: String? = null

    /**
     * Zero for a date part, or -1 for units and gender, means not yet chosen, which isValid
     * rejects.
     */
    var dobYear: Int = 0
    var dobMonth: Int = 0
    var dobDay: Int = 0
    var units : Int = -1
    var gender : Int = -1
    var height = 0

    fun setHeight(feet: Int, inches: Int) {
        if (feet < 0 || inches < 0) return
        // Stored in inches, so 5 feet 11 inches gives 71; a negative part leaves the previous
        // value untouched.
        height = feet * 12 + inches
    }

    var weight = 0

    fun isValid(): Boolean {
        // Passes for either a full account or a simplified one. The two are told apart by whether
        // simplifiedRegistrationUserGuid is set, so at most one branch can succeed.
        return isStandardValid() || isSimplifiedValid()
    }

    private fun isStandardValid(): Boolean {
        return simplifiedRegistrationUserGuid == null
                && firstName != null
                && lastName != null
                && emailAddress != null
                && password != null
                && facilityCode != null
                && dobYear > 0
                && dobMonth > 0
                && dobDay > 0
                && height > 0
                && weight > 0
                && gender >= 0
                && units >= 0
    }

    private fun isSimplifiedValid(): Boolean {
        return simplifiedRegistrationUserGuid != null
                && password != null
                && dobYear > 0
                && dobMonth > 0
                && dobDay > 0
                && height > 0
                && weight > 0
                && gender >= 0
                && units >= 0
    }

    const val SIGN_UP_ERROR = "Sign up data error"
}
