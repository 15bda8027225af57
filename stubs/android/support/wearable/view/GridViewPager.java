// Stand-in for the Wearable Support Library (android.support.wearable.view): shows one page of a
// grid of fragments at a time. A horizontal swipe of a quarter of the width moves one column; the
// page is shown again whenever the adapter reports a change. Needs an id in its layout.
package android.support.wearable.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class GridViewPager extends FrameLayout {
    private FragmentGridPagerAdapter adapter;
    private int currentRow;
    private int currentColumn;
    private float downX;
    private Runnable pageListener;

    public GridViewPager(Context context) {
        super(context);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentGridPagerAdapter adapter) {
        this.adapter = adapter;
        currentRow = 0;
        currentColumn = 0;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                setCurrentItem(currentRow, currentColumn);
            }
        });
        showCurrentPage();
    }

    public FragmentGridPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentRow() {
        return currentRow;
    }

    public int getCurrentColumn() {
        return currentColumn;
    }

    /** Moves to the page, kept within the adapter's rows and columns. */
    public void setCurrentItem(int row, int column) {
        if (adapter == null) {
            return;
        }
        currentRow = Math.max(0, Math.min(row, adapter.getRowCount() - 1));
        currentColumn = Math.max(0, Math.min(column, adapter.getColumnCount(currentRow) - 1));
        showCurrentPage();
    }

    void setPageListener(Runnable listener) {
        pageListener = listener;
    }

    private void showCurrentPage() {
        if (adapter.getRowCount() > 0 && adapter.getColumnCount(currentRow) > 0) {
            adapter.getFragmentManager().beginTransaction()
                    .replace(getId(), adapter.getFragment(currentRow, currentColumn))
                    .commitAllowingStateLoss();
        }
        if (pageListener != null) {
            pageListener.run();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && adapter != null) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > getWidth() / 4f) {
                setCurrentItem(currentRow, currentColumn + (dx < 0 ? 1 : -1));
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
