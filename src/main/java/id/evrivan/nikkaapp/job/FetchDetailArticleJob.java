/*
 * Background job that asks the REST interface for one article by id and posts the article's detail
 * object on the global bus. The queue injects it, runs onRun once a network is available, and
 * calls shouldReRunOnThrowable when onRun throws. Retryable errors are retried with exponential
 * backoff, and the rest cancel the job quietly.
 */
package id.evrivan.nikkaapp.job;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import id.evrivan.nikkaapp.daggerdi.DiComponent;
import id.evrivan.nikkaapp.eventbus.BlogsDetailEventBus;
import id.evrivan.nikkaapp.models.blogs.BlogsResponse;
import id.evrivan.nikkaapp.utils.GlobalBus;
import id.evrivan.nikkaapp.utils.NetworkException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fetches one article by id and posts it as BlogsDetailEventBus.
 */
public class FetchDetailArticleJob extends BaseJob {

    private static final int PRIORITY = 229;
    private Integer _id;

    public FetchDetailArticleJob(Integer id) {
        // Jobs in the fetch_detail_article group run one at a time, and the retry delay below
        // applies to the whole group.
        super(new Params(PRIORITY).requireNetwork().groupBy("fetch_detail_article"));
        _id = id;
    }

    @Override
    public void inject(DiComponent diComponent) {
        super.inject(diComponent);
        diComponent.inject(this);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        Call<BlogsResponse> call = restApiInterface.getBlogsDetail(_id);
        // execute waits for the answer, so a failed request reaches shouldReRunOnThrowable.
        Response<BlogsResponse> response = call.execute();
        if (response.isSuccessful()) {
            // The post goes through a main-thread Handler, so subscribers get the event on the UI
            // thread and not on the job's worker thread.
            new Handler(Looper.getMainLooper()).post(() -> GlobalBus.getInstance().post(new BlogsDetailEventBus(response.body().getDetailData())));
        } else {
            // A status outside the 2xx range becomes a NetworkException that carries the code and
            // is then judged by shouldRetry.
            throw new NetworkException(response.code());
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        RetryConstraint retryConstraint;
        if (shouldRetry(throwable)) {
            // The delay starts from a 1000 ms base and grows with runCount, so each failed run
            // waits longer than the one before.
            retryConstraint = RetryConstraint.createExponentialBackoff(runCount, 1000);
            // The new delay also holds back the other queued detail fetches in the same group.
            retryConstraint.setApplyNewDelayToGroup(true);
        } else {
            // onCancel is empty here, so a cancelled fetch posts no event at all.
            retryConstraint = RetryConstraint.CANCEL;
        }
        return retryConstraint;
    }
}
