package com.melsario.myzoneble.features.calendar.view_model
