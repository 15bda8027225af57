/*
 * Returns a new random version 4 UUID as a hyphenated string.
 */
package com.melsario.myzoneble.util_providers

import java.util.UUID

class GuidCreator {
    fun randomGuid(): String {
        return UUID.randomUUID().toString()
    }
}
