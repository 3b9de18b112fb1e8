package id.evrivan.nikkaapp.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import id.evrivan.nikkaapp.config.EvrivanRestApi;
import id.evrivan.nikkaapp.config.RestApiInterface;
import id.evrivan.nikkaapp.eventbus.ReviewEventBus;
import id.evrivan.nikkaapp.models.review.ReviewResponse;
import id.evrivan.nikkaapp.utils.GlobalBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends Job directly, so nothing is injected; fetches one page of a vendor's reviews and posts
 * ReviewEventBus.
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
        RestApiInterface restApiInterface = EvrivanRestApi.WsClientNoAuth();
        Call<ReviewResponse> call = restApiInterface.getReviewListByVendor(_vendor_id, _page);
        call.enqueue(new Callback<ReviewResponse>() {
            @Override
            public void onResponse(Call<ReviewResponse> call, Response<ReviewResponse> response) {
                if (response.isSuccessful()) {
                    GlobalBus.getInstance().post(new ReviewEventBus(response.body().getData()));
                } else {
                    try {
                        throw new Exception("an exception");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ReviewResponse> call, Throwable t) {
                try {
                    throw new Exception("an exception");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        RetryConstraint retryConstraint;
        if (throwable instanceof Exception) {
            retryConstraint = RetryConstraint.CANCEL;
        } else {
            retryConstraint = RetryConstraint.RETRY;
        }
        return retryConstraint;
    }
}
