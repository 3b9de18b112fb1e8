/*
 * Writes a RestApiInterface from its Provider into the restApiInterface field that IdeasLikeJob
 * inherits from BaseJob. create or the constructor builds the injector, and injectMembers applies
 * it.
 */
package id.evrivan.nikkaapp.job;

import dagger.MembersInjector;

import id.evrivan.nikkaapp.config.RestApiInterface;

import javax.inject.Provider;

public final class IdeasLikeJob_MembersInjector implements MembersInjector<IdeasLikeJob> {
  private final Provider<RestApiInterface> restApiInterfaceProvider;

  public IdeasLikeJob_MembersInjector(Provider<RestApiInterface> restApiInterfaceProvider) {
    assert restApiInterfaceProvider != null;
    this.restApiInterfaceProvider = restApiInterfaceProvider;
  }

  public static MembersInjector<IdeasLikeJob> create(
      Provider<RestApiInterface> restApiInterfaceProvider) {
    return new IdeasLikeJob_MembersInjector(restApiInterfaceProvider);
  }

  @Override
  public void injectMembers(IdeasLikeJob instance) {
    // A null job throws before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.restApiInterface = restApiInterfaceProvider.get();
  }
}
