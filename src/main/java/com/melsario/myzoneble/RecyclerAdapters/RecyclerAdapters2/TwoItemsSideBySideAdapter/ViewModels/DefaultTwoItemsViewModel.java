/*
 * Passes both strings through unchanged, wrapping each in a SpannableString with no styling, for
 * rows that need no formatting.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.TwoItemsSideBySideAdapter.ViewModels;

import android.text.SpannableString;

public class DefaultTwoItemsViewModel extends TwoItemsSideBySideViewModel
{
    @Override
    public SpannableString getTextView1Text(String item1)
    {
        return new SpannableString(item1);
    }

    @Override
    public SpannableString getTextView2Text(String item2)
    {
        return new SpannableString(item2);
    }
}
