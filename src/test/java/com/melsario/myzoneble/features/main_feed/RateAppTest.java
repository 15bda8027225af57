package com.melsario.myzoneble.features.main_feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.DialogFragments.RateMe.DialogFragmentReview1HowDoYouLike;
import com.melsario.myzoneble.DialogFragments.RateMe.DialogFragmentReview3SendFeedback;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rate-the-app dialogs come on the main feed at the tenth open of the app: with nine opens
 * counted, the next open shows "How do you like it?" and starts the count again. "Needs some work"
 * asks for feedback, whose Send stays disabled while the text is empty; the feedback sent is
 * kept by the backend with the device details, and the dialogs stop for this login.
 */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {

    @Test
    public void tenthOpenAsksAndSendsFeedback() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        Context context = ApplicationProvider.getApplicationContext();
        AppRun.saveLogin(context, "test@example.com", "test1234");
        String token = TokenHolder.getInstance().getToken();
        SharedPreferencesUtil.putInt(context, "RATE_ME_INTERVAL_3" + token, 9);

        FragmentActivity main = (FragmentActivity) AppRun.startFromLauncher(context);
        View howDoYouLike = AppRun.waitFor(() -> dialog(main, DialogFragmentReview1HowDoYouLike.class));
        assertFalse(SharedPreferencesUtil.getBoolean(context, "RATE_ME_SHOW_3" + token, false)); // counter reset (a new latest move may count one since)
        howDoYouLike.findViewById(R.id.needSomeWorkButton).performClick();
        View feedback = AppRun.waitFor(() -> dialog(main, DialogFragmentReview3SendFeedback.class));
        EditText text = feedback.findViewById(R.id.feedbackField);
        View send = feedback.findViewById(R.id.sendButton);
        assertFalse(send.isEnabled());
        text.setText("Please show my zones on the watch");
        assertTrue(send.isEnabled());
        text.setText("");
        assertFalse(send.isEnabled());
        text.setText("Please show my zones on the watch");
        send.performClick();

        JsonObject user = backend.userRecord("test@example.com");
        JsonObject kept = AppRun.waitFor(() -> user.has("feedback") ? user.getAsJsonArray("feedback").get(0).getAsJsonObject() : null);
        assertEquals("Please show my zones on the watch", kept.get("feedback").getAsString());
        assertTrue(kept.get("debug").getAsString().startsWith("ANDROID "));
        assertFalse(SharedPreferencesUtil.getBoolean(context, "RATE_ME_SHOULD_CHECK_3" + token, true));
        AppRun.stopBackend(backend);
    }

    /** The view of the shown dialog of this type, from the activity or its screens, or null. */
    private static View dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return fragment.getView();
            for (Fragment child : fragment.getChildFragmentManager().getFragments())
                if (type.isInstance(child) && child.getView() != null) return child.getView();
        }
        return null;
    }
}
