/*
 * Sets NewsActivity's jobManager field from a Provider. It does so either through an instance
 * built by create, which rejects a null activity, or through the static injectJobManager. Each
 * injection takes one value from the provider with get().
 */
package id.evrivan.nikkaapp.activity;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills NewsActivity's jobManager field.
 */
public final class NewsActivity_MembersInjector implements MembersInjector<NewsActivity> {
  private final Provider<JobManager> jobManagerProvider;

  public NewsActivity_MembersInjector(Provider<JobManager> jobManagerProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider surfaces later, at
    // get().
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<NewsActivity> create(Provider<JobManager> jobManagerProvider) {
    return new NewsActivity_MembersInjector(jobManagerProvider);
  }

  @Override
  public void injectMembers(NewsActivity instance) {
    // A null activity is rejected before the provider is asked for a JobManager.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobManager = jobManagerProvider.get();
  }

  /**
   * No null check here. A null activity throws at the field write, after get() has run.
   */
  public static void injectJobManager(
      NewsActivity instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }
}
