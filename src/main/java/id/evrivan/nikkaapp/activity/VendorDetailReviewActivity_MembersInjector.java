/*
 * Sets the activity's jobManager field from a JobManager provider, through either the instance
 * method injectMembers or the static injectJobManager. Each call asks the provider again, so the
 * field gets whatever the provider supplies at that moment.
 */
package id.evrivan.nikkaapp.activity;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VendorDetailReviewActivity_MembersInjector
    implements MembersInjector<VendorDetailReviewActivity> {
  private final Provider<JobManager> jobManagerProvider;

  public VendorDetailReviewActivity_MembersInjector(Provider<JobManager> jobManagerProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<VendorDetailReviewActivity> create(
      Provider<JobManager> jobManagerProvider) {
    return new VendorDetailReviewActivity_MembersInjector(jobManagerProvider);
  }

  @Override
  public void injectMembers(VendorDetailReviewActivity instance) {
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
      VendorDetailReviewActivity instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }
}
