/*
 * Fills the two @Inject fields of PackageActivity from providers. injectMembers sets both at once,
 * and the static helpers each set one. Every injection makes a fresh get() call, so whether
 * instances are shared depends on how each provider is scoped.
 */
package id.evrivan.nikkaapp.activity;

import dagger.MembersInjector;

import id.evrivan.nikkaapp.config.MsharedPreferences;
import id.evrivan.nikkaapp.config.RestApiInterface;

import javax.inject.Provider;

public final class PackageActivity_MembersInjector implements MembersInjector<PackageActivity> {
  private final Provider<RestApiInterface> restApiInterfaceProvider;
  private final Provider<MsharedPreferences> msharedPreferencesProvider;

  public PackageActivity_MembersInjector(
      Provider<RestApiInterface> restApiInterfaceProvider,
      Provider<MsharedPreferences> msharedPreferencesProvider) {
    // These null checks run only when assertions are enabled.
    assert restApiInterfaceProvider != null;
    this.restApiInterfaceProvider = restApiInterfaceProvider;
    assert msharedPreferencesProvider != null;
    this.msharedPreferencesProvider = msharedPreferencesProvider;
  }

  public static MembersInjector<PackageActivity> create(
      Provider<RestApiInterface> restApiInterfaceProvider,
      Provider<MsharedPreferences> msharedPreferencesProvider) {
    return new PackageActivity_MembersInjector(
        restApiInterfaceProvider, msharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PackageActivity instance) {
    // A null activity fails at once with an explicit message instead of at the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.restApiInterface = restApiInterfaceProvider.get();
    instance.msharedPreferences = msharedPreferencesProvider.get();
  }

  public static void injectRestApiInterface(
      PackageActivity instance, Provider<RestApiInterface> restApiInterfaceProvider) {
    instance.restApiInterface = restApiInterfaceProvider.get();
  }

  public static void injectMsharedPreferences(
      PackageActivity instance, Provider<MsharedPreferences> msharedPreferencesProvider) {
    instance.msharedPreferences = msharedPreferencesProvider.get();
  }
}
