/*
 * Exposes the two halves of an optional stored pair, yielding null whenever no pair is held.
 */
package com.melsario.myzoneble.Activities.testing

class TestUsers() {

    private var user: Pair<String, String>? = null

    fun getToken(): String? {
        return this.user?.first ?: null
    }

    fun getUserGuid(): String? {
        return this.user?.second ?: null
    }




}
