package id.evrivan.nikkaapp.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import id.evrivan.nikkaapp.daggerdi.DiComponent;
import id.evrivan.nikkaapp.eventbus.BlogsEventBus;
import id.evrivan.nikkaapp.models.blogs.BlogsResponse;
import id.evrivan.nikkaapp.utils.GlobalBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FetchArticleJob extends BaseJob {

    /**
     * Among ready jobs, higher priority runs first: 230 runs after ReviewJob (510) and
     * IdeasLikeJob (500).
     */
    private static final int PRIORITY = 230;
    private Integer _page;

    public FetchArticleJob(Integer page) {
        // Not persisted, so a queued page is lost if the process dies; jobs in this group run one
        // at a time.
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
        // enqueue returns at once, so onRun ends before the response arrives; results reach
        // listeners only through GlobalBus.
        Call<BlogsResponse> call = restApiInterface.getBlogs(_page);
        call.enqueue(new Callback<BlogsResponse>() {
            @Override
            public void onResponse(Call<BlogsResponse> call, Response<BlogsResponse> response) {
                if (response.isSuccessful()) {
                    // The flag is true only when the page has at least one item; a null body on
                    // success would throw here.
                    if (response.body().getData().size() > 0) {
                        GlobalBus.getInstance().post(new BlogsEventBus(response.body().getData(), true));
                    } else {
                        GlobalBus.getInstance().post(new BlogsEventBus(response.body().getData(), false));
                    }
                } else {
                    // unsuccessful responses carry no body
                    GlobalBus.getInstance().post(new BlogsEventBus(
                            response.body() != null ? response.body().getData() : null, false));

                    try {
                        throw new Exception("an exception");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // No bus event is posted on transport failure.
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

        // Delay grows with runCount from a 1000 ms base and applies to the whole group, so later
        // pages wait too.
        if (shouldRetry(throwable)) {
            retryConstraint = RetryConstraint.createExponentialBackoff(runCount, 1000);
            retryConstraint.setApplyNewDelayToGroup(true);
        } else {
            retryConstraint = RetryConstraint.CANCEL;
        }

        return retryConstraint;
    }
}
