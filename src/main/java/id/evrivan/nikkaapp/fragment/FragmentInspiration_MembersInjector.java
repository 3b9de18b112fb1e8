/*
 * Fills the jobManager field of a FragmentInspiration from a Provider. The create method builds
 * the injector, and injectMembers rejects a null instance before assigning the field. The static
 * injectJobManager makes the same assignment without that null check. Because the field is
 * assigned directly, it must not be private.
 */
package id.evrivan.nikkaapp.fragment;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentInspiration_MembersInjector implements MembersInjector<FragmentInspiration> {
  private final Provider<JobManager> jobManagerProvider;

  public FragmentInspiration_MembersInjector(Provider<JobManager> jobManagerProvider) {
    // This check runs only when JVM assertions are enabled; otherwise a null provider fails later,
    // in get().
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<FragmentInspiration> create(
      Provider<JobManager> jobManagerProvider) {
    return new FragmentInspiration_MembersInjector(jobManagerProvider);
  }

  @Override
  public void injectMembers(FragmentInspiration instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection; whether this returns a shared JobManager depends on
    // how the provider is scoped.
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectJobManager(
      FragmentInspiration instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }
}
