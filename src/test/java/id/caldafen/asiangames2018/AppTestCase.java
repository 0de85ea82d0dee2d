package id.caldafen.asiangames2018;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.support.v4.app.Fragment;

import id.caldafen.asiangames2018.connection.AppSingleton;
import id.caldafen.asiangames2018.role_volunteer.MainActivity;
import id.caldafen.asiangames2018.utils.SessionManager;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/**
 * Starts a fresh stand-in API server for each test and points the app's HTTP traffic at it. The
 * JDK's own TLS carries the app's https requests, so Robolectric installs no Conscrypt provider.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class AppTestCase {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start().useAsProxy();
        // The request queue belongs to one test's application; the next test makes its own.
        Field instance = AppSingleton.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Signs in the seed volunteer the way LoginActivity stores a session. */
    protected static void signInVolunteer() {
        new SessionManager(RuntimeEnvironment.getApplication())
                .createLoginSession("1", "volunteer", "secret1", "2", "Budi Santoso", "budi.png", "uniform_red.png");
    }

    protected static MainActivity openMain() {
        signInVolunteer();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens a menu item as a user taps it, and returns what fills the fragment container. */
    protected static Fragment openFromMenu(MainActivity main, int itemId) {
        main.onOptionsItemSelected(new RoboMenuItem(itemId));
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** What the stand-in server answers to a GET of this path, as the app would see it. */
    protected static JSONObject fetch(String path) {
        return request(path, null);
    }

    /** What the stand-in server answers to a form POST (or, with no form, a GET) of this path. */
    protected static JSONObject request(String path, String form) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("https://backend.example/" + path).openConnection();
            if (form != null) {
                connection.setDoOutput(true);
                connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds, as replies arrive from other threads. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Time moves on too, for the delays of the image loader's own threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the image loader has shown a downloaded image, not its error placeholder. */
    protected static void waitForImage(ImageView image) {
        waitUntil("image", () -> image.getDrawable() != null && image.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
    }

    protected static void waitForRows(AdapterView<?> list) {
        waitUntil("rows", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
    }

    /** The row view at a position, laid out as the list would show it. */
    protected static View row(AdapterView<?> list, int position) {
        ListAdapter adapter = (ListAdapter) list.getAdapter();
        return adapter.getView(position, null, list);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static void tapRow(AdapterView<?> list, int position) {
        list.performItemClick(row(list, position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
