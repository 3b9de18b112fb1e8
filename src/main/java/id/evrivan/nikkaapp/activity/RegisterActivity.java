/*
 * Registration screen that checks the email, name and password fields and then sends them to the
 * signup endpoint. A tap on the signup button runs the validator, which calls back
 * onValidationSucceeded or onValidationFailed on this activity. On success a LoginPost is filled
 * from the three fields and sent through Retrofit without blocking. A successful response shows a
 * toast and closes the screen, an error response shows the server's "message" text, and a network
 * failure shows the exception text. The views must be bound and restApiInterface injected in
 * onCreate before any button press, because both callbacks read them.
 */
package id.evrivan.nikkaapp.activity;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

import id.evrivan.nikkaapp.GlobalApplication;
import id.evrivan.nikkaapp.R;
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

public class RegisterActivity extends BaseActivity implements Validator.ValidationListener {
    @Email
    @Order(1)
    @BindView(R.id.input_email_register)
    TextInputEditText inputEmail;
    @Order(2)
    @NotEmpty
    @BindView(R.id.input_name)
    TextInputEditText inputName;
    /**
     * Both rules apply to the password, so "abc12" (5 characters) fails the length rule and shows
     * the message given here.
     */
    @Order(3)
    @Length(min = 6, message = "Enter atleast 6 characters.")
    @NotEmpty
    @BindView(R.id.input_password)
    TextInputEditText inputPassword;
    @BindView(R.id.btn_signup)
    AppCompatButton btnSignup;
    @BindView(R.id.link_login)
    TextView linkLogin;
    @BindView(R.id.clientRoundedView)
    TextView clientRoundedView;
    @Inject
    RestApiInterface restApiInterface;
    /**
     * Created in onCreate with this activity as both the annotated source and the listener.
     */
    private Validator validator;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding comes first so the annotated view fields are set before the validator reads them
        // on a later validate() call.
        ButterKnife.bind(this);
        ((GlobalApplication) getApplication()).getComponent().inject(this);
        validator = new Validator(this);
        validator.setValidationListener(this);
        // With this mode onValidationFailed receives the single first failure rather than every
        // failing field.
        validator.setValidationMode(Validator.Mode.IMMEDIATE);
    }



    @OnClick(R.id.btn_signup)
    void doRegister() {
        validator.validate();
    }

    @OnClick(R.id.link_login)
    void backToLogin() {
        finish();
    }

    @Override
    public void onValidationSucceeded() {
        // The dialog is hidden in both onResponse and onFailure, so it stays up until the call
        // ends.
        final ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper(this,getResources().getString(R.string.message_loading),getResources().getString(R.string.message_please_wait));
        LoginPost loginPost = new LoginPost();
        loginPost.setEmail(inputEmail.getText().toString());
        loginPost.setPassword(inputPassword.getText().toString());
        loginPost.setName(inputName.getText().toString());
        // The signup request reuses the login model and adds the name to it.
        final Call<LoginResponse> call = restApiInterface.doSignup(loginPost);
        // enqueue runs the request off the main thread, and Retrofit on Android posts both
        // callbacks back to the main thread, so they can touch views and show toasts.
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                progressDialogHelper.hide();
                if (response.isSuccessful()) {
                    showShortToast(getResources().getString(R.string.message_registration_ok));
                    finish();
                } else {
                    call.cancel();

                    JSONObject jObjError;
                    try {
                        // The error body is expected to be JSON with a "message" key. If it is
                        // not, a general error is shown.
                        jObjError = new JSONObject(response.errorBody().string());
                        showLongToast(jObjError.getString("message"));
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        // Reached when the error body cannot be read or is not JSON with a
                        // "message" string.
                        showLongToast("An error occurred, please try again later");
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
            String message = error.getCollatedErrorMessage(this);
            System.out.println("MASUK GANSS"+message);
            // The cast holds for every validated field, since TextInputEditText is an EditText and
            // so a TextView.
            TextView view = (TextView) error.getView();
            view.requestFocus();

            // setError shows the message on the field itself, and requestFocus just before it
            // moves the cursor there.
            view.setError(error.getCollatedErrorMessage(this));
            // Display error messages ;)
        }
    }
}
