/*
 * Posts a user's review of a vendor and keeps a local copy until the server answers. onAdded saves
 * a ReviewPost under a negative local id, and onRun sends a second ReviewPost built from the same
 * fields. Either a 2xx response or cancellation deletes the copy by that id and posts EventReview
 * with the outcome. The job is persisted and requires network, so a review written offline waits
 * for a connection.
 */
package id.evrivan.nikkaapp.job;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import id.evrivan.nikkaapp.config.EvrivanRestApi;
import id.evrivan.nikkaapp.config.RestApiInterface;
import id.evrivan.nikkaapp.eventbus.EventReview;
import id.evrivan.nikkaapp.models.LoginResponse;
import id.evrivan.nikkaapp.models.review.ReviewPost;
import id.evrivan.nikkaapp.utils.GlobalBus;
import id.evrivan.nikkaapp.utils.NetworkException;

import retrofit2.Call;
import retrofit2.Response;

public class ReviewJob extends Job {
    private static final int PRIORITY = 510;
    /**
     * The persisted job stores these fields, and both onAdded and onRun build their ReviewPost
     * from them.
     */
    String _title, _userid, _vendor_id, _content, _username;
    Double _rating;
    Boolean _isUpdate;
    private long localId;
    public ReviewJob(String title, String userid, String vendor_id, String content, Double rating, String username, Boolean isUpdate) {
        // There is no groupBy, so review jobs are not held back behind one another.
        super(new Params(PRIORITY).requireNetwork().persist());
        _title = title;
        _userid = userid;
        _vendor_id = vendor_id;
        _content = content;
        _rating = rating;
        _username = username;
        _isUpdate = isUpdate;
        // This is the negated millisecond clock, so a clock of 1234567 gives -1234567. It is set
        // once, so onAdded, onRun and onCancel all use the same value, also after a restart. Two
        // jobs made in the same millisecond share the id.
        localId = -System.currentTimeMillis();

    }

    @Override
    public void onAdded() {

        // Any exception while saving is printed and swallowed, so onAdded returns normally even
        // when no local copy was stored.
        try{

            ReviewPost reviewPost = new ReviewPost();
            reviewPost.setTitle(_title);
            // The id is stored as a string here, while deleteReview later receives the long.
            reviewPost.setmLocalId(String.valueOf(localId));

            reviewPost.setContent(_content);
            // String.valueOf on the Double gives text such as "4.5", or "null" for a null rating.
            reviewPost.setRating(String.valueOf(_rating));
            reviewPost.setUserId(_userid);
            reviewPost.setVendorId(_vendor_id);
            reviewPost.setmUserIdName(_username);
            reviewPost.setUpdate(_isUpdate);

            ReviewPost.getInstance().saveReview(reviewPost);

        }catch (Exception e){
            System.out.println("JOB ERROR GAN " + e.getMessage());
        }

    }

    @Override
    public void onRun() throws Throwable {
        // This post lacks the local id, user name and update flag that onAdded stored; only title,
        // content, rating, user and vendor are sent.
        ReviewPost reviewPost = new ReviewPost();
        reviewPost.setTitle(_title);
        reviewPost.setContent(_content);
        reviewPost.setRating(String.valueOf(_rating));
        reviewPost.setUserId(_userid);
        reviewPost.setVendorId(_vendor_id);
        RestApiInterface restApiInterface = EvrivanRestApi.WsClientNoAuth();

        // execute waits for the answer, so a failed request reaches shouldReRunOnThrowable.
        Call<LoginResponse> call = restApiInterface.postReview(reviewPost);
        Response<LoginResponse> response = call.execute();
        if(response.isSuccessful()){
            // The local copy is removed on a 2xx response; a cancelled job removes it in onCancel.
            ReviewPost.getInstance().deleteReview(localId);
            new Handler(Looper.getMainLooper()).post(() -> GlobalBus.getInstance().post(new EventReview(true)));
        }else{
            // NetworkException is an Exception, so a non-2xx response ends in onCancel rather than
            // in a retry.
            throw new NetworkException(response.code());
        }

    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {

        // Deletes by the same localId that onRun uses, so the local copy is removed whether the
        // post failed or the job was cancelled for another reason.
        ReviewPost.getInstance().deleteReview(localId);
        // false tells listeners that the review was not sent.
        new Handler(Looper.getMainLooper()).post(() -> GlobalBus.getInstance().post(new EventReview(false)));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        RetryConstraint retryConstraint;
        // Any Exception cancels, which also deletes the local copy; only non-Exception throwables
        // retry, with a delay that grows with runCount from 1000 ms.
        if (throwable instanceof Exception) {

            System.out.println("EXCEPTION GAN");
            retryConstraint = RetryConstraint.CANCEL;
        } else {
            retryConstraint = RetryConstraint.createExponentialBackoff(runCount, 1000);

        }
        return retryConstraint;
    }
}
