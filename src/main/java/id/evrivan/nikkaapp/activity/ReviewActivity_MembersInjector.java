/*
 * Dagger members injector for ReviewActivity that sets its two @Inject fields, the JobManager and
 * the MsharedPreferences. Both providers are stored at construction and asked for values on each
 * injection. The static helpers set one field each for callers that need only that field.
 */
package id.evrivan.nikkaapp.activity;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;

import id.evrivan.nikkaapp.config.MsharedPreferences;

import javax.inject.Provider;

public final class ReviewActivity_MembersInjector
    implements MembersInjector<ReviewActivity> {
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<MsharedPreferences> msharedPreferencesProvider;

  public ReviewActivity_MembersInjector(
      Provider<JobManager> jobManagerProvider,
      Provider<MsharedPreferences> msharedPreferencesProvider) {
    // Each provider is checked only by assert, which is off unless assertions are enabled at run
    // time.
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
    assert msharedPreferencesProvider != null;
    this.msharedPreferencesProvider = msharedPreferencesProvider;
  }

  public static MembersInjector<ReviewActivity> create(
      Provider<JobManager> jobManagerProvider,
      Provider<MsharedPreferences> msharedPreferencesProvider) {
    return new ReviewActivity_MembersInjector(jobManagerProvider, msharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ReviewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on each provider, so sharing of the JobManager or preferences
    // across activities depends on how the providers are scoped.
    instance.jobManager = jobManagerProvider.get();
    instance.msharedPreferences = msharedPreferencesProvider.get();
  }

  /**
   * Sets only the job manager and leaves the preferences field as it was.
   */
  public static void injectJobManager(
      ReviewActivity instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }

  /**
   * Sets only the preferences field.
   */
  public static void injectMsharedPreferences(
      ReviewActivity instance, Provider<MsharedPreferences> msharedPreferencesProvider) {
    instance.msharedPreferences = msharedPreferencesProvider.get();
  }
}
