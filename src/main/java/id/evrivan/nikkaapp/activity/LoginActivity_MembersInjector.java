/*
 * Injects LoginActivity's two fields, restApiInterface and msharedPreferences, each from its own
 * Provider. injectMembers sets both after rejecting a null activity, while the two static inject
 * methods each set one field without that check. Every call asks its provider again.
 */
package id.evrivan.nikkaapp.activity;

import dagger.MembersInjector;

import id.evrivan.nikkaapp.config.MsharedPreferences;
import id.evrivan.nikkaapp.config.RestApiInterface;

import javax.inject.Provider;

/**
 * Fills LoginActivity's restApiInterface and msharedPreferences fields.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<RestApiInterface> restApiInterfaceProvider;
  private final Provider<MsharedPreferences> msharedPreferencesProvider;

  public LoginActivity_MembersInjector(
      Provider<RestApiInterface> restApiInterfaceProvider,
      Provider<MsharedPreferences> msharedPreferencesProvider) {
    // These checks run only when Java assertions are enabled.
    assert restApiInterfaceProvider != null;
    this.restApiInterfaceProvider = restApiInterfaceProvider;
    assert msharedPreferencesProvider != null;
    this.msharedPreferencesProvider = msharedPreferencesProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<RestApiInterface> restApiInterfaceProvider,
      Provider<MsharedPreferences> msharedPreferencesProvider) {
    return new LoginActivity_MembersInjector(restApiInterfaceProvider, msharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are package-private in LoginActivity, which lets this class in the same package
    // assign them directly.
    instance.restApiInterface = restApiInterfaceProvider.get();
    instance.msharedPreferences = msharedPreferencesProvider.get();
  }

  public static void injectRestApiInterface(
      LoginActivity instance, Provider<RestApiInterface> restApiInterfaceProvider) {
    instance.restApiInterface = restApiInterfaceProvider.get();
  }

  public static void injectMsharedPreferences(
      LoginActivity instance, Provider<MsharedPreferences> msharedPreferencesProvider) {
    instance.msharedPreferences = msharedPreferencesProvider.get();
  }
}
