package com.melsario.myzoneble.features.mzchat.chat_members_list.data
