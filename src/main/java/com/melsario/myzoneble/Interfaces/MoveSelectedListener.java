/*
 * Called when a move is picked, with the view involved and that Move.
 */
package com.melsario.myzoneble.Interfaces;

import android.view.View;

import com.melsario.myzoneble.ViewModels.Moves.Move;

public interface MoveSelectedListener {
	public void onMoveSelected(View v, Move move);
}
