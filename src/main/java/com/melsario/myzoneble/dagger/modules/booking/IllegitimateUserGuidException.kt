/*
 * Thrown by PremiumModule when the user GUID is blank.
 */
package com.melsario.myzoneble.dagger.modules.booking

class IllegitimateUserGuidException : Exception() {
}
