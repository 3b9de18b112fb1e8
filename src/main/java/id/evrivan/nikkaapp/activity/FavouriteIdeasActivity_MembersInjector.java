/*
 * Fills FavouriteIdeasActivity's two injected fields, restApiInterface and msharedPreferences,
 * from the Dagger providers passed to the constructor. injectMembers takes a value from each
 * provider on every call and assigns it directly to the fields, which therefore cannot be private.
 * The static inject methods set a single field the same way, without the null check.
 */
package id.evrivan.nikkaapp.activity;

import dagger.MembersInjector;

import id.evrivan.nikkaapp.config.MsharedPreferences;
import id.evrivan.nikkaapp.config.RestApiInterface;

import javax.inject.Provider;

public final class FavouriteIdeasActivity_MembersInjector implements MembersInjector<FavouriteIdeasActivity> {
  private final Provider<RestApiInterface> restApiInterfaceProvider;

  private final Provider<MsharedPreferences> msharedPreferencesProvider;

  public FavouriteIdeasActivity_MembersInjector(Provider<RestApiInterface> restApiInterfaceProvider, Provider<MsharedPreferences> msharedPreferencesProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // at get().
    assert restApiInterfaceProvider != null;
    this.restApiInterfaceProvider = restApiInterfaceProvider;
    assert msharedPreferencesProvider != null;
    this.msharedPreferencesProvider = msharedPreferencesProvider;
  }

  public static MembersInjector<FavouriteIdeasActivity> create(Provider<RestApiInterface> restApiInterfaceProvider, Provider<MsharedPreferences> msharedPreferencesProvider) {  
      return new FavouriteIdeasActivity_MembersInjector(restApiInterfaceProvider, msharedPreferencesProvider);
  }

  @Override
  public void injectMembers(FavouriteIdeasActivity instance) {  
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.restApiInterface = restApiInterfaceProvider.get();
    instance.msharedPreferences = msharedPreferencesProvider.get();
  }

  public static void injectRestApiInterface(FavouriteIdeasActivity instance, Provider<RestApiInterface> restApiInterfaceProvider) {  
    instance.restApiInterface = restApiInterfaceProvider.get();
  }

  public static void injectMsharedPreferences(FavouriteIdeasActivity instance, Provider<MsharedPreferences> msharedPreferencesProvider) {  
    instance.msharedPreferences = msharedPreferencesProvider.get();
  }
}
