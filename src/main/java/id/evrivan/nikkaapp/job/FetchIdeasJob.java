package id.evrivan.nikkaapp.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import id.evrivan.nikkaapp.config.EvrivanRestApi;
import id.evrivan.nikkaapp.config.RestApiInterface;
import id.evrivan.nikkaapp.eventbus.IdeasBus;
import id.evrivan.nikkaapp.models.ideas.IdeasModel;
import id.evrivan.nikkaapp.utils.GlobalBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends Job directly, so it is never injected; the client is built per run without auth.
 */
public class FetchIdeasJob extends Job {

    private static final int PRIORITY = 231;
    private Integer _page;

    Boolean _isClear;
    public FetchIdeasJob(Integer page, Boolean isClear) {
        // Not persisted; jobs in "fetch_ideas_job" run one at a time.
        super(new Params(PRIORITY).requireNetwork().groupBy("fetch_ideas_job"));
        _page = page;
        _isClear = isClear;
    }



    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        RestApiInterface restApiInterface = EvrivanRestApi.WsClientNoAuth();
        Call<IdeasModel> call = restApiInterface.getIdeas(_page);
        call.enqueue(new Callback<IdeasModel>() {
            @Override
            public void onResponse(Call<IdeasModel> call, Response<IdeasModel> response) {
                if (response.isSuccessful()) {
                    if(response.body().getData().size() > 0 && _isClear){
                    }

                    // The flag is always true on success, even for an empty page; a null body
                    // would throw here.
                    GlobalBus.getInstance().post(new IdeasBus(response.body().getData(), true));
                } else {
                    try {
                        throw new Exception("an exception");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

            // Transport failures post nothing to the bus.
            @Override
            public void onFailure(Call<IdeasModel> call, Throwable t) {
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
        // Exceptions cancel at once; only non-Exception throwables are retried, without delay.
        if (throwable instanceof Exception) {

            System.out.println("EXCEPTION GAN");
            retryConstraint = RetryConstraint.CANCEL;
        } else {
            RetryConstraint.createExponentialBackoff(runCount, 1000);

            retryConstraint = RetryConstraint.RETRY;

        }
        return retryConstraint;
    }
}
