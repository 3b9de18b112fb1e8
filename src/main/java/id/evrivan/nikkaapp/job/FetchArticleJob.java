/*
 * Fetches one page of blog articles and reports it on GlobalBus as a BlogsEventBus on the main
 * thread. onRun uses restApiInterface, which inject must fill before the job runs. Every outcome
 * is posted before any failure is thrown to shouldReRunOnThrowable. That method uses
 * BaseJob.shouldRetry to choose either a growing delay or cancellation.
 */
package id.evrivan.nikkaapp.job;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import id.evrivan.nikkaapp.daggerdi.DiComponent;
import id.evrivan.nikkaapp.eventbus.BlogsEventBus;
import id.evrivan.nikkaapp.models.blogs.BlogsResponse;
import id.evrivan.nikkaapp.utils.GlobalBus;
import id.evrivan.nikkaapp.utils.NetworkException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class FetchArticleJob extends BaseJob {

    /**
     * This is a raw number, not one of BaseJob's Priority constants.
     */
    private static final int PRIORITY = 230;
    private Integer _page;

    public FetchArticleJob(Integer page) {
        // The job is not persisted, so it lives only in memory. requireNetwork holds it until a
        // connection exists, and the group makes fetches of this kind run one at a time.
        super(new Params(PRIORITY).requireNetwork().groupBy("fetch_article_fragment"));
        _page = page;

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
        // execute waits for the answer, so a failure is posted to the listeners and then thrown to
        // shouldReRunOnThrowable. Results reach listeners on the main thread through GlobalBus.
        Call<BlogsResponse> call = restApiInterface.getBlogs(_page);
        Response<BlogsResponse> response;
        try {
            response = call.execute();
        } catch (IOException e) {
            post(new BlogsEventBus(null, false));
            throw e;
        }
        if (response.isSuccessful()) {
            // A non-empty page posts true, and an empty data list posts false with that empty
            // list, so listeners can tell the two apart. A null body would throw here.
            if (response.body().getData().size() > 0) {
                post(new BlogsEventBus(response.body().getData(), true));
            } else {
                post(new BlogsEventBus(response.body().getData(), false));
            }
        } else {
            // unsuccessful responses carry no body
            post(new BlogsEventBus(null, false));
            throw new NetworkException(response.code());
        }
    }

    private void post(BlogsEventBus event) {
        // Each call makes a new Handler on the main looper, so subscribers run on the UI thread
        // whichever thread ran the job.
        new Handler(Looper.getMainLooper()).post(() -> GlobalBus.getInstance().post(event));
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        RetryConstraint retryConstraint;

        if (shouldRetry(throwable)) {
            // The delay starts from 1000 ms and grows with runCount. setApplyNewDelayToGroup holds
            // back the other jobs of the same group too, so later page fetches also wait.
            retryConstraint = RetryConstraint.createExponentialBackoff(runCount, 1000);
            retryConstraint.setApplyNewDelayToGroup(true);
        } else {
            // CANCEL ends the job and calls onCancel, which does nothing here; the failure event
            // was already posted in onRun.
            retryConstraint = RetryConstraint.CANCEL;
        }

        return retryConstraint;
    }
}
