/*
 * Fills the two @Inject fields of FragmentHomeDashboard, msharedPreferences and restApiInterface,
 * from providers given at construction. create builds an instance from those providers;
 * injectMembers sets both fields on a non-null fragment by calling each provider once, while the
 * two static methods each set one field from a provider passed in. The fields are package-private,
 * which lets this class in the same package write them directly.
 */
package id.evrivan.nikkaapp.fragment;

import dagger.MembersInjector;

import id.evrivan.nikkaapp.config.MsharedPreferences;
import id.evrivan.nikkaapp.config.RestApiInterface;

import javax.inject.Provider;

public final class FragmentHomeDashboard_MembersInjector implements MembersInjector<FragmentHomeDashboard> {
  private final Provider<MsharedPreferences> msharedPreferencesProvider;

  private final Provider<RestApiInterface> restApiInterfaceProvider;

  public FragmentHomeDashboard_MembersInjector(
      Provider<MsharedPreferences> msharedPreferencesProvider,
      Provider<RestApiInterface> restApiInterfaceProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is
    // accepted here.
    assert msharedPreferencesProvider != null;
    this.msharedPreferencesProvider = msharedPreferencesProvider;
    assert restApiInterfaceProvider != null;
    this.restApiInterfaceProvider = restApiInterfaceProvider;
  }

  public static MembersInjector<FragmentHomeDashboard> create(
      Provider<MsharedPreferences> msharedPreferencesProvider,
      Provider<RestApiInterface> restApiInterfaceProvider) {
    return new FragmentHomeDashboard_MembersInjector(
        msharedPreferencesProvider, restApiInterfaceProvider);
  }

  @Override
  public void injectMembers(FragmentHomeDashboard instance) {
    // Fails with a descriptive NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.msharedPreferences = msharedPreferencesProvider.get();
    instance.restApiInterface = restApiInterfaceProvider.get();
  }

  public static void injectMsharedPreferences(
      FragmentHomeDashboard instance, Provider<MsharedPreferences> msharedPreferencesProvider) {
    instance.msharedPreferences = msharedPreferencesProvider.get();
  }

  public static void injectRestApiInterface(
      FragmentHomeDashboard instance, Provider<RestApiInterface> restApiInterfaceProvider) {
    instance.restApiInterface = restApiInterfaceProvider.get();
  }
}
