/*
 * Adapts a Move to a two-item row: its activity is the first text, its date the second, and its
 * GUID is the object a row click passes to the callback.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.TwoItemsSideBySideAdapter.Bridges;

import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.TwoItemsSideBySideAdapter.TwoItemsSideBySideMember;
import com.melsario.myzoneble.ViewModels.Moves.Move;

public class MoveToTwoItemMemberBridge implements TwoItemsSideBySideMember
{
    private Move move = null;

    public MoveToTwoItemMemberBridge(Move move)
    {
        this.move = move;
    }

    @Override
    public String getItem1() { return move.getActivity(); }

    @Override
    public String getItem2() { return move.getDate (); }

    @Override
    public Object getData()  { return move.getGUID (); }
}
