/*
 * One row's two display strings plus the object passed on click.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.TwoItemsSideBySideAdapter;

public interface TwoItemsSideBySideMember
{
    String getItem1  ();
    String getItem2  ();
    Object getData   ();
}
