package id.evrivan.nikkaapp;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import id.evrivan.nikkaapp.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import restserver.RestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher opens the intro when signed out, the four tabs when signed in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Started again before each test so every test sees fresh seed data, and stopped after it.
     */
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void splashOpensIntroWhenSignedOut() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Runs the main looper in 10 ms steps for about 2.5 s of real time, so that delayed work
        // posted by the splash runs before its started intent is read.
        TestSupport.idle(2500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOpensMainWithFourTabsWhenSignedIn() throws Exception {
        // The session must be stored before the splash is built, so that the splash finds it.
        TestSupport.signIn();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        TestSupport.idle(2500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Main is built from the very intent the splash started, so any extras it carries are seen
        // by the screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestSupport.idle(1000);
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        assertEquals(4, tabs.getTabCount());
    }
}
