package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.TwoItemsSideBySideAdapter;

/**
 * Receives getData() of the clicked member. For MoveToTwoItemMemberBridge that is the move's GUID.
 */
public interface TwoItemsSideBySideAdapterCallback
{
    /**
     * Called when an item in adapter is clicked.
     * Data object passed depends on data type as specified in Two Items Side By Side Member.
     *
     * @param data data type as specified in Two Items Side By Side Member
     */
    void onItemClicked(Object data);
}
