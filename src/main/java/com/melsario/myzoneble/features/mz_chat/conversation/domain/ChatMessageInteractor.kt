/*
 * Gathers four repositories behind one object using Kotlin class delegation. Each member of the
 * four interfaces is forwarded unchanged to the matching constructor argument, so callers can
 * depend on a single type. The class adds no state or logic of its own.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.domain

import com.melsario.myzoneble.features.booking.models.BookingClassData
import com.melsario.myzoneble.features.booking.models.SelectedClassDisplayModel
import com.melsario.myzoneble.features.mz_chat.chat_groups.ChatGroup
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.IChatGroupsRepository
import com.melsario.myzoneble.features.mz_chat.conversation.ui.ClassDetails

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import kotlin.Pair

/**
 * The repositories are private and serve only as delegation targets, so swapping one argument
 * changes the behaviour of every method from that interface.
 */
class ChatMessageInteractor(
    private val chatMessageRepository: IChatMessageRepository,
    private val chatGroupsRepository: IChatGroupsRepository,
    private val movesRepository: IMovesRepository,
    private val classInvitationRepository: IClassInvitationRepository
) : IChatMessageRepository by chatMessageRepository,
    IMovesRepository by movesRepository,
    IChatGroupsRepository by chatGroupsRepository,
    IClassInvitationRepository by classInvitationRepository
