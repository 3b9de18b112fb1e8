/*
 * Fills the two injected fields of FragmentSlider, the REST interface and the shared preferences
 * wrapper, from providers held by this object. injectMembers sets both fields, and the static
 * helpers set one field each from a provider passed in. Each call asks its provider for a value
 * again.
 */
package id.evrivan.nikkaapp.fragment;

import dagger.MembersInjector;

import id.evrivan.nikkaapp.config.MsharedPreferences;
import id.evrivan.nikkaapp.config.RestApiInterface;

import javax.inject.Provider;

public final class FragmentSlider_MembersInjector implements MembersInjector<FragmentSlider> {
  private final Provider<RestApiInterface> restApiInterfaceProvider;

  private final Provider<MsharedPreferences> msharedPreferencesProvider;

  public FragmentSlider_MembersInjector(
      Provider<RestApiInterface> restApiInterfaceProvider,
      Provider<MsharedPreferences> msharedPreferencesProvider) {
    // Java asserts run only when enabled with -ea, so a null provider otherwise passes here and
    // fails later, at get().
    assert restApiInterfaceProvider != null;
    this.restApiInterfaceProvider = restApiInterfaceProvider;
    assert msharedPreferencesProvider != null;
    this.msharedPreferencesProvider = msharedPreferencesProvider;
  }

  public static MembersInjector<FragmentSlider> create(
      Provider<RestApiInterface> restApiInterfaceProvider,
      Provider<MsharedPreferences> msharedPreferencesProvider) {
    return new FragmentSlider_MembersInjector(restApiInterfaceProvider, msharedPreferencesProvider);
  }

  @Override
  public void injectMembers(FragmentSlider instance) {
    // A null fragment fails at once with a clear message, before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.restApiInterface = restApiInterfaceProvider.get();
    instance.msharedPreferences = msharedPreferencesProvider.get();
  }

  public static void injectRestApiInterface(
      FragmentSlider instance, Provider<RestApiInterface> restApiInterfaceProvider) {
    instance.restApiInterface = restApiInterfaceProvider.get();
  }

  public static void injectMsharedPreferences(
      FragmentSlider instance, Provider<MsharedPreferences> msharedPreferencesProvider) {
    instance.msharedPreferences = msharedPreferencesProvider.get();
  }
}
