/*
 * Exposes a height or weight as a single integer in its own unit.
 */
package com.melsario.myzoneble.Activities.registration.complete_profile

interface Value {
    val value: Int
}
