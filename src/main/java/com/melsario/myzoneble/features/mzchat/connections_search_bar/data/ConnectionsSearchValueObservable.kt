package com.melsario.myzoneble.features.mzchat.connections_search_bar.data
