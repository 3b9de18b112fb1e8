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
import id.evrivan.nikkaapp.eventbus.EventPromoBus;
import id.evrivan.nikkaapp.models.wedding_events.DatumEvent;
import id.evrivan.nikkaapp.models.wedding_events.EventModels;
import id.evrivan.nikkaapp.utils.GlobalBus;
import id.evrivan.nikkaapp.utils.NetworkException;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Extends Job directly, so nothing is injected; each run builds its own client without auth.
 */
public class FetchEventByVendorJob extends Job {

    private static final int PRIORITY = 201;
    Integer _page;
    private String _vendor_id;

    /**
     * Not persisted; jobs in "fetch_event_vendor" run one at a time.
     */
    public FetchEventByVendorJob(Integer page, String vendor_id) {
        super(new Params(PRIORITY)
                .requireNetwork()
                .groupBy("fetch_event_vendor"));
        _page = page;
        _vendor_id = vendor_id;

    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        RestApiInterface restApiInterface = EvrivanRestApi.WsClientNoAuth();
        Call<EventModels> call = restApiInterface.getEventsByVendor(_vendor_id, _page);
        // execute waits for the answer, so a failed request reaches shouldReRunOnThrowable.
        Response<EventModels> response = call.execute();
        if (response.isSuccessful()) {
            if (response.body().getData().size() > 0) {
                // Page 1 deletes this vendor's stored DatumEvent rows; later pages only add or
                // update. An empty page clears nothing. A null page throws on unboxing.
                if (_page == 1) {
                    Realm realm = Realm.getDefaultInstance();
                    realm.executeTransaction(
                            transactionRealm -> {
                                transactionRealm.where(DatumEvent.class).equalTo("mVendorId", Integer.valueOf(_vendor_id)).findAll().deleteAllFromRealm();
                            }
                    );
                    realm.close();
                }
                for (int i = 0; i < response.body().getData().size(); i++) {
                    DatumEvent.getInstance().saveOrUpdateToRealm(response.body().getData().get(i));
                }
            }
            // Posted on the main thread after the rows are saved, and also for an empty list.
            new Handler(Looper.getMainLooper()).post(() -> GlobalBus.getInstance().post(new EventPromoBus(response.body().getData())));
        } else {
            throw new NetworkException(response.code());
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // A failed fetch still tells the listeners, which show the stored rows.
        new Handler(Looper.getMainLooper()).post(() -> GlobalBus.getInstance().post(new EventPromoBus(null)));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        RetryConstraint retryConstraint;
        // Any Exception cancels; only Errors and other non-Exception throwables are retried, with a
        // delay that grows with runCount from 1000 ms.
        if (throwable instanceof Exception) {

            System.out.println("EXCEPTION GAN");
            retryConstraint = RetryConstraint.CANCEL;

        } else {
            retryConstraint = RetryConstraint.createExponentialBackoff(runCount, 1000);

        }
        return retryConstraint;
    }
}
