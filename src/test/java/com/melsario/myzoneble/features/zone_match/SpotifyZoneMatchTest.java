package com.melsario.myzoneble.features.zone_match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButton;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.activities.FragmentActivities;
import com.melsario.myzoneble.features.zone_match.data.RunningZoneMatchData;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatch;
import com.melsario.myzoneble.features.zone_match.spotify_integration.data.SpotifyPlaylist;
import com.melsario.myzoneble.features.zone_match.spotify_integration.data.SpotifyTrack;
import com.melsario.myzoneble.features.zone_match.spotify_integration.data.SpotifyTrackAnalysis;
import com.melsario.myzoneble.features.zone_match.spotify_integration.data.SpotifyTrackFeatures;
import com.melsario.myzoneble.features.zone_match.spotify_integration.data.SpotifyTrackSection;
import com.melsario.myzoneble.features.zone_match.spotify_integration.view.FragmentCreateSpotifyZoneMatch;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.FragmentZoneMatchList;
import com.spotify.sdk.android.authentication.AuthenticationClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

/**
 * Menu, Activities, "Start a Zone Match" as a member whose account the code lets make Spotify Zone
 * Matches (the test's account takes one of SPOTIFY_INTEGRATION_ENABLED_GUIDS): the list's Spotify
 * button opens "Pick Your Playlist", which asks Spotify's sign-in (its stand-in) for the playlist
 * scopes. A refused sign-in keeps nothing; back on the list, its classes still show. A second
 * visit asks again; signed in, the token is kept for the user in the app's Spotify database.
 * Spotify's own web API can't be had here (the app names its host, and this test keeps the app
 * from reaching it), so the screen keeps loading and no playlist shows; back returns to the list,
 * and the next visit asks for no sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SpotifyZoneMatchTest {

    private static final ProxySelector SYSTEM = ProxySelector.getDefault();

    @After
    public void tearDown() {
        ProxySelector.setDefault(SYSTEM);
    }

    @Test
    public void signInAndKeepTheToken() throws Exception {
        offSpotify();
        BackendStandIn backend = AppRun.startBackend(data -> data.getAsJsonArray("users").get(0).getAsJsonObject()
                .addProperty("guid", "144c7bc6-cdac-11e6-99e8-38eaa7381d5c"));
        MainActivity main = AppRun.startLoggedIn();
        Screens.menu(main, R.string.activities);
        Screens.screen(main, FragmentActivities.class).findViewById(R.id.zoneMatchStart).performClick();
        ShadowActivity activity = shadowOf(main);

        Intent login = openSpotify(main);
        assertEquals("YOUR_SPOTIFY_CLIENT_ID", login.getStringExtra("client_id"));
        assertEquals("myzone://spotify-redirect", login.getStringExtra("redirect_uri"));
        assertTrue(List.of(login.getStringArrayExtra("scopes")).containsAll(List.of("playlist-read-private", "playlist-read-collaborative")));
        activity.receiveResult(login, Activity.RESULT_CANCELED, new Intent().putExtra("error", "access_denied"));
        AppRun.run(300);
        assertNull(storedToken(main));
        main.onBackPressed();
        View list = Screens.screen(main, FragmentZoneMatchList.class);
        Screens.waitFor(main, () -> { // the classes still show
            RecyclerView classes = list.findViewById(R.id.zmClassesHolder);
            return classes != null && classes.isShown() && classes.getChildCount() > 0 ? classes : null;
        });

        login = openSpotify(main);
        activity.receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("access_token", "spotify-token-1").putExtra("expires_in", 3600));
        long now = System.currentTimeMillis();
        String[] stored = AppRun.waitFor(() -> storedToken(main));
        assertEquals("spotify-token-1", stored[0]);
        assertEquals(now + 3600_000L, Long.parseLong(stored[1]), 60_000);
        View screen = Screens.screen(main, FragmentCreateSpotifyZoneMatch.class);
        AppRun.run(500);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.loadingView).getVisibility());
        main.onBackPressed();

        spotifyButton(Screens.screen(main, FragmentZoneMatchList.class)).performClick();
        Screens.screen(main, FragmentCreateSpotifyZoneMatch.class);
        AppRun.run(500);
        for (ShadowActivity.IntentForResult started; (started = activity.getNextStartedActivityForResult()) != null; )
            assertNotEquals(AuthenticationClient.LOGIN_ACTION, started.intent.getAction());
        AppRun.stopBackend(backend);
    }

    /**
     * A playlist going from a calm track (grey) to a lively one (red, four sections) climbs one
     * zone at a time: grey, blue, green, yellow, red.
     */
    @Test
    public void zoneMatchClimbsOneZoneAtATime() {
        SpotifyTrack calm = new SpotifyTrack("1", "calm", "album", new SpotifyTrackAnalysis(90, -8,
                List.of(new SpotifyTrackSection(0, 60, 90, -8))), new SpotifyTrackFeatures(0, 0, 60_000));
        SpotifyTrack lively = new SpotifyTrack("2", "lively", "album", new SpotifyTrackAnalysis(140, -8,
                List.of(new SpotifyTrackSection(0, 30, 140, -8), new SpotifyTrackSection(30, 30, 140, -8),
                        new SpotifyTrackSection(60, 30, 140, -8), new SpotifyTrackSection(90, 30, 140, -8))),
                new SpotifyTrackFeatures(1, 1, 120_000));
        ZoneMatch match = new SpotifyPlaylist("p", "playlist", List.of(calm, lively)).generateZoneMatch();
        StringBuilder zones = new StringBuilder();
        for (RunningZoneMatchData block : match.getFiveSecondData()) zones.append(block.getZone());
        assertEquals("12345", zones.toString());
    }

    /** Taps the list's Spotify button; the sign-in request that the playlist screen starts. */
    private static Intent openSpotify(MainActivity main) throws InterruptedException {
        spotifyButton(Screens.screen(main, FragmentZoneMatchList.class)).performClick();
        Screens.screen(main, FragmentCreateSpotifyZoneMatch.class);
        ShadowActivity.IntentForResult started = AppRun.waitFor(() -> {
            for (ShadowActivity.IntentForResult next; (next = shadowOf(main).getNextStartedActivityForResult()) != null; )
                if (AuthenticationClient.LOGIN_ACTION.equals(next.intent.getAction())) return next;
            return null;
        });
        assertEquals(FragmentCreateSpotifyZoneMatch.REQUEST_CODE, started.requestCode);
        return started.intent;
    }

    private static View spotifyButton(View view) {
        if (view instanceof FakeTopBarButton) {
            ImageView image = view.findViewById(R.id.imageHolderMain);
            if (image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.spotify)
                return view.findViewById(R.id.mainContainer);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = spotifyButton(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The Spotify token and its expiry kept for the app's user; null when none. */
    private static String[] storedToken(MainActivity main) {
        if (!main.getDatabasePath("spotify_info").exists()) return null;
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("spotify_info").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery("SELECT credentials_myzone_token, credentials_expiry, credentials_token FROM credentials", null)) {
            if (!rows.moveToNext()) return null;
            assertEquals(TokenHolder.getInstance().getToken(), rows.getString(0));
            return new String[]{rows.getString(2), rows.getString(1)};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Keeps the app off Spotify's web API: its requests go to a closed port, other requests go as before. */
    private static void offSpotify() {
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (uri.getHost() != null && uri.getHost().endsWith("spotify.com"))
                    return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
                return SYSTEM != null ? SYSTEM.select(uri) : List.of(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }
}
