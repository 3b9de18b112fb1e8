/*
 * Shows the splash layout, waits SPLASH_DELAY milliseconds on a main-thread Handler, then routes
 * by the login flag from the injected MsharedPreferences. A signed-in user goes to MainActivity
 * and anyone else goes to IntroActivity. The splash finishes itself either way, so Back never
 * returns to it.
 */
package id.evrivan.nikkaapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import id.evrivan.nikkaapp.activity.MainActivity;
import id.evrivan.nikkaapp.config.MsharedPreferences;

import javax.inject.Inject;

/**
 * Launcher: after a short delay opens MainActivity for a signed-in user, else IntroActivity.
 */
public class SplashScreen extends AppCompatActivity {
    /**
     * Delay in milliseconds before routing, so the splash stays up for 2 seconds.
     */
    private static final int SPLASH_DELAY = 2000;

    @Inject
    MsharedPreferences msharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ((GlobalApplication) getApplication()).getComponent().inject(this);

        new Handler().postDelayed(() -> {
            Intent intent;
            if (msharedPreferences.isLoggedIn()) {
                intent = new Intent(SplashScreen.this, MainActivity.class);
            } else {
                intent = new Intent(SplashScreen.this, IntroActivity.class);
            }
            startActivity(intent);
            finish();
        }, SPLASH_DELAY);
    }
}
