/*
 * Sets the restApiInterface field of a BaseJob from a Provider. It does this either through an
 * injector made by create or through the static injectRestApiInterface.
 */
package id.evrivan.nikkaapp.job;

import dagger.MembersInjector;

import id.evrivan.nikkaapp.config.RestApiInterface;

import javax.inject.Provider;

public final class BaseJob_MembersInjector implements MembersInjector<BaseJob> {
  private final Provider<RestApiInterface> restApiInterfaceProvider;

  public BaseJob_MembersInjector(Provider<RestApiInterface> restApiInterfaceProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider is kept and
    // fails later at get().
    assert restApiInterfaceProvider != null;
    this.restApiInterfaceProvider = restApiInterfaceProvider;
  }

  public static MembersInjector<BaseJob> create(
      Provider<RestApiInterface> restApiInterfaceProvider) {
    return new BaseJob_MembersInjector(restApiInterfaceProvider);
  }

  @Override
  public void injectMembers(BaseJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so every job takes whatever the provider returns at that
    // moment.
    instance.restApiInterface = restApiInterfaceProvider.get();
  }

  public static void injectRestApiInterface(
      BaseJob instance, Provider<RestApiInterface> restApiInterfaceProvider) {
    // Unlike injectMembers, this has no null check, so a null instance throws NullPointerException
    // at the field write.
    instance.restApiInterface = restApiInterfaceProvider.get();
  }
}
