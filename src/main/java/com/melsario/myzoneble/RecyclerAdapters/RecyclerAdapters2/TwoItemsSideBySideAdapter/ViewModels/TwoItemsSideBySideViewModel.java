/*
 * Turns a row's two raw strings into the styled text shown in its two text views.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.TwoItemsSideBySideAdapter.ViewModels;

import android.text.SpannableString;

public abstract class TwoItemsSideBySideViewModel
{
    public abstract SpannableString getTextView1Text(String item1);
    public abstract SpannableString getTextView2Text(String item2);
}
