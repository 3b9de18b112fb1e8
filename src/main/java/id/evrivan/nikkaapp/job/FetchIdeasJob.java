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
import id.evrivan.nikkaapp.eventbus.IdeasBus;
import id.evrivan.nikkaapp.models.ideas.IdeasModel;
import id.evrivan.nikkaapp.utils.GlobalBus;
import id.evrivan.nikkaapp.utils.NetworkException;

import java.util.ArrayList;

import retrofit2.Call;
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
        // execute waits for the answer, so a failed request reaches shouldReRunOnThrowable.
        Response<IdeasModel> response = call.execute();
        if (response.isSuccessful()) {
            if(response.body().getData().size() > 0 && _isClear){
            }

            // Posted on the main thread; the flag tells the screen to replace its list. A null
            // body would throw here.
            new Handler(Looper.getMainLooper()).post(() -> GlobalBus.getInstance().post(new IdeasBus(response.body().getData(), _isClear)));
        } else {
            throw new NetworkException(response.code());
        }

    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // A failed fetch reaches the screen as a page with no items, which ends its refresh.
        new Handler(Looper.getMainLooper()).post(() -> GlobalBus.getInstance().post(new IdeasBus(new ArrayList<>(), false)));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        RetryConstraint retryConstraint;
        // Exceptions cancel at once; only non-Exception throwables are retried, with a delay that
        // grows with runCount from 1000 ms.
        if (throwable instanceof Exception) {

            System.out.println("EXCEPTION GAN");
            retryConstraint = RetryConstraint.CANCEL;
        } else {
            retryConstraint = RetryConstraint.createExponentialBackoff(runCount, 1000);

        }
        return retryConstraint;
    }
}
