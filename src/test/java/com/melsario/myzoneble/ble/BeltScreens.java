package com.melsario.myzoneble.ble;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;

/** The belt tests' way through the app: the belt user's start, the menu, the screen showing. */
public final class BeltScreens {

    private BeltScreens() {
    }

    /** The belt user (belt 1000123) logs in and starts from the launcher; the belt service starts. */
    public static MainActivity startBeltUser() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        AppRun.saveLogin(context, "belt@example.com", "belt1234");
        MainActivity main = (MainActivity) AppRun.startFromLauncher(context);
        AppRun.runServices();
        return main;
    }

    /** Opens the menu from the bottom bar and picks the item with this label. */
    public static void openMenuItem(MainActivity main, int label) throws InterruptedException {
        main.findViewById(R.id.bottomNavigation).findViewById(R.id.menuButton).performClick();
        String text = main.getString(label);
        View item = AppRun.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.menuItemsList);
            for (int i = 0; list != null && i < list.getChildCount(); i++)
                if (withText(list.getChildAt(i), text)) return list.getChildAt(i);
            // the list lays out only the rows on screen: scroll on to the next ones
            if (list != null && list.getChildCount() > 0) list.scrollBy(0, list.getHeight() / 2);
            return null;
        });
        item.performClick();
    }

    /** The fragment of this type once the main screen's navigation host shows it with its view. */
    public static <T extends Fragment> T screen(MainActivity main, Class<T> type) throws InterruptedException {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost);
        return AppRun.waitFor(() -> {
            Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return type.isInstance(f) && f.getView() != null ? type.cast(f) : null;
        });
    }

    static boolean withText(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (withText(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }
}
