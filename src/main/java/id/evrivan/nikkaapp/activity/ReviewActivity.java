/*
 * Screen for writing a review of a vendor, or editing one when a "data" extra holds an existing
 * review as JSON. The existing review fills in the rating, title and content fields. Submitting
 * runs the validator (title not empty, content at least 30 characters), then requires a nonzero
 * rating, queues a ReviewJob on the injected JobManager and returns the review to the caller as
 * JSON. Leaving without submitting, by back press or dismiss, returns RESULT_OK with "is_write"
 * false, so the caller must check that flag rather than the result code.
 */
package id.evrivan.nikkaapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.birbit.android.jobqueue.JobManager;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

import id.evrivan.nikkaapp.GlobalApplication;
import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.config.MsharedPreferences;
import id.evrivan.nikkaapp.job.ReviewJob;
import id.evrivan.nikkaapp.models.review.ReviewPost;
import id.evrivan.nikkaapp.models.vendors.UserReviewData;

import java.util.List;

import javax.inject.Inject;

public class ReviewActivity extends BaseActivity implements View.OnClickListener,Validator.ValidationListener {
    @Order(1)
    @NotEmpty
    @BindView(R.id.title)
    TextInputEditText title;
    @Order(2)
    @Length(min = 30,message = "Review atleast 30 characters.")
    @NotEmpty
    @BindView(R.id.content)
    TextInputEditText content;
    @BindView(R.id.cancel_action)
    Button cancelAction;
    @BindView(R.id.create_button)
    AppCompatButton createButton;

    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    /**
     * Set only when the starting intent has a "data" extra; otherwise it stays null and
     * setReviewData is never called.
     */
    UserReviewData userReviewData;
    @Inject
    MsharedPreferences msharedPreferences;
    @Inject
    JobManager jobManager;
    private Validator validator;
    /**
     * Holds the rating bar's float value widened to double, read when validation succeeds.
     */
    private double rating = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review);
        ButterKnife.bind(this);
        ((GlobalApplication) getApplication()).getComponent().inject(this);
        validator = new Validator(this);
        validator.setValidationListener(this);
        validator.setValidationMode(Validator.Mode.IMMEDIATE);
        // The presence of "data" marks edit mode; onValidationSucceeded checks the same extra
        // again to set isUpdate.
        if(getIntent().hasExtra("data")){
            Gson gson = new Gson();
            userReviewData = gson.fromJson(getIntent().getExtras().getString("data"), UserReviewData.class);
            setReviewData();
        }
    }
    private void setReviewData(){
        // The stored rating is a string, so "4.5" becomes 4.5 stars; text that is not a number
        // makes parseFloat throw NumberFormatException.
        ratingBar.setRating(Float.parseFloat(userReviewData.getRating()));
        title.setText(userReviewData.getTitle());
        content.setText(userReviewData.getContent());
    }

    /**
     * The view argument is not read, which lets onBackPressed pass null.
     */
    public void dismiss(View v) {
        Intent intent = new Intent();
        intent.putExtra("is_write", false);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.create_button)
    public void submitReview() {
        validator.validate();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onValidationSucceeded() {
        rating = ratingBar.getRating();
        System.out.println("MASUK GAN RATE "+rating);
        // A bar with no stars gives 0, so validation can pass while this branch still refuses and
        // shows the rating alert.
        if(rating > 0) {
            String vendorID = getIntent().getExtras().getString("vendor_id");
            Boolean isUpdate = false;
            if(getIntent().hasExtra("data")){
                isUpdate = true;
            }

            // The user id and name come from the stored user details, and the job is queued in the
            // background so the screen can close without waiting for the upload.
            ReviewJob reviewJob = new ReviewJob(title.getText().toString(), msharedPreferences.getUserDetail().get("user_id"),
                    vendorID, content.getText().toString(), rating, msharedPreferences.getUserDetail().get("name"),isUpdate);
            jobManager.addJobInBackground(reviewJob);
            ReviewPost reviewPost = new ReviewPost();
            reviewPost.setmUserIdName(msharedPreferences.getUserDetail().get("name"));
            reviewPost.setTitle(title.getText().toString());
            reviewPost.setContent(content.getText().toString());
            // String.valueOf on the widened double gives text such as "4.0" for four stars or
            // "3.5" for three and a half.
            reviewPost.setRating(String.valueOf(rating));
            reviewPost.setVendorId(vendorID);
            reviewPost.setUpdate(isUpdate);
            Intent intent = new Intent();
            intent.putExtra("is_write", true);
            // The caller gets the review as JSON under "data" along with both flags, so it can
            // show the result before the queued job finishes.
            intent.putExtra("is_update", isUpdate);
            Gson gson = new Gson();
            String myreviewData = gson.toJson(reviewPost);
            intent.putExtra("data",myreviewData);
            setResult(RESULT_OK, intent);
            finish();
            showShortToast(getResources().getString(R.string.thanks_review));
        }else {
            showShortToast(getResources().getString(R.string.rating_alert));
        }

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages
            if (view instanceof TextInputEditText) {
                ((TextInputEditText) view).setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        dismiss(null);
    }
}
