/*
 * Names the entitlement kinds and maps each one to the string the API uses for it.
 */
package com.melsario.myzoneble.features.mz_remote_plus

enum class Entitlement {
    ON_DEMAND,
    REMOTE,
    CLUB,
    TOGETHER,
    MAPS,
    OPEN;

    /**
     * The when has no else branch, so a new constant will not compile until it is given a string
     * here.
     */
    fun getApiStringValue(): String = when (this) {
        ON_DEMAND -> "mz-ondemand"
        REMOTE -> "mz-remote"
        CLUB -> "mz-club"
        TOGETHER -> "mz-together"
        MAPS -> "mz-maps"
        OPEN -> "mz-open"
    }
}
