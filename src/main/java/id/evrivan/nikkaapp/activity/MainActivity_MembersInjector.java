/*
 * Sets MainActivity's msharedPreferences field from a Provider. It can do so through an instance
 * built by create, whose injectMembers rejects a null activity, or through the static
 * injectMsharedPreferences. Both paths take a value by calling the provider's get() once per
 * injection.
 */
package id.evrivan.nikkaapp.activity;

import dagger.MembersInjector;

import id.evrivan.nikkaapp.config.MsharedPreferences;

import javax.inject.Provider;

/**
 * Fills MainActivity's msharedPreferences field.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MsharedPreferences> msharedPreferencesProvider;

  public MainActivity_MembersInjector(Provider<MsharedPreferences> msharedPreferencesProvider) {
    // The assert runs only when assertions are enabled on the VM. Without them a null provider is
    // stored and only fails when get() is first called on it.
    assert msharedPreferencesProvider != null;
    this.msharedPreferencesProvider = msharedPreferencesProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MsharedPreferences> msharedPreferencesProvider) {
    return new MainActivity_MembersInjector(msharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The activity is checked before the provider is asked. A null activity then fails with this
    // message, and get() is never called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.msharedPreferences = msharedPreferencesProvider.get();
  }

  /**
   * Unlike injectMembers, this static path does no null check on the activity. A null instance
   * throws a plain NullPointerException at the field write, after get() has already run.
   */
  public static void injectMsharedPreferences(
      MainActivity instance, Provider<MsharedPreferences> msharedPreferencesProvider) {
    instance.msharedPreferences = msharedPreferencesProvider.get();
  }
}
