package com.melsario.myzoneble.features.booking.search
