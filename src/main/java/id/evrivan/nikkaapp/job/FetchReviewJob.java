/*
 * Background job that gathers a vendor's reviews from page 1 through the requested page and posts
 * them as one list. Every run builds its own unauthenticated REST client. Pages are requested one
 * after another on the job thread, and one failed page ends the run. shouldReRunOnThrowable then
 * cancels instead of retrying, and because onCancel is empty, no event is posted in that case.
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
import id.evrivan.nikkaapp.eventbus.ReviewEventBus;
import id.evrivan.nikkaapp.models.review.ReviewData;
import id.evrivan.nikkaapp.models.review.ReviewResponse;
import id.evrivan.nikkaapp.utils.GlobalBus;
import id.evrivan.nikkaapp.utils.NetworkException;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Extends Job directly, so nothing is injected; fetches a vendor's reviews up to a page and posts
 * them as one ReviewEventBus on the main thread.
 */
public class FetchReviewJob extends Job {

    private static final int PRIORITY = 202;
    private Integer _vendor_id;
    private Integer _page;

    public FetchReviewJob(Integer vendor_id, Integer page) {
        super(new Params(PRIORITY)
                .requireNetwork()
                .groupBy("fetch_review_vendor"));
        _vendor_id = vendor_id;
        _page = page;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // A new client is made on every run because this job receives nothing by injection.
        RestApiInterface restApiInterface = EvrivanRestApi.WsClientNoAuth();
        // The screen replaces its list with each event, so the event carries pages 1 to _page.
        List<ReviewData> reviews = new ArrayList<>();
        // Asking for page 3 makes three calls, for pages 1, 2 and 3, and adds their reviews in
        // that order; a page value of 0 or less makes no calls and posts an empty list.
        for (int page = 1; page <= _page; page++) {
            Response<ReviewResponse> response = restApiInterface.getReviewListByVendor(_vendor_id, page).execute();
            if (!response.isSuccessful()) {
                // The pages already read are dropped, because reviews is posted only after the
                // loop finishes.
                throw new NetworkException(response.code());
            }
            // addAll needs a non-null data list, so a reply that has no data key stops the run
            // here.
            reviews.addAll(response.body().getData());
        }
        new Handler(Looper.getMainLooper()).post(() -> GlobalBus.getInstance().post(new ReviewEventBus(reviews)));
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        RetryConstraint retryConstraint;
        // Any Exception, including an IOException from execute, cancels the job; only Throwables
        // that are not Exceptions get retried.
        if (throwable instanceof Exception) {
            retryConstraint = RetryConstraint.CANCEL;
        } else {
            retryConstraint = RetryConstraint.RETRY;
        }
        return retryConstraint;
    }
}
