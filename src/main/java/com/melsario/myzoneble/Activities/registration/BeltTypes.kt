/*
 * Turns a belt number, given as text or as an Int, into a BeltType by testing each kind's ranges
 * and falling back to UNKNOWN; isBelt separates real belts from the zero and unknown kinds.
 */
package com.melsario.myzoneble.Activities.registration

import com.melsario.myzoneble.Activities.registration.BeltType.*

fun getBeltType(beltNumber: String): BeltType {
    return try {
        // Text that toInt rejects, such as "SN-123" or "", throws NumberFormatException and ends
        // up as UNKNOWN.
        getBeltType(beltNumber.toInt())
    } catch (e: Exception) {
        BeltType.UNKNOWN
    }
}

fun getBeltType(belt: Int): BeltType {
    return try {
        // The ranges do not overlap, so at most one branch matches; e.g. 5123456 fails MZ_1's
        // 3000000..3999999 and matches MZ_3.
        return when {
            ZERO_BELT_ID.isBeltType(belt) -> ZERO_BELT_ID
            MZ_1.isBeltType(belt) -> MZ_1
            MZ_3.isBeltType(belt) -> MZ_3
            MZ_SWITCH.isBeltType(belt) -> MZ_SWITCH
            VB_10.isBeltType(belt) -> VB_10
            else -> UNKNOWN
        }
    } catch (e: Exception) {
        UNKNOWN
    }
}

/**
 * VB_10 counts as a belt here; only ZERO_BELT_ID and UNKNOWN do not.
 */
fun isBelt(beltType: BeltType) = beltType !in listOf(ZERO_BELT_ID, UNKNOWN)

// Same JVM signature as getBeltType(String) above, so it takes another JVM name
@JvmName("getBeltTypeOfString")
fun String.getBeltType(): BeltType = getBeltType(this)
