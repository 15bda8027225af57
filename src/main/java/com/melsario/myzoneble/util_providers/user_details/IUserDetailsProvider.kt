package com.melsario.myzoneble.util_providers.user_details

import com.melsario.myzoneble.Structures.Ranks

/**
 * Current user's details; only token and hashtags are declared nullable.
 */
interface IUserDetailsProvider {

    val token: String?
    val userGuid: String
    val firstName: String
    val surname: String
    val nickname: String
    val status: Ranks
    val belt: String
    val fullname: String

    val hashtags: String?
}
