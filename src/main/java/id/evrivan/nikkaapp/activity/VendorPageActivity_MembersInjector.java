/*
 * Fills VendorPageActivity's restApiInterface and msharedPreferences fields from two Provider
 * objects under Dagger's MembersInjector contract. Each injection calls get on the providers
 * again, so whether instances are shared depends on how the providers are bound. The static inject
 * methods set one field each and skip the null check.
 */
package id.evrivan.nikkaapp.activity;

import dagger.MembersInjector;

import id.evrivan.nikkaapp.config.MsharedPreferences;
import id.evrivan.nikkaapp.config.RestApiInterface;

import javax.inject.Provider;

public final class VendorPageActivity_MembersInjector implements MembersInjector<VendorPageActivity> {
  private final Provider<RestApiInterface> restApiInterfaceProvider;

  private final Provider<MsharedPreferences> msharedPreferencesProvider;

  public VendorPageActivity_MembersInjector(Provider<RestApiInterface> restApiInterfaceProvider, Provider<MsharedPreferences> msharedPreferencesProvider) {  
      // These checks run only when assertions are enabled, so a null provider would otherwise fail
      // later, at injection time.
      assert restApiInterfaceProvider != null;
    this.restApiInterfaceProvider = restApiInterfaceProvider;
      assert msharedPreferencesProvider != null;
    this.msharedPreferencesProvider = msharedPreferencesProvider;  }

  /**
   * Factory returning the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<VendorPageActivity> create(Provider<RestApiInterface> restApiInterfaceProvider, Provider<MsharedPreferences> msharedPreferencesProvider) {  
      return new VendorPageActivity_MembersInjector(restApiInterfaceProvider, msharedPreferencesProvider);
  }

  @Override
  public void injectMembers(VendorPageActivity instance) {  
    // Fails fast with a clear message instead of a field write on null.
    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");
    }    instance.restApiInterface = restApiInterfaceProvider.get();
    instance.msharedPreferences = msharedPreferencesProvider.get();  
  }

  /**
   * Sets only this field and does not check instance for null.
   */
  public static void injectRestApiInterface(VendorPageActivity instance, Provider<RestApiInterface> restApiInterfaceProvider) {
    instance.restApiInterface = restApiInterfaceProvider.get();
  }

  public static void injectMsharedPreferences(VendorPageActivity instance, Provider<MsharedPreferences> msharedPreferencesProvider) {
    instance.msharedPreferences = msharedPreferencesProvider.get();
  }
}
