/*
 * Creates a new FragmentAgreement with no arguments.
 */
package com.melsario.myzoneble.features.GDPR.fragment

fun getFragmentAgreement(): FragmentAgreement {
    return FragmentAgreement()
}
