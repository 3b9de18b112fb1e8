/*
 * Sets the activity's jobManager field from a JobManager provider, either for an injector built
 * with create or through the static injectJobManager. The provider is asked on every call, so each
 * injection gets whatever it supplies then.
 */
package id.evrivan.nikkaapp.activity;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VendorEventsActivity_MembersInjector
    implements MembersInjector<VendorEventsActivity> {
  private final Provider<JobManager> jobManagerProvider;

  public VendorEventsActivity_MembersInjector(Provider<JobManager> jobManagerProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<VendorEventsActivity> create(
      Provider<JobManager> jobManagerProvider) {
    return new VendorEventsActivity_MembersInjector(jobManagerProvider);
  }

  @Override
  public void injectMembers(VendorEventsActivity instance) {
    if (instance == null) {
      // A null activity is rejected before the provider is asked for anything.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobManager = jobManagerProvider.get();
  }

  /**
   * Static form that sets the field on one given instance without building an injector.
   */
  public static void injectJobManager(
      VendorEventsActivity instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }
}
