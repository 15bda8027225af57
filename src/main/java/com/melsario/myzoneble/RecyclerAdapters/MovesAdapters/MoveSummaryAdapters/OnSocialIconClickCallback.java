/*
 * Single-method callback taking a move GUID and a name as strings.
 */
package com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveSummaryAdapters;

public interface OnSocialIconClickCallback {
    void onSocialIconClick(String moveGUID, String name);
}
