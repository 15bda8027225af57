package com.melsario.myzoneble.util_providers.profile

/**
 * Current user's profile details and email opt-ins; each setter pairs with the receive query of
 * the same topic.
 */
interface IProfileProvider {

    val name: String
    val email: String
    val beltNumber: String
    val clubId: String

    fun receiveCongratsEmail(): Boolean
    fun receiveChallengeCommentsEmails(): Boolean
    fun receiveMaxHrChangedEmails(): Boolean
    fun receiveMoveCommentsEmails(): Boolean
    fun receiveMoveEmails(): Boolean

    fun setCongratsEmail(receive: Boolean)
    fun setChallengeCommentsEmails(receive: Boolean)
    fun setMaxHrChangedEmails(receive: Boolean)
    fun setMoveCommentsEmails(receive: Boolean)
    fun setMoveEmails(receive: Boolean)
}
