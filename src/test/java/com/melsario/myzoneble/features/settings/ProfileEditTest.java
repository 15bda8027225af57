package com.melsario.myzoneble.features.settings;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.FragmentSettingsMyProfile.FragmentSettingsMyProfile;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.ViewModels.Profile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A logged-in user opens the menu from the bottom bar, picks "My profile", changes the nickname and
 * confirms it: the screen saves it, and the profile the app fetches again has the new nickname.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    @Test
    public void editedNicknameIsSaved() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();

        Screens.menu(main, R.string.my_profile);
        View screen = Screens.screen(main, FragmentSettingsMyProfile.class);
        EditText nickname = screen.findViewById(R.id.nickNameField);
        assertEquals("Tester", nickname.getText().toString());
        nickname.setText("Speedy");
        nickname.onEditorAction(EditorInfo.IME_ACTION_DONE);

        AppRun.waitFor(() -> "Speedy".equals(Profile.getInstance().get().getNickname()) ? Boolean.TRUE : null);
        AppRun.stopBackend(backend);
    }
}
