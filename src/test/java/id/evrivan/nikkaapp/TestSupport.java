package id.evrivan.nikkaapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.squareup.otto.Bus;

import id.evrivan.nikkaapp.config.MsharedPreferences;
import id.evrivan.nikkaapp.utils.GlobalBus;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

import restserver.RestServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the tests: a fresh REST stand-in that the app is pointed at, waiting on the main
 * looper for the server's answers and the jobs, and signing in as the seeded user.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts a REST stand-in with fresh seed data and points the app at it. Also resets what an
     * earlier test leaves in the process: ButterKnife's click debouncer and the bus's subscribers.
     */
    public static RestServer startServer() throws Exception {
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        Field handlers = Bus.class.getDeclaredField("handlersByType");
        handlers.setAccessible(true);
        ((Map<?, ?>) handlers.get(GlobalBus.getInstance())).clear();
        RestServer server = RestServer.start(0);
        System.setProperty("evrivan.api.host", server.baseUrl());
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            idle(50);
        }
    }

    /** Runs the main looper's due tasks, without moving its clock, until the condition holds. */
    public static void waitAtSameTime(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Runs the main looper for the given time, letting background work post back. */
    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    /** Signs in as the seed data's user (id 1) the way LoginActivity stores a session. */
    public static MsharedPreferences signIn() {
        MsharedPreferences preferences = new MsharedPreferences(RuntimeEnvironment.getApplication());
        preferences.createUserLogin("demo@example.com", "Demo User", "1", "email", null);
        return preferences;
    }

    /** A tap, then the main looper runs so the next tap is not taken for a double tap. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next started screen, past the permission request's own activity. */
    public static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().startsWith("com.karumi")) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }
}
