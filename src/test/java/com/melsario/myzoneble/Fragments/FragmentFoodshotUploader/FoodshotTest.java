package com.melsario.myzoneble.Fragments.FragmentFoodshotUploader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButton;
import com.melsario.myzoneble.Fragments.FragmentFoodshotSummary.FragmentFoodshotSummary;
import com.melsario.myzoneble.Models.FoodModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Utils.ImageSelector;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.ViewModels.Moves.Food;
import com.melsario.myzoneble.features.main_feed.view.FragmentMainFeed;
import com.melsario.myzoneble.features.photo_picker.FragmentPhotoPicker;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import java.io.FileOutputStream;
import java.text.DateFormat;
import java.util.GregorianCalendar;
import java.util.Set;

/**
 * A logged-in user posts two food photos from the main feed's camera button (the camera app's
 * photo, cropped; "Done" pressed twice on the first, which the uploader posts once; the second with
 * no network, kept on the phone and posted once when the network is back), sees them listed on the
 * feed as one row "Uploaded 2 photos" after a refresh, opens it and comments. The stand-in keeps
 * two foodshots with their notes, and the comment.
 */
@RunWith(RobolectricTestRunner.class)
public class FoodshotTest {

    @Test
    public void postTwoListAndComment() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        // The camera permission is granted up front so that the feed's camera button goes straight
        // on to the chooser.
        shadowOf((Application) main.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost);

