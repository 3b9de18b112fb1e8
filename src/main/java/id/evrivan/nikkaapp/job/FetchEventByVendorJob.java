package id.evrivan.nikkaapp.job;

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

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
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
        call.enqueue(new Callback<EventModels>() {
            @Override
            public void onResponse(Call<EventModels> call, Response<EventModels> response) {
                if (response.isSuccessful()) {
                    if (response.body().getData().size() > 0) {
                        // Page 1 deletes this vendor's stored DatumEvent rows; later pages only
                        // add or update. An empty page clears nothing. A null page throws on
                        // unboxing.
                        if (_page == 1) {
                            Realm realm = Realm.getDefaultInstance();
                            realm.executeTransaction(
                                    transactionRealm -> {
                                        transactionRealm.where(DatumEvent.class).equalTo("mVendorId", Integer.valueOf(_vendor_id)).findAll().deleteAllFromRealm();
                                    }
                            );
                        }
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            DatumEvent.getInstance().saveOrUpdateToRealm(response.body().getData().get(i));
                        }
                    }
                    // Posted after the rows are saved, and also for an empty list.
                    GlobalBus.getInstance().post(new EventPromoBus(response.body().getData()));
                } else {
                    try {
                        throw new Exception("an exception");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // No bus event is posted on transport failure.
            @Override
            public void onFailure(Call<EventModels> call, Throwable t) {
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
        // Any Exception cancels; only Errors and other non-Exception throwables are retried, with
        // no delay.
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
