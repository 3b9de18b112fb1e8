/*
 * Gives the network jobs a shared base. Job parameters pass straight to the queue's Job, an
 * injected RestApiInterface is filled in through inject, and shouldRetry decides whether a failure
 * is retried. A subclass overrides inject to hand itself to the DiComponent, reads
 * restApiInterface in onRun, and calls shouldRetry from shouldReRunOnThrowable.
 */
package id.evrivan.nikkaapp.job;

import android.support.annotation.IntDef;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;

import id.evrivan.nikkaapp.config.RestApiInterface;
import id.evrivan.nikkaapp.daggerdi.DiComponent;
import id.evrivan.nikkaapp.utils.NetworkException;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

public abstract class BaseJob extends Job{

    /**
     * The IntDef lets lint limit arguments annotated with Priority to these two values; subclasses
     * that pass their own numbers straight to Params are not checked by it.
     */
    public static final int UI_HIGH = 10;
    public static final int BACKGROUND = 1;
    @IntDef({UI_HIGH, BACKGROUND})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Priority  {}

    // Transient: a persisted job is written to disk again when it is retried, and the client is
    // injected anew, not stored.
    @Inject
    transient RestApiInterface restApiInterface;


    public BaseJob(Params params) {
        super(params);
    }

    /**
     * A NetworkException decides by its own shouldRetry. Any other throwable, such as an
     * IOException from a dropped connection, returns true.
     */
    protected boolean shouldRetry(Throwable throwable){
        if(throwable instanceof NetworkException){
            NetworkException networkException = (NetworkException) throwable;
            return networkException.shouldRetry();
        }

        return true;

    }

    /**
     * Empty here. A subclass overrides it to call diComponent.inject(this), which must happen
     * before onRun reads restApiInterface.
     */
    public void inject(DiComponent diComponent) {}

}
