package com.melsario.myzoneble.features.photo_picker
