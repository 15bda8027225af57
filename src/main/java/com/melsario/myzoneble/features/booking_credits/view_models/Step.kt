/*
 * Orders the purchase flow's stages from OAUTH to COMPLETE.
 */
package com.melsario.myzoneble.features.booking_credits.view_models

enum class Step {
    OAUTH,
    SELECT_QUANTITY,
    CONFIRM,
    COMPLETE
}
