/*
 * Lists the points where the credit purchase can fail, plus NONE, and picks a comment text for
 * each.
 */
package com.melsario.myzoneble.features.booking_credits.view_models

enum class Error {
    TOKEN_CODE,
    TOKEN_REFRESH,

    GET_USER,
    GET_CLUB,
    GET_CARD,
    GET_ITEM,

    INVALID_QUANTITY,
    INVALID_STATE,

    VALIDATE_TRANSACTION,
    PERFORM_TRANSACTION,

    ADD_CREDITS,
    ADD_LOCAL_CREDITS,

    NONE;

    /**
     * Enum constants are singletons, so id() overwrites this value for every holder of the same
     * constant and returns it for chaining.
     */
    var instanceId: Int = 0
        private set

    fun id(id: Int): Error {
        this.instanceId = id
        return this
    }

    /**
     * Each branch turns a null message into an empty string.
     */
    fun comments(notChargedMessage: String?, chargedMessage: String?, localChangesMessage: String?) : String {
        return when (this) {
            ADD_LOCAL_CREDITS ->
                localChangesMessage ?: ""
            ADD_CREDITS ->
                chargedMessage ?: ""
            else ->
                notChargedMessage ?: ""
        }
    }
}
