/*
 * Dagger members injector for RegisterActivity that sets its one @Inject field. It takes the
 * RestApiInterface provider once at construction and asks it for a value each time an activity is
 * injected.
 */
package id.evrivan.nikkaapp.activity;

import dagger.MembersInjector;

import id.evrivan.nikkaapp.config.RestApiInterface;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector
    implements MembersInjector<RegisterActivity> {
  private final Provider<RestApiInterface> restApiInterfaceProvider;

  public RegisterActivity_MembersInjector(Provider<RestApiInterface> restApiInterfaceProvider) {
    assert restApiInterfaceProvider != null;
    this.restApiInterfaceProvider = restApiInterfaceProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RestApiInterface> restApiInterfaceProvider) {
    return new RegisterActivity_MembersInjector(restApiInterfaceProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() is made on every injection, so whether activities share one instance depends on
    // the provider's scope.
    instance.restApiInterface = restApiInterfaceProvider.get();
  }

  /**
   * Static form for callers that inject this single field without building an injector.
   */
  public static void injectRestApiInterface(
      RegisterActivity instance, Provider<RestApiInterface> restApiInterfaceProvider) {
    instance.restApiInterface = restApiInterfaceProvider.get();
  }
}
