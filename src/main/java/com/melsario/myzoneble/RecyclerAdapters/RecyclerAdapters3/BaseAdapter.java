/*
 * Generic RecyclerView adapter base holding one master list, itemsList, and showing it either
 * whole or as a filtered copy. Subclasses supply the layout, the view holder and the per-item
 * bind, and the constructor asks them once for a comparator and a highlight color. setItems sorts
 * in place, filters run on every getItems call, and a non-empty search phrase is highlighted after
 * each bind. reinitList runs first wherever itemsList is read, so reads never see it null.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.utils.Assert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> implements IListView<T> {

    protected abstract int createLayout(int viewType);
    protected abstract VH createViewHolder(int viewType, View cell);
    protected abstract void onConcreteBindViewHolder(final VH holder, final T data, final int position);

    protected Comparator<T> createComparator()
    {
        return null;
    }

    protected int createSelectionColor()
    {
        return 0;
    }

    public List<T> itemsList;
    public Context context;
    private List<ListViewFilter<T>> filters;

    Comparator<T> comparator;
    /**
     * -1 turns highlighting off; the constructor replaces it with createSelectionColor(), whose
     * default 0 leaves it on.
     */
    private int    selectionColor  = -1;
    private String searchString    = "";

    /**
     * The create methods run before a subclass's own field initializers, so overrides must not
     * rely on subclass fields.
     */
    public BaseAdapter(Context context)
    {
        this.context = context;

        comparator     = createComparator    ();
        selectionColor = createSelectionColor();
    }

    /**
     * Override to add some more functionality
     */
    protected void afterLastItem(VH holder, final int position)
    {
        return;
    }

    @Override
    public final void removeItemAt(final int position)
    {
        // Positions index the unfiltered itemsList; out-of-range ones are ignored and no change is
        // notified.
        reinitList();

        if (position < itemsList.size() && position >= 0)
        {
            itemsList.remove(position);
        }
    }

    @Override
    public final void replaceItemAt(final int position, T data)
    {
        reinitList();

        if (position < itemsList.size() && position >= 0)
        {
            itemsList.remove(position);
            itemsList.add(position, data);
        }
    }

    @Override
    public void removeAnimatedAt(final int position)
    {
        final List<T> shown = getItems();
        // Without filters getItems returns itemsList itself, so position is already a master
        // index.
        int index = position;

        // Map the displayed position to its index in the unfiltered itemsList.
        if (shown != itemsList && position >= 0 && position < shown.size())
        {
            // j advances only when an item matches the next shown item by identity; e.g. itemsList
            // [a,b,c,d] shown as [b,d] with position 1 matches b at i=1 and d at i=3, giving index
            // 3.
            for (int i = 0, j = 0; i < itemsList.size(); i++)
            {
                if (itemsList.get(i) == shown.get(j) && j++ == position)
                {
                    index = i;
                    break;
                }
            }
        }

        // The row is announced by its displayed position while the removal uses the mapped index.
        notifyItemRemoved(position);
        removeItemAt(index);
    }

    @Override
    public List<ListViewFilter<T>> getFitlers()                                        { return filters;     }

    @Override
    public void invalidateAt(final int position)                                            { notifyItemChanged(position);                               }

    @Override
    public void invalidate()                                                                { notifyDataSetChanged();                                    }

    @Override
    public final T getItemAt(final int position)
    {
        // Reads the unfiltered list, so while filters are set a displayed position can name
        // another item; out of range returns null.
        reinitList();

        if (position < itemsList.size() && position >= 0)
        {
            return itemsList.get(position);
        }

        return null;
    }

    @Override
    public final List<T> getItems()
    {
        reinitList();

        // Only a null filter list returns itemsList itself; any other, even the empty one from
        // clearFilters, yields a new copy.
        if (filters == null)
        {
            return itemsList;
        }
        else
        {
            return getDisplayList();
        }
    }

    @Override
    public final void addItem(T data)
    {
        reinitList();

        // Null is skipped but the refresh still fires; items are appended unsorted.
        if (data != null)
        {
            itemsList.add(data);
        }

        notifyDataSetChanged();
    }

    @Override
    public final VH onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType)
    {
        return createViewHolder(viewType, LayoutInflater.from(parent.getContext()).inflate(createLayout(viewType), parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, final int position)
    {
        reinitList();

        final List<T> list = getItems();

        // Reached only when getItemCount reports more rows than getItems holds.
        if (position < list.size())
        {
            onConcreteBindViewHolder(holder, list.get(position), position);
        }
        else
        {
            afterLastItem(holder, position);
        }

        if (selectionColor != -1 && searchString.length() > 0)
        {
            holder.applyColoring(searchString, selectionColor);
        }
    }

    @Override
    public synchronized int getItemCount()
    {
        reinitList();
        return getItems().size();
    }

    public void addFilter(ListViewFilter<T> filter)
    {
        Assert.match(filter != null);

        if (filter == null)
        {
            return;
        }

        if (filters == null)
        {
            filters = new ArrayList<>();
        }

        // A filter equal to one already held is not added twice, though the refresh still fires.
        if (!filters.contains(filter))
        {
            filters.add(filter);
        }

        notifyDataSetChanged();
    }

    public void setSearch(String phrase)
    {
        // Used from the next bind on; no refresh is requested here.
        searchString = phrase;
    }

    public void reinitList()
    {
        if (itemsList == null)
        {
            itemsList = new ArrayList<>();
        }
    }

    final void sortList()
    {
        reinitList();

        if (comparator == null)
        {
            return;
        }

        // Sorts in place, reordering the list handed to setItems; any exception is swallowed and
        // setItems still notifies.
        try
        {
            Collections.sort(itemsList, comparator);
        }
        catch (Exception ignored) { }
    }

    private ArrayList<T> getDisplayList()
    {
        final ArrayList<T> result = new ArrayList<>();

        for (T data: itemsList)
        {
            boolean isDisplay = true;

            for (final ListViewFilter<T> filter : filters)
            {
                // An item shows only if every filter accepts it; the loop stops at the first
                // rejection, and an empty filter list keeps every item.
                isDisplay = isDisplay && filter.filter(data); if (!isDisplay) break;
            }

            if (isDisplay)
            {
                result.add(data);
            }
        }

        return result;
    }

    @Override
    public void setFilters(final List<ListViewFilter<T>> filters)
    {
        // Keeps the caller's list; null turns filtering off.
        this.filters = filters;
        notifyDataSetChanged();
    }

    @Override
    public void clearFilters()
    {
        filters = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public void setComparator(final Comparator<T> comparator)
    {
        this.comparator = comparator;
    }

    @Override
    public void setItems(final List<T> items)
    {
        // Holds the given list itself; null becomes an empty list through reinitList.
        itemsList = items;

        reinitList();
        sortList  ();

        notifyDataSetChanged();
    }
}
