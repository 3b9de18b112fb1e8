/*
 * Dagger module that supplies two app-wide singletons built from the GlobalApplication passed in:
 * the MsharedPreferences wrapper and the JobManager. The JobManager's injector is called for jobs
 * given to the queue and hands BaseJob subclasses the application's component, so they get their
 * dependencies through inject rather than creating them.
 */
package id.evrivan.nikkaapp.daggerdi;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;

import dagger.Provides;

import id.evrivan.nikkaapp.GlobalApplication;
import id.evrivan.nikkaapp.config.MsharedPreferences;
import id.evrivan.nikkaapp.job.BaseJob;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {
    private final GlobalApplication application;

    public AppModule(GlobalApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public MsharedPreferences getMsharedPreference() {
        return new MsharedPreferences(application);
    }

    @Provides
    @Singleton
    public JobManager jobManager() {
        // The component is read from the application when a job is injected, since this module is
        // built before the component exists.
        Configuration configuration = new Configuration.Builder(application)
                .injector(job -> {
                    // Jobs that extend Job directly, such as FetchReviewJob, skip this step and
                    // must get their own dependencies.
                    if (job instanceof BaseJob) {
                        ((BaseJob) job).inject(application.getComponent());
                    }
                })
                .build();
        return new JobManager(configuration);
    }
}
