package com.melsario.myzoneble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.android.volley.VolleyError;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.melsario.backend.BackendStandIn;
import com.melsario.backend.BackendStore;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Factories.ViewModelFactories.GetLoginFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.ViewModels.Login;
import com.melsario.myzoneble.notifications.NotificationService.NotificationsRecevierService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The host's part of a run, for the start command and the tests: the backend stand-in, a saved
 * login, the activities that the app starts (Robolectric starts none itself), and the main looper
 * run while background work finishes.
 */
public final class AppRun {

    private AppRun() {
    }

    /** The services running, by class name, for the application they run in. */
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private static Application servicesOf;
    private static int startId;

    /** Starts the backend stand-in on 127.0.0.1 and points the app's backend setting at it. */
    public static BackendStandIn startBackend() throws IOException {
        BackendStandIn backend = BackendStandIn.start(0);
        System.setProperty("backend.url", backend.baseUrl());
        return backend;
    }

    /**
     * Starts the backend stand-in on backend-data.json as the test changes it (input made for the
     * test) and points the app's backend setting at it.
     */
    public static BackendStandIn startBackend(Consumer<JsonObject> change) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/backend/backend-data.json"))) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        change.accept(data);
        return startBackend(data);
    }

    /** Starts the backend stand-in on the given data and points the app's backend setting at it. */
    public static BackendStandIn startBackend(JsonObject data) throws IOException {
        Path file = Files.createTempFile("backend-data", ".json");
        Files.writeString(file, data.toString());
        BackendStandIn backend = BackendStandIn.start(0, file);
        Files.delete(file);
        System.setProperty("backend.url", backend.baseUrl());
        return backend;
    }

    public static void stopBackend(BackendStandIn backend) {
        backend.stop();
        System.clearProperty("backend.url");
    }

    /** Logs in with the app's login request and keeps the token where LoginActivity keeps it. */
    public static void saveLogin(Context context, String email, String password) throws InterruptedException {
        String[] error = {null};
        Login.getInstance().set(null); // an earlier test's login in this JVM is not this one
        new GetLoginFactory(() -> new ArrayList<>(Arrays.asList(new VolleyConnectorParameters("email", email),
                new VolleyConnectorParameters("password", password))), new JSONResponseErrorHandler() {
            @Override
            public void onErrorResponse(VolleyError e) {
                error[0] = String.valueOf(e);
            }

            @Override
            public void onNoNetworkListener() {
                error[0] = "no network";
            }
        }).fetch(true, 10000);
        waitFor(() -> Login.getInstance().get() != null || error[0] != null ? Boolean.TRUE : null);
        if (Login.getInstance().get() == null) throw new IllegalStateException("Login failed: " + error[0]);
        String token = Login.getInstance().get().getToken();
        TokenHolder.getInstance().setToken(token);
        SharedPreferencesUtil.putString(context, "token", token);
    }

    /** Saves the stand-in's user's login and starts from the launcher to the main screen. */
    public static MainActivity startLoggedIn() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        saveLogin(context, "test@example.com", "test1234");
        return (MainActivity) startFromLauncher(context);
    }

    /** The main screen that replaced the given one (after it was recreated). */
    public static MainActivity rebuilt(MainActivity old) throws InterruptedException {
        return waitFor(() -> {
            for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED))
                if (activity instanceof MainActivity && activity != old) return (MainActivity) activity;
            return null;
        });
    }

    /**
     * Opens the launcher activity as Android does and then each activity that the showing one
     * starts, until none has started for 3 s; returns the one showing.
     */
    public static Activity startFromLauncher(Context context) throws Exception {
        return follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /**
     * Opens the intent's activity as Android does (a launcher or notification tap, a link) and then
     * each activity that the showing one starts, until none has started for 3 s; returns the one
     * showing.
     */
    public static Activity follow(Intent next) throws Exception {
        Activity shown = null;
        while (next != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            shown = Robolectric.buildActivity(type, next).setup().get();
            next = null;
            for (int i = 0; i < 60 && next == null; i++) {
                run(50);
                next = shadowOf(shown).getNextStartedActivity();
            }
        }
        return shown;
    }

    /**
     * Runs the main looper while background requests finish, doing each round's action if any,
     * until the activity starts another.
     */
    public static Intent nextStarted(Activity activity, Runnable eachRound) throws InterruptedException {
        return waitFor(() -> {
            if (eachRound != null) eachRound.run();
            return shadowOf(activity).getNextStartedActivity();
        });
    }

    /**
     * Does what Android does with the services the app asked to stop and to start since the last
     * call (Robolectric only records them): a stopped one is destroyed, a started one is created if
     * it isn't running, then given its start command.
     */
    public static void runServices() throws ClassNotFoundException {
        Application application = RuntimeEnvironment.getApplication();
        if (servicesOf != application) {
            services.clear();
            servicesOf = application;
        }
        ShadowApplication shadow = shadowOf(application);
        for (Intent stopped; (stopped = shadow.getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = services.remove(stopped.getComponent().getClassName());
            if (service != null) service.destroy();
        }
        for (Intent started; (started = shadow.getNextStartedService()) != null; ) {
            String name = started.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                @SuppressWarnings("unchecked")
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(name);
                service = Robolectric.buildService(type, started).create();
                services.put(name, service);
            }
            service.withIntent(started).startCommand(0, ++startId);
        }
    }

    /** Runs the main looper while background work finishes, until the supplier gives a value. */
    public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            T result = value.get();
            if (result != null) return result;
            run(50);
        }
        fail("timed out");
        return null;
    }

    /**
     * A finger's single tap on the view's centre, for views that watch touches rather than clicks
     * (a single tap is confirmed once the double-tap time has passed).
     */
    public static void tap(View view) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        run(ViewConfiguration.getDoubleTapTimeout() + 100);
    }

    /** Lets background work go on for the given time while the main looper runs. */
    public static void run(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** What the backend stand-in answers the saved login's GET of that path (with its query, if any). */
    public static JsonObject ask(String path) throws IOException {
        String url = System.getProperty("backend.url") + path + (path.contains("?") ? "&" : "?") + "token=" + TokenHolder.getInstance().getToken();
        try (InputStream in = new URL(url).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** AppRun.ask where a checked exception can't go (in a wait); a failed request fails the test. */
    public static JsonObject stored(String path) {
        try {
            return ask(path);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in as another member, as that member's app does; answers the token. */
    public static String login(BackendStandIn backend, String email, String password) throws Exception {
        return JsonParser.parseString(request(backend, "POST", "v1/login/",
                "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}")).getAsJsonObject().get("token").getAsString();
    }

    /** Sends the request (with the JSON body, if any) to the stand-in as another member's app does; answers the reply. */
    public static String request(BackendStandIn backend, String method, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Hands the member's newest push in the stand-in to the app's messaging service as Firebase does
     * (a received message intent with the data as extras, handled off the main thread); returns once handled.
     */
    public static void deliverLastPush(BackendStandIn backend, String guid) throws Exception {
        var pushes = BackendStore.user(backend, guid).getAsJsonArray("pushes");
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        for (Map.Entry<String, JsonElement> entry : pushes.get(pushes.size() - 1).getAsJsonObject().getAsJsonObject("data").entrySet())
            intent.putExtra(entry.getKey(), entry.getValue().getAsString());
        NotificationsRecevierService service = Robolectric.buildService(NotificationsRecevierService.class, intent).create().get();
        Thread firebase = new Thread(() -> service.handleIntent(intent));
        firebase.start();
        waitFor(() -> firebase.isAlive() ? null : Boolean.TRUE);
    }
}
