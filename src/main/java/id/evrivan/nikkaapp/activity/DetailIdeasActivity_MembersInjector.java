/*
 * Fills DetailIdeasActivity's three @Inject fields from Dagger providers. The providers are stored
 * when the injector is built and asked for a value on every injectMembers call, so whether the
 * activity gets a shared or a new instance depends on each provider's scope. The static inject
 * methods each set one field from a given provider and skip the null-target check.
 */
package id.evrivan.nikkaapp.activity;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;

import id.evrivan.nikkaapp.config.MsharedPreferences;
import id.evrivan.nikkaapp.config.RestApiInterface;

import javax.inject.Provider;

public final class DetailIdeasActivity_MembersInjector implements MembersInjector<DetailIdeasActivity> {
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<RestApiInterface> restApiInterfaceProvider;

  private final Provider<MsharedPreferences> msharedPreferencesProvider;

  public DetailIdeasActivity_MembersInjector(
      Provider<JobManager> jobManagerProvider,
      Provider<RestApiInterface> restApiInterfaceProvider,
      Provider<MsharedPreferences> msharedPreferencesProvider) {
    // Java assertions are off unless enabled, so a null provider is normally accepted here and
    // fails only when injectMembers calls get on it.
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
    assert restApiInterfaceProvider != null;
    this.restApiInterfaceProvider = restApiInterfaceProvider;
    assert msharedPreferencesProvider != null;
    this.msharedPreferencesProvider = msharedPreferencesProvider;
  }

  public static MembersInjector<DetailIdeasActivity> create(
      Provider<JobManager> jobManagerProvider,
      Provider<RestApiInterface> restApiInterfaceProvider,
      Provider<MsharedPreferences> msharedPreferencesProvider) {
    return new DetailIdeasActivity_MembersInjector(
        jobManagerProvider, restApiInterfaceProvider, msharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DetailIdeasActivity instance) {
    // A null target fails at once with a message, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so injecting the same activity twice replaces all three
    // fields.
    instance.jobManager = jobManagerProvider.get();
    instance.restApiInterface = restApiInterfaceProvider.get();
    instance.msharedPreferences = msharedPreferencesProvider.get();
  }

  public static void injectJobManager(
      DetailIdeasActivity instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectRestApiInterface(
      DetailIdeasActivity instance, Provider<RestApiInterface> restApiInterfaceProvider) {
    instance.restApiInterface = restApiInterfaceProvider.get();
  }

  public static void injectMsharedPreferences(
      DetailIdeasActivity instance, Provider<MsharedPreferences> msharedPreferencesProvider) {
    instance.msharedPreferences = msharedPreferencesProvider.get();
  }
}
