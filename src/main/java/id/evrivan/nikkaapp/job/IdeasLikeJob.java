/*
 * Sends a like or unlike of an idea image for a user and reports the outcome on GlobalBus. onAdded
 * first stores the expected state in Realm, so it is there before the request is made. onRun then
 * posts to the server. A failure goes through BaseJob.shouldRetry to either a growing delay or
 * onCancel, which posts a failed LikedSucceedEvent. The job is persisted, so a pending like is
 * kept across restarts.
 */
package id.evrivan.nikkaapp.job;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import id.evrivan.nikkaapp.config.EvrivanRestApi;
import id.evrivan.nikkaapp.config.RestApiInterface;
import id.evrivan.nikkaapp.daggerdi.DiComponent;
import id.evrivan.nikkaapp.eventbus.LikedSucceedEvent;
import id.evrivan.nikkaapp.models.LoginResponse;
import id.evrivan.nikkaapp.models.ideas.IdeasDatum;
import id.evrivan.nikkaapp.utils.GlobalBus;
import id.evrivan.nikkaapp.utils.NetworkException;

import retrofit2.Call;
import retrofit2.Response;

public class IdeasLikeJob extends BaseJob {
    /**
     * This is above every fetch job here, which use 201 to 231; only ReviewJob uses more, at 510.
     */
    private static final int PRIORITY = 500;
    private String messageAction;
    private String user_id;
    private Boolean isLiked;
    private Integer _imageId;

    public IdeasLikeJob(Boolean liked, Integer imageId, String userid, String action) {
        // persist writes the job and its fields to disk, so it may run after a restart. The group
        // runs like and unlike requests one at a time.
        super(new Params(PRIORITY).groupBy("ideas_like_job").requireNetwork().persist());
        user_id = userid;
        messageAction = action;
        isLiked = liked;
        _imageId = imageId;


    }

    @Override
    public void inject(DiComponent diComponent) {
        super.inject(diComponent);
        diComponent.inject(this);
    }

    @Override
    public void onAdded() {
        // Built with only the id, the user, the favourite flag and, for an unlike, the action;
        // every other field stays at its default.
        IdeasDatum ideasDatum = new IdeasDatum();
        ideasDatum.setImageFavourite(isLiked);
        ideasDatum.setUserId(user_id);
        ideasDatum.setId(_imageId);
        // isLiked is unboxed here, so a null liked flag throws NullPointerException in onAdded.
        if(!isLiked){
            ideasDatum.setAction("delete");
        }

        IdeasDatum.getInstance().saveOrUpdateToRealm(
                ideasDatum
        );
    }

    @Override
    public void onRun() throws Throwable {
        // This local variable hides the inherited restApiInterface field, so the request goes
        // through the client from WsClientNoAuth.
        RestApiInterface restApiInterface = EvrivanRestApi.WsClientNoAuth();

        // messageAction is sent as given, independent of isLiked. execute waits for the answer, so
        // a failed request reaches shouldReRunOnThrowable.
        Call<LoginResponse> call = restApiInterface.ideasLiked(user_id, _imageId, messageAction);
        Response<LoginResponse> response = call.execute();
        // A 2xx response posts a true LikedSucceedEvent; a failure that is not retried ends in
        // onCancel.
        if(response.isSuccessful()){
            new Handler(Looper.getMainLooper()).post(() -> GlobalBus.getInstance().post(new LikedSucceedEvent(true,"Succeed")));
        }else{
            // The status code reaches shouldRetry through NetworkException.shouldRetry.
            throw new NetworkException(response.code());
        }

    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {

        // Cancellation, after a client error or the last retry, reports the failure.
        new Handler(Looper.getMainLooper()).post(() -> GlobalBus.getInstance().post(new LikedSucceedEvent(false,"Failed")));

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        RetryConstraint retryConstraint;

            // The backoff starts from 1000 ms and grows with runCount. The delay also applies to
            // the rest of the group, so later likes wait behind this one.
            if (shouldRetry(throwable)) {
                retryConstraint = RetryConstraint.createExponentialBackoff(runCount, 1000L);
                retryConstraint.setApplyNewDelayToGroup(true);
            } else {
                // CANCEL leads to onCancel, which posts the failure. The Realm row written in
                // onAdded is left as it was.
                retryConstraint = RetryConstraint.CANCEL;
            }
        return retryConstraint;
    }
}
