package com.melsario.myzoneble;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Globals.TokenHolder;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

/** Finding the screens, menu items and rows that the workout tests tap. */
public final class Screens {

    private Screens() {
    }

    /** The view of the main screen's showing fragment once it is of the type. */
    public static View screen(MainActivity main, Class<? extends Fragment> type) throws InterruptedException {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost);
        return waitFor(main, () -> {
            Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return type.isInstance(f) && f.getView() != null ? f.getView() : null;
        });
    }

    /** Opens the menu from the bottom bar and taps the item with the text. */
    public static void menu(MainActivity main, int text) throws InterruptedException {
        main.findViewById(R.id.menuButton).performClick();
        RecyclerView items = waitFor(main, () -> {
            RecyclerView list = main.findViewById(R.id.menuItemsList);
            return list != null && list.getChildCount() > 0 ? list : null;
        });
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            items.scrollToPosition(i);
            AppRun.run(20);
            View item = withText(items, main.getString(text));
            if (item != null) {
                item.performClick();
                return;
            }
        }
        throw new AssertionError("No menu item " + main.getString(text));
    }

    /** The list's row that shows the text; null when none. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; list != null && i < list.getChildCount(); i++)
            if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    /** The child of the group (or the view itself) that holds a TextView with the text; null when none. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                if (withText(group.getChildAt(i), text) != null) return group.getChildAt(i);
        }
        return null;
    }

    /** What the backend stand-in's store answers to a GET of the path with the app's token. */
    public static JsonElement get(BackendStandIn backend, String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + TokenHolder.getInstance().getToken());
        try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    /** AppRun.waitFor that prints the screen's views when it times out. */
    public static <T> T waitFor(MainActivity main, Supplier<T> value) throws InterruptedException {
        try {
            return AppRun.waitFor(value);
        } catch (AssertionError e) {
            dump(main.getWindow().getDecorView(), "");
            throw e;
        }
    }

    private static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String name = "";
        try {
            if (view.getId() > 0) name = view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            name = String.valueOf(view.getId());
        }
        System.out.println(indent + view.getClass().getSimpleName() + " " + name + " " + view.getWidth() + "x" + view.getHeight()
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
