/*
 * Base view model holding the context and a lowercase search filter. It marks the first
 * case-insensitive match of that filter inside a row's text in bold and a highlight colour.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.melsario.myzoneble.R;

public abstract class RecyclerViewAdapter2ViewModel<T, U> {
    protected Context context;
    protected String searchFilter = "";

    public RecyclerViewAdapter2ViewModel(Context context){
        this.context = context;
    }

    public abstract U getExtraData(T item);

    public void setSearchFilter(String searchFilter){
        // Stored lowercased so higlightSearch can compare it directly with lowercased text.
        this.searchFilter = searchFilter.toLowerCase();
    }

    protected SpannableString higlightSearch(CharSequence text){
        return higlightSearch(text, R.color.main_blue);
    }

    protected SpannableString higlightSearch(CharSequence text, int highlightColour){
        String textString = text.toString().toLowerCase();
        SpannableString spannableText = new SpannableString(text);
        int highlightColor = context.getResources().getColor(highlightColour);

        // With filter "an" and text "Diana", the lowercased text is "diana", indexOf gives 2 and
        // the end is 4, so characters 2 and 3 are bolded and coloured. Only the first occurrence
        // is marked, and an empty filter marks nothing.
        if(searchFilter.length() > 0 && text.length() > 0 && textString.contains(searchFilter)){
            int startIndex = textString.indexOf(searchFilter);
            int endIndex = startIndex + searchFilter.length();
            spannableText.setSpan(new ForegroundColorSpan(highlightColor), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableText.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableText;
    }
}
