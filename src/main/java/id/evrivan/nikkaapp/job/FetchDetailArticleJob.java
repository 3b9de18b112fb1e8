package id.evrivan.nikkaapp.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import id.evrivan.nikkaapp.daggerdi.DiComponent;
import id.evrivan.nikkaapp.eventbus.BlogsDetailEventBus;
import id.evrivan.nikkaapp.models.blogs.BlogsResponse;
import id.evrivan.nikkaapp.utils.GlobalBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches one article by id and posts it as BlogsDetailEventBus.
 */
public class FetchDetailArticleJob extends BaseJob {

    private static final int PRIORITY = 229;
    private Integer _id;

    public FetchDetailArticleJob(Integer id) {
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
        call.enqueue(new Callback<BlogsResponse>() {
            @Override
            public void onResponse(Call<BlogsResponse> call, Response<BlogsResponse> response) {
                if (response.isSuccessful()) {
                    GlobalBus.getInstance().post(new BlogsDetailEventBus(response.body().getDetailData()));
                } else {
                    try {
                        throw new Exception("an exception");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<BlogsResponse> call, Throwable t) {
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
        if (shouldRetry(throwable)) {
            retryConstraint = RetryConstraint.createExponentialBackoff(runCount, 1000);
            retryConstraint.setApplyNewDelayToGroup(true);
        } else {
            retryConstraint = RetryConstraint.CANCEL;
        }
        return retryConstraint;
    }
}
