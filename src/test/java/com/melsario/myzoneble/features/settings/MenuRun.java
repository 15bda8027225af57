package com.melsario.myzoneble.features.settings;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Activities.MainActivity.menu.MenuAdapter;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;

import java.util.List;

/**
 * The way the settings and help tests go: the bottom bar's menu, a row of it, and the screen that
 * the main screen's navigation host then shows.
 */
public final class MenuRun {

    private MenuRun() {
    }

    /** Opens the menu from the bottom bar and taps the row with the given name (scrolled to, as a user would). */
    public static void openMenuItem(MainActivity main, int name) throws InterruptedException {
        main.findViewById(R.id.menuButton).performClick();
        RecyclerView items = AppRun.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.menuItemsList);
            return list != null && list.getChildCount() > 0 ? list : null;
        });
        List<com.melsario.myzoneble.Activities.MainActivity.menu.MenuItem> menu = ((MenuAdapter) items.getAdapter()).getItems();
        int position = 0;
        while (menu.get(position).getName() != name) position++;
        items.scrollToPosition(position);
        int row = position;
        AppRun.waitFor(() -> items.findViewHolderForAdapterPosition(row)).itemView.performClick();
    }

    /** Waits until the navigation host shows a screen of the given type with its view, and gives the screen. */
    public static <T extends Fragment> T screen(MainActivity main, Class<T> type) throws InterruptedException {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost);
        return AppRun.waitFor(() -> {
            Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return type.isInstance(f) && f.getView() != null ? type.cast(f) : null;
        });
    }

    /** Taps the view, the way a finger does (pressed while clicked). */
    public static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }
}
