/*
 * Builds the palette offered when editing tags: a fresh list of sixteen ColorData entries read
 * from the tag_color_1 to tag_color_16 resources, each unselected and carrying its own position as
 * the third value. Because every call makes a new list, one screen can mark a colour selected
 * without affecting another caller.
 */
package com.melsario.myzoneble.Fragments.FragmentEditTags;

import android.content.Context;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TagsColorsAdapter.ColorData;

import java.util.ArrayList;

public class ColorsHolderValues {

    public static ArrayList<ColorData> getColorValues(Context context) {
        ArrayList<ColorData> colorsList =  new ArrayList<>();

        // Each colour is resolved from the passed Context's resources, so resource qualifiers for
        // that Context's configuration apply.
        colorsList.add(new ColorData(context.getResources().getColor(R.color.tag_color_1), false, 0));
        colorsList.add(new ColorData(context.getResources().getColor(R.color.tag_color_2), false, 1));
        colorsList.add(new ColorData(context.getResources().getColor(R.color.tag_color_3), false, 2));
        colorsList.add(new ColorData(context.getResources().getColor(R.color.tag_color_4), false, 3));
        colorsList.add(new ColorData(context.getResources().getColor(R.color.tag_color_5), false, 4));
        colorsList.add(new ColorData(context.getResources().getColor(R.color.tag_color_6), false, 5));
        colorsList.add(new ColorData(context.getResources().getColor(R.color.tag_color_7), false, 6));
        colorsList.add(new ColorData(context.getResources().getColor(R.color.tag_color_8), false, 7));
        colorsList.add(new ColorData(context.getResources().getColor(R.color.tag_color_9), false, 8));
        colorsList.add(new ColorData(context.getResources().getColor(R.color.tag_color_10), false, 9));
        colorsList.add(new ColorData(context.getResources().getColor(R.color.tag_color_11), false, 10));
        colorsList.add(new ColorData(context.getResources().getColor(R.color.tag_color_12), false, 11));
        colorsList.add(new ColorData(context.getResources().getColor(R.color.tag_color_13), false, 12));
        colorsList.add(new ColorData(context.getResources().getColor(R.color.tag_color_14), false, 13));
        colorsList.add(new ColorData(context.getResources().getColor(R.color.tag_color_15), false, 14));
        // The third value runs 0 to 15 in step with the list position, so entry i holds index i;
        // inserting or reordering a colour means shifting every later index to keep that match.
        colorsList.add(new ColorData(context.getResources().getColor(R.color.tag_color_16), false, 15));

        return colorsList;
    }

}
