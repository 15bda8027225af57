/*
 * Supplies the two pages of the connections tab pager. Position 0 is the online search fragment
 * and position 1 is the connections fragment, and each page's title is read from string resources
 * through the stored Context. Both fragments are obtained once in the constructor, and getItem
 * returns those same instances rather than creating new ones.
 */
package com.melsario.myzoneble.Fragments.fragment_connections_2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.melsario.myzoneble.Fragments.fragment_connections_search.FragmentConnectionsSearch;
import com.melsario.myzoneble.R;

public class ConnectionsPagerAdapter extends FragmentStatePagerAdapter
{
    /**
     * Used only to resolve the tab titles, so getPageTitle needs it to be non-null.
     */
    private Context context;
    private Fragment fragmentSearchOnline;
    private Fragment fragmentConnections;

    public ConnectionsPagerAdapter(Context context, @NonNull FragmentManager fm)
    {
        super(fm);
        this.fragmentSearchOnline = FragmentConnectionsSearch.getFragment();
        this.fragmentConnections = FragmentConnectionsV2.getFragment();
        this.context = context;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position)
    {
        // Any position other than 0 or 1 gets an empty title, while getCount keeps the pager
        // within 0 and 1.
        switch (position)
        {
            default:
                return "";

            case 0:
                return context.getString(R.string.search_online);

            case 1:
                return context.getString(R.string.connections);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position)
    {
        switch (position)
        {
            // An out-of-range position falls back to the connections page, so the @NonNull
            // contract holds for every index.
            default:
                return this.fragmentConnections;

            case 0:
                return this.fragmentSearchOnline;

            case 1:
                return this.fragmentConnections;
        }
    }

    @Override
    public int getCount()
    {
        return 2;
    }
}
