/*
 * Fills EventFragment's jobManager field from a Provider; EventFragment calls it through the
 * application component in onCreateView.
 */
package id.evrivan.nikkaapp.fragment;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventFragment_MembersInjector implements MembersInjector<EventFragment> {
  private final Provider<JobManager> jobManagerProvider;

  public EventFragment_MembersInjector(Provider<JobManager> jobManagerProvider) {
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<EventFragment> create(Provider<JobManager> jobManagerProvider) {
    return new EventFragment_MembersInjector(jobManagerProvider);
  }

  @Override
  public void injectMembers(EventFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() runs on each injection, so the Provider decides whether instances are shared.
    instance.jobManager = jobManagerProvider.get();
  }

  /**
   * Sets the field without the null check made by injectMembers.
   */
  public static void injectJobManager(EventFragment instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }
}
