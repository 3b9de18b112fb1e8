/*
 * Adapts AppModule.jobManager() to Dagger's Factory: get() calls the module on every call and
 * rejects a null result with NullPointerException. DaggerDiComponent caches it through
 * DoubleCheck, so one JobManager serves each component.
 */
package id.evrivan.nikkaapp.daggerdi;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_JobManagerFactory implements Factory<JobManager> {
  private final AppModule module;

  public AppModule_JobManagerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public JobManager get() {
    return Preconditions.checkNotNull(
        module.jobManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobManager> create(AppModule module) {
    return new AppModule_JobManagerFactory(module);
  }
}
