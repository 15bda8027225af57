package com.melsario.myzoneble;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.features.combineduserdata.FragmentCombinedUserData;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Utils.ImageSelector;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

/** Finding the screens, menu items, rows and texts that the tests tap and read. */
public final class Screens {

    private Screens() {
    }

    /** The view of the main screen's showing fragment once it is of the type. */
    public static View screen(MainActivity main, Class<? extends Fragment> type) throws InterruptedException {
        return shown(main, type).getView();
    }

    /** The main screen's showing fragment once it is of the type and has its view. */
    public static <T extends Fragment> T shown(MainActivity main, Class<T> type) throws InterruptedException {
        return waitFor(main, () -> {
            Fragment f = current(main);
            return type.isInstance(f) && f.getView() != null ? type.cast(f) : null;
        });
    }

    /** The Me tab's part with the id once it is of the type and resumed. */
    public static <T extends Fragment> T mePart(MainActivity main, int id, Class<T> type) throws InterruptedException {
        return waitFor(main, () -> {
            Fragment me = current(main);
            Fragment f = me instanceof FragmentCombinedUserData ? me.getChildFragmentManager().findFragmentById(id) : null;
            return type.isInstance(f) && f.isResumed() ? type.cast(f) : null;
        });
    }

    /** The fragment that the main screen's navigation host shows now; null when none. */
    public static Fragment current(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost).getChildFragmentManager().getPrimaryNavigationFragment();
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

    /** The first row on the main feed that has a view with the id; null when none is on screen. */
    public static View feedRow(MainActivity main, int id) {
        ViewGroup feed = main.findViewById(R.id.notificationsList);
        for (int i = 0; feed != null && i < feed.getChildCount(); i++)
            if (feed.getChildAt(i).findViewById(id) != null) return feed.getChildAt(i);
        return null;
    }

    /** Opens the row's context menu and picks the item. */
    public static void contextMenu(View row, int item) {
        row.findViewById(R.id.contextMenuButton).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
    }

    /** The list's row that shows the text; null when none. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; list != null && i < list.getChildCount(); i++)
            if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    /** The list's row that shows the text, scrolled into view. */
    public static View scrolledRow(RecyclerView list, String text) throws InterruptedException {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppRun.run(50);
            View row = row(list, text);
            if (row != null) return row;
        }
        throw new AssertionError("No row " + text);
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

    /** The texts of the shown views with the id under the view, each followed by "|". */
    public static String texts(View view, int id) {
        StringBuilder texts = new StringBuilder();
        if (view.getId() == id && view instanceof TextView && view.isShown()) texts.append(((TextView) view).getText()).append('|');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            texts.append(texts(((ViewGroup) view).getChildAt(i), id));
        return texts.toString();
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

    /** The options of the sharing panel that the main screen shows as its modal, once it lists some. */
    public static RecyclerView sharingPanel(MainActivity main) throws InterruptedException {
        return waitFor(main, () -> {
            RecyclerView options = main.findViewById(R.id.modalDisplayHolder).findViewById(R.id.recyclerView);
            return options != null && options.isShown() && options.getChildCount() > 0 ? options : null;
        });
    }

    /** Taps "More" among the sharing options; the picture that the system's share chooser is then handed. */
    public static Bitmap shareMore(MainActivity main, RecyclerView options) throws InterruptedException {
        waitFor(main, () -> {
            if (options.getAdapter() != null) options.scrollToPosition(options.getAdapter().getItemCount() - 1); // the last option
            return row(options, main.getString(R.string.more));
        }).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("shared_image.jpeg", image.getLastPathSegment());
        return BitmapFactory.decodeFile(new File(new File(main.getCacheDir(), "images"), "shared_image.jpeg").getPath()); // written to the cache for the file provider
    }

    /** The camera app that the started chooser leads to writes a plain photo of the colour; the cropper takes it whole. */
    public static void takePhoto(MainActivity main, int colour) throws IOException, InterruptedException {
        Intent chooser = AppRun.waitFor(() -> {
            ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
            return started != null && Intent.ACTION_CHOOSER.equals(started.intent.getAction()) ? started.intent : null;
        });
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(SharedPreferencesUtil.getString(main, ImageSelector.KEY_LAST_CAMERA_PHOTO))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        View cropper = main.findViewById(R.id.modalDisplayHolder);
        CropImageView image = cropper.findViewById(R.id.imageHolder);
        AppRun.waitFor(() -> cropper.isShown() && image.getCroppedImage() != null ? image : null);
        cropper.findViewById(R.id.okButton).performClick();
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
