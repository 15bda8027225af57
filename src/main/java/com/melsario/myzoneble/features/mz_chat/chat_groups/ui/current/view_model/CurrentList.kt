/*
 * Values for ICurrentGroupsViewModel.currentList, which select the combined or the filter list.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.view_model

const val LIST_COMBINED_CHATS = 1
const val LIST_FILTER = 2
