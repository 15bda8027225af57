package com.melsario.myzoneble.features.mzchat.multi_recipient_photo.data
