/*
 * Validates the email and password fields with Saripaar and posts them to getLogin only when both
 * pass. On success the user details from the response are saved through MsharedPreferences and
 * MainActivity starts in a fresh task. On an error response or a network failure, a toast shows
 * the message and the user stays on this screen. A progress dialog covers the request and is
 * hidden in both callbacks.
 */
package id.evrivan.nikkaapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

import id.evrivan.nikkaapp.GlobalApplication;
import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.config.MsharedPreferences;
import id.evrivan.nikkaapp.config.RestApiInterface;
import id.evrivan.nikkaapp.models.LoginPost;
import id.evrivan.nikkaapp.models.LoginResponse;
import id.evrivan.nikkaapp.utils.ProgressDialogHelper;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs the user in with email and password and stores the session; links to register and forgot.
 */
public class LoginActivity extends BaseActivity implements Validator.ValidationListener {
    @Email
    @Order(1)
    TextInputEditText inputEmail;
    /**
     * The password must be non-empty and at least 6 characters long.
     */
    @Order(2)
    @Length(min = 6, message = "Enter atleast 6 characters.")
    @NotEmpty
    TextInputEditText inputPassword;
    @Inject
    RestApiInterface restApiInterface;
    @Inject
    MsharedPreferences msharedPreferences;
    private Validator validator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The annotated fields are assigned here, before validate() can run, because Saripaar
        // reads the views they hold.
        inputEmail = findViewById(R.id.input_email);
        inputPassword = findViewById(R.id.input_password);
        AppCompatButton btnLogin = findViewById(R.id.btn_login);
        TextView linkSignup = findViewById(R.id.link_signup);
        TextView linkForgot = findViewById(R.id.link_forgot);
        ((GlobalApplication) getApplication()).getComponent().inject(this);

        validator = new Validator(this);
        validator.setValidationListener(this);
        // IMMEDIATE mode stops at the first failing field, so onValidationFailed reports one field
        // at a time, in @Order sequence.
        validator.setValidationMode(Validator.Mode.IMMEDIATE);

        // The button only validates; the request itself is sent from onValidationSucceeded.
        btnLogin.setOnClickListener(v -> validator.validate());
        linkSignup.setOnClickListener(v -> startActivity(new Intent(LoginActivity.this, RegisterActivity.class)));
        linkForgot.setOnClickListener(v -> startActivity(new Intent(LoginActivity.this, ForgotActivity.class)));
    }

    @Override
    public void onValidationSucceeded() {
        // Held in a final local so both callbacks can hide it.
        final ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper(this, getResources().getString(R.string.message_loading), getResources().getString(R.string.message_please_wait));
        LoginPost loginPost = new LoginPost();
        loginPost.setEmail(inputEmail.getText().toString());
        loginPost.setPassword(inputPassword.getText().toString());
        Call<LoginResponse> call = restApiInterface.getLogin(loginPost);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                progressDialogHelper.hide();
                if (response.isSuccessful()) {
                    LoginResponse.User user = response.body().getDetailData();
                    // Stores email, name, user id, login provider and photo from the response.
                    // SplashScreen and MainActivity check the login state through isLoggedIn.
                    msharedPreferences.createUserLogin(user.getEmail(), user.getName(), user.getUserId(),
                            user.getLoginProvider(), user.getSocialMediaPhoto());
                    // Clears the task so only the signed-in MainActivity remains.
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        // The dialog is already hidden above, so a non-JSON error body leaves the
                        // user on this screen with no message.
                        showLongToast(jObjError.getString("message"));
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                call.cancel();
                progressDialogHelper.hide();
                showLongToast(t.getMessage());
            }
        });
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            // The cast holds because the only annotated fields are the two TextInputEditText
            // views.
            TextView view = (TextView) error.getView();
            view.requestFocus();
            // Each failing field gets focus and shows its collated rule messages as an inline
            // error.
            view.setError(error.getCollatedErrorMessage(this));
        }
    }
}
