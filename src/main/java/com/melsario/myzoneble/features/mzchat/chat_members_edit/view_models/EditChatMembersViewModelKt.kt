package com.melsario.myzoneble.features.mzchat.chat_members_edit.view_models
