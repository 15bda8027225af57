/*
 * Supplies the display name, the belt passed to BLEService2, and whether that belt is valid.
 */
package com.melsario.myzoneble.Activities.registration.product_connected

interface IProductConnectedViewModel {
    val displayName: String
    val isBeltValid: Boolean

    val signUpBelt: String
}
