/*
 * Offers two ways out of the intro screen. The login button stacks LoginActivity on top of this
 * one, so Back returns here. Skip opens MainActivity and finishes this screen, so Back from the
 * home screen does not come back to the intro.
 */
package id.evrivan.nikkaapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import id.evrivan.nikkaapp.activity.LoginActivity;
import id.evrivan.nikkaapp.activity.MainActivity;
import id.evrivan.nikkaapp.config.MsharedPreferences;

import javax.inject.Inject;

/**
 * First screen for a signed-out user: log in, or go on to MainActivity without signing in.
 */
public class IntroActivity extends AppCompatActivity {
    @Inject
    MsharedPreferences msharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ((GlobalApplication) getApplication()).getComponent().inject(this);

        Button btnLogin = findViewById(R.id.btn_intro_login);
        Button btnSkip = findViewById(R.id.btn_intro_skip);

        btnLogin.setOnClickListener(v -> startActivity(new Intent(IntroActivity.this, LoginActivity.class)));
        btnSkip.setOnClickListener(v -> {
            startActivity(new Intent(IntroActivity.this, MainActivity.class));
            // Finishing here keeps the intro out of the back stack once the user has skipped
            // sign-in.
            finish();
        });
    }
}
