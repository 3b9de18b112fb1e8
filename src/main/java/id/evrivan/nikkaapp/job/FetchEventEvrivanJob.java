/*
 * Background job that downloads one page of events, copies it into the default Realm and then
 * tells the event bus. If the page is 1 and holds any events, all stored DatumEvent rows are
 * deleted first, so paging forward from 1 rebuilds the local copy, and later pages are saved or
 * updated on top. Subscribers get an EventPromoBus carrying the page's list on success, or null
 * once the job is cancelled. Failures that shouldRetry accepts back off exponentially across the
 * fetch_event_evrivan group.
 */
package id.evrivan.nikkaapp.job;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import id.evrivan.nikkaapp.daggerdi.DiComponent;
import id.evrivan.nikkaapp.eventbus.EventPromoBus;
import id.evrivan.nikkaapp.models.wedding_events.DatumEvent;
import id.evrivan.nikkaapp.models.wedding_events.EventModels;
import id.evrivan.nikkaapp.utils.GlobalBus;
import id.evrivan.nikkaapp.utils.NetworkException;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fetches one page of all events into Realm, then posts EventPromoBus.
 */
public class FetchEventEvrivanJob extends BaseJob {

    private static final int PRIORITY = 200;
    private Integer _page;

    public FetchEventEvrivanJob(Integer page) {
        super(new Params(PRIORITY).requireNetwork().groupBy("fetch_event_evrivan"));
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
        Call<EventModels> call = restApiInterface.getEvents(_page);
        // execute waits for the answer, so a failed request reaches shouldReRunOnThrowable.
        Response<EventModels> response = call.execute();
        if (response.isSuccessful()) {
            // An empty page leaves the store as it is, so an empty first page does not wipe events
            // saved earlier, and the event below is still posted.
            if (response.body().getData().size() > 0) {
                // Page 1 replaces the stored events; later pages add or update.
                if (_page == 1) {
                    // This instance is opened only for the clearing transaction and closed right
                    // after, since each getDefaultInstance call has to be matched by close.
                    Realm realm = Realm.getDefaultInstance();
                    realm.executeTransaction(
                            transactionRealm -> {
                                // executeTransaction commits the deletion when the lambda returns
                                // and rolls it back if the lambda throws.
                                transactionRealm.where(DatumEvent.class).findAll().deleteAllFromRealm();
                            }
                    );
                    realm.close();
                }
                for (int i = 0; i < response.body().getData().size(); i++) {
                    // Items are saved one call at a time after any clearing, so a page of 10
                    // events makes 10 saveOrUpdateToRealm calls.
                    DatumEvent.getInstance().saveOrUpdateToRealm(response.body().getData().get(i));
                }
            }
            // This is posted even when the page is empty, and it carries the response list
            // unchanged.
            new Handler(Looper.getMainLooper()).post(() -> GlobalBus.getInstance().post(new EventPromoBus(response.body().getData())));
        } else {
            throw new NetworkException(response.code());
        }
    }

    /**
     * The null data lets subscribers tell a cancelled fetch apart from a successful page, which
     * carries a list.
     */
    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // A failed fetch still tells the listeners, which show the stored rows.
        new Handler(Looper.getMainLooper()).post(() -> GlobalBus.getInstance().post(new EventPromoBus(null)));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        RetryConstraint retryConstraint;
        if (shouldRetry(throwable)) {
            // The delay starts from a 1000 ms base, grows with runCount and, through the next
            // line, applies to every job in the group.
            retryConstraint = RetryConstraint.createExponentialBackoff(runCount, 1000);
            retryConstraint.setApplyNewDelayToGroup(true);
        } else {
            retryConstraint = RetryConstraint.CANCEL;
        }
        return retryConstraint;
    }
}
