/*
 * Fills the activity's JobManager field from a Provider: create or the constructor keeps the
 * provider, and each injectMembers call pulls a value with get() and writes it straight into the
 * field. The activity therefore exists before injection, and the field stays unset until this
 * runs.
 */
package id.evrivan.nikkaapp.activity;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailArticleActivity_MembersInjector
    implements MembersInjector<DetailArticleActivity> {
  private final Provider<JobManager> jobManagerProvider;

  public DetailArticleActivity_MembersInjector(Provider<JobManager> jobManagerProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<DetailArticleActivity> create(
      Provider<JobManager> jobManagerProvider) {
    return new DetailArticleActivity_MembersInjector(jobManagerProvider);
  }

  @Override
  public void injectMembers(DetailArticleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectJobManager(
      DetailArticleActivity instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }
}
