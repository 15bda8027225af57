/*
 * Sets typefaces from the assets/fonts folder on TextViews, including the label views inside a
 * TabLayout's tabs. applyBoldFont and applyLightFont each pass a fixed CustomFonts value to
 * applyCustomFont, and applyFontToTabs routes every tab TextView through applyBoldFont.
 */
package com.melsario.myzoneble.Utils;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Staticts.CustomFonts;

public class FontUtils {

    public static void applyCustomFont(CustomFonts font, TextView... tvs){
        // A new Typeface is created from the asset on every call and shared by all the passed
        // views; createFromAsset throws if the asset is missing.
        Typeface myTypeFace = Typeface.createFromAsset(MZApplication.getContext().getAssets(), "fonts/" + font.getFileName());
        for (TextView tv : tvs)
            tv.setTypeface(myTypeFace);
    }

    public static void applyBoldFont(TextView... tvs){
        applyCustomFont(CustomFonts.OSWALD_REGULAR, tvs);
    }

    public static void applyLightFont(TextView... tvs){
        applyCustomFont(CustomFonts.OSWALD_LIGHT, tvs);
    }

    public static void applyFontToTabs(TabLayout tabsLayout) {
        // Relies on the TabLayout's first child being a ViewGroup with one ViewGroup per tab; any
        // other structure makes these casts throw ClassCastException.
        ViewGroup vg = (ViewGroup) tabsLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();

        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();

            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);

                if (tabViewChild instanceof TextView) {
                    FontUtils.applyBoldFont((TextView) tabViewChild);
                }
            }
        }
    }
}
