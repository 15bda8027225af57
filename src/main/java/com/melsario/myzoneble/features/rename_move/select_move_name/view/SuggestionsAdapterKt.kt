package com.melsario.myzoneble.features.rename_move.select_move_name.view
