package com.melsario.myzoneble.features.booking.live_data
