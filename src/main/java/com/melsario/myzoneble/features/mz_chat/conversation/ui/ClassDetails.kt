/*
 * Holds one scheduled class's data as a value type, with equality, hashing and copy generated over
 * all eighteen properties.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.ui

import com.melsario.myzoneble.features.mz_chat.conversation.domain.CLASS_VALID

/**
 * booked and isFavorite are var, so changing them changes equals and hashCode. An instance stored
 * as a set or map key can stop being found. valid falls back to CLASS_VALID when omitted.
 */
data class ClassDetails(	val schedGuid: String,
													val dateTimeUtc: Int,
													var booked: Boolean,

													val className: String,
													val classRoom: String,
													val roomGuid: String,
													val classTimeRange: String,
													val coachGuid: String,
													val coachName: String,
													val info: String,
													val liveBoardEnabled: Boolean,
													val coachUserGuid: String?,
													val svImageUrl: String?,
													val facilityImageUrl: String,
													val liveBoard: Boolean,
													var isFavorite: Boolean,
													val isCoachFriend: Boolean,
													val valid: Int = CLASS_VALID)
