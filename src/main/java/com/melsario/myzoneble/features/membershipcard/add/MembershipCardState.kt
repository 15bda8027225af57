/*
 * Closed set of add-card states, from Ready through Creating to Created, or Error.
 */
package com.melsario.myzoneble.features.membershipcard.add

sealed class MembershipCardState {
    object Ready : MembershipCardState()
    object Creating : MembershipCardState()
    object Created : MembershipCardState()
    object Error : MembershipCardState()
}
