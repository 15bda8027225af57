/*
 * Integer codes for where a user stands on a challenge invitation.
 */
package com.melsario.myzoneble.Retrofit.challenges

const val CHALLENGE_STATUS_INVITED = 1

const val CHALLENGE_STATUS_ACCEPTED = 2

const val CHALLENGE_STATUS_REJECTED = 3
