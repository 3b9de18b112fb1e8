/*
 * Fills the msharedPreferences field of a SplashScreen from a Provider, as Dagger's
 * MembersInjector. Each injection calls the provider's get, so whether screens share one
 * preferences object depends on how that provider is scoped.
 */
package id.evrivan.nikkaapp;

import dagger.MembersInjector;

import id.evrivan.nikkaapp.config.MsharedPreferences;

import javax.inject.Provider;

public final class SplashScreen_MembersInjector implements MembersInjector<SplashScreen> {
  private final Provider<MsharedPreferences> msharedPreferencesProvider;

  public SplashScreen_MembersInjector(Provider<MsharedPreferences> msharedPreferencesProvider) {
    assert msharedPreferencesProvider != null;
    this.msharedPreferencesProvider = msharedPreferencesProvider;
  }

  public static MembersInjector<SplashScreen> create(
      Provider<MsharedPreferences> msharedPreferencesProvider) {
    return new SplashScreen_MembersInjector(msharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SplashScreen instance) {
    // A null target fails at once with a clear message rather than later inside the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.msharedPreferences = msharedPreferencesProvider.get();
  }

  /**
   * Sets only this one field on an existing instance and has no null check of its own.
   */
  public static void injectMsharedPreferences(
      SplashScreen instance, Provider<MsharedPreferences> msharedPreferencesProvider) {
    instance.msharedPreferences = msharedPreferencesProvider.get();
  }
}
