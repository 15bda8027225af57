package com.melsario.myzoneble.features.mzchat.connections_picker.data