        post(main, host, "Porridge", Color.YELLOW, true);
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept so it can be restored after the offline post.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes the app treat the phone as offline, so the Salad photo is
        // kept on the phone instead of posted.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        post(main, host, "Salad", Color.GREEN, false);
        assertEquals(main.getString(R.string.image_will_be_posted_when_you_will_enter_online_mode), ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.data.getAsJsonArray("foodshots").size());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)); // as Android does when the network is back
        AppRun.waitFor(() -> backend.data.getAsJsonArray("foodshots").size() >= 2 ? true : null);
        // After the count reaches two, the test runs one more second and asserts exactly two, so a
        // repeated upload of the kept photo would show as three.
        AppRun.run(1000);
        assertEquals(2, backend.data.getAsJsonArray("foodshots").size());

        View feed = AppRun.waitFor(() -> shown(host) instanceof FragmentMainFeed ? shown(host).getView() : null);
        // The refresh reloads the feed so that both posts appear in one row.
        feed.findViewById(R.id.buttonRefresh).performClick();
        String twoPhotos = main.getString(R.string.uploaded_photos, 2);
        View row = AppRun.waitFor(() -> {
            ViewGroup list = feed.findViewById(R.id.notificationsList);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.titleHolder);
                // A matching row must hold the foodshot pager and carry the title "Uploaded 2
                // photos" built from the app's own plural string.
                if (list.getChildAt(i).findViewById(R.id.viewPagerFoodshots) != null && twoPhotos.contentEquals(title.getText()))
                    return list.getChildAt(i);
            }
            list.scrollBy(0, list.getHeight() / 2); // below the status and the own latest move
            return null;
        });
        JsonObject item = foodItem();
        assertEquals(2, item.getAsJsonArray("food").size());
        // The order of the two food entries is not fixed, so the notes are compared as a set.
        assertEquals(Set.of("Porridge", "Salad"), Set.of(item.getAsJsonArray("food").get(0).getAsJsonObject().get("comment").getAsString(),
                item.getAsJsonArray("food").get(1).getAsJsonObject().get("comment").getAsString()));

        AppRun.tap(row.findViewById(R.id.layoutFoodshot));
        View summary = AppRun.waitFor(() -> shown(host) instanceof FragmentFoodshotSummary ? shown(host).getView() : null);
        ((EditText) summary.findViewById(R.id.postCommentField)).setText("Looks good");
        summary.findViewById(R.id.sendCommentButton).performClick();
        // The comment counts are summed over both food entries, so the wait does not depend on
        // which photo the comment was attached to.
        AppRun.waitFor(() -> {
            int comments = 0;
            for (JsonElement food : foodItem().getAsJsonArray("food"))
                comments += food.getAsJsonObject().get("commentsCount").getAsInt();
            return comments == 1 ? true : null;
        });
        Food lunch = new Food(new FoodModel(new JSONObject().put("foodDate", "2016-03-05 12:30:00"))); // half past noon
        // GregorianCalendar months start at zero, so 2 is March: "2016-03-05 12:30:00" must come
        // out in the default locale's medium date and short time format.
        assertEquals(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new GregorianCalendar(2016, 2, 5, 12, 30).getTime()), lunch.getFoodDate());
        AppRun.stopBackend(backend);
    }

    /** Camera button, the camera app's photo, crop, a note and Done (twice when asked), then back on the feed. */
    private static void post(MainActivity main, Fragment host, String note, int colour, boolean doneTwice) throws Exception {
        View feed = AppRun.waitFor(() -> shown(host) instanceof FragmentMainFeed ? shown(host).getView() : null);
        feed.findViewById(R.id.buttonCamera).performClick();
        // Each call takes the next started activity off the queue, so started activities that are
        // not the chooser are dropped until the chooser turns up.
        ShadowActivity.IntentForResult chooser = AppRun.waitFor(() -> {
            ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
            return started != null && Intent.ACTION_CHOOSER.equals(started.intent.getAction()) ? started : null;
        });
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(colour);
        // The photo is written to the file path the app saved before starting the chooser, as a
        // camera app would, and then an OK result with an empty intent is returned.
        try (FileOutputStream out = new FileOutputStream(SharedPreferencesUtil.getString(main, ImageSelector.KEY_LAST_CAMERA_PHOTO))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent());
        // The cropper counts as ready only once its image holder inside the picker has a drawable.
        View cropper = AppRun.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof FragmentPhotoPicker && f.getView() != null
                        && find(f.getView().findViewById(R.id.imageHolder), ImageView.class).getDrawable() != null) return f.getView(); // the photo is in
            return null;
        });
        cropper.findViewById(R.id.okButton).performClick();

        View uploader = AppRun.waitFor(() -> shown(host) instanceof FragmentFoodshotUploader ? shown(host).getView() : null);
        ((EditText) uploader.findViewById(R.id.commentField)).setText(note);
        // The Done view is the first FakeTopBarButton found, narrowed to the descendant that has
        // the click listener.
        View done = clickable(AppRun.waitFor(() -> find(uploader, FakeTopBarButton.class)));
        done.performClick();
        if (doneTwice) done.performClick();
        AppRun.waitFor(() -> shown(host) instanceof FragmentMainFeed ? true : null);
    }

    private static JsonObject foodItem() {
        // Answers the first feed item whose feedType is "Food" and throws an AssertionError when
        // there is none.
        for (JsonElement item : stored("v6/friends/previousmoves/").getAsJsonArray("data"))
            if ("Food".equals(item.getAsJsonObject().get("feedType").getAsString())) return item.getAsJsonObject();
        throw new AssertionError("no foodshots");
    }

    private static Fragment shown(Fragment host) {
        // The nav host's current screen is read as the primary navigation fragment of its child
        // manager.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * A depth-first search that checks the view itself first and then each child in order. A view
     * that is not a ViewGroup ends the loop at once, and null comes back when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The part of the view that takes the click. */
    private static View clickable(View view) {
        // The same depth-first walk as find, except that it stops at the first view with a click
        // listener.
        if (view.hasOnClickListeners()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The stand-in's answer to the saved login's GET of that path. */
    private static JsonObject stored(String path) {
        try {
            return AppRun.ask(path);
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so stored can be called inside waitFor
            // lambdas and helpers that do not declare it.
            throw new AssertionError(e);
        }
    }
}
