/*
 * Supplies ForgotActivity's single injected field, restApiInterface, from the Dagger provider
 * given at construction. injectMembers rejects a null activity and then takes a value from the
 * provider; the static injectRestApiInterface makes the same assignment without that check.
 */
package id.evrivan.nikkaapp.activity;

import dagger.MembersInjector;

import id.evrivan.nikkaapp.config.RestApiInterface;

import javax.inject.Provider;

public final class ForgotActivity_MembersInjector implements MembersInjector<ForgotActivity> {
  private final Provider<RestApiInterface> restApiInterfaceProvider;

  public ForgotActivity_MembersInjector(Provider<RestApiInterface> restApiInterfaceProvider) {  
    assert restApiInterfaceProvider != null;
    this.restApiInterfaceProvider = restApiInterfaceProvider;
  }

  public static MembersInjector<ForgotActivity> create(Provider<RestApiInterface> restApiInterfaceProvider) {  
      return new ForgotActivity_MembersInjector(restApiInterfaceProvider);
  }

  @Override
  public void injectMembers(ForgotActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field must be non-private for this direct assignment to compile.
    instance.restApiInterface = restApiInterfaceProvider.get();
  }

  public static void injectRestApiInterface(ForgotActivity instance, Provider<RestApiInterface> restApiInterfaceProvider) {  
    instance.restApiInterface = restApiInterfaceProvider.get();
  }
}
