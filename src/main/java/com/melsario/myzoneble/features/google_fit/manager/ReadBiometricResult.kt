/*
 * Outcome of a body-metric read: either a found value or nothing found.
 */
package com.melsario.myzoneble.features.google_fit.manager

sealed class ReadBiometricResult {
    class BiometricFound(val value: Double) : ReadBiometricResult()
    class BiometricNotFound : ReadBiometricResult()
}
