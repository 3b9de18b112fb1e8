/*
 * Sends only an email to resetPassword, using the login request model, and toasts whatever message
 * comes back. On success that is the body's message, on an error response the JSON error body's
 * "message", and on a network failure the throwable's message. The email is sent as typed, with no
 * validation step.
 */
package id.evrivan.nikkaapp.activity;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.evrivan.nikkaapp.GlobalApplication;
import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.config.RestApiInterface;
import id.evrivan.nikkaapp.models.LoginPost;
import id.evrivan.nikkaapp.models.LoginResponse;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the entered email to the server's password reset and shows the server's message.
 */
public class ForgotActivity extends BaseActivity {
    @BindView(R.id.input_email)
    TextInputEditText inputEmail;
    @BindView(R.id.btn_login)
    AppCompatButton btnLogin;
    @BindView(R.id.clientRoundedView)
    TextView clientRoundedView;
    @Inject
    RestApiInterface restApiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);
        ButterKnife.bind(this);
        ((GlobalApplication) getApplication()).getComponent().inject(this);
    }

    /**
     * ButterKnife wires this to btn_login during bind, and each tap sends another request.
     */
    @OnClick(R.id.btn_login)
    void forgotPassword() {
        LoginPost loginPost = new LoginPost();
        // Only the email is set; LoginPost's password is left unset.
        loginPost.setEmail(inputEmail.getText().toString());
        Call<LoginResponse> call = restApiInterface.resetPassword(loginPost);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    showLongToast(response.body().getMessage());
                } else {
                    try {
                        // If the error body is not JSON with a "message" key, or cannot be read,
                        // the exception is printed and the user sees nothing.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        showLongToast(jObjError.getString("message"));
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                call.cancel();
                showLongToast(t.getMessage());
            }
        });
    }
}
