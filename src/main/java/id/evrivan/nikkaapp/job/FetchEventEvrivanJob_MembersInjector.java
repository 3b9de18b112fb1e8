/*
 * Holds a Provider of RestApiInterface and writes what it returns into a FetchEventEvrivanJob each
 * time injectMembers runs. create is a static shorthand for the constructor.
 */
package id.evrivan.nikkaapp.job;

import dagger.MembersInjector;

import id.evrivan.nikkaapp.config.RestApiInterface;

import javax.inject.Provider;

/**
 * Injects only restApiInterface into FetchEventEvrivanJob.
 */
public final class FetchEventEvrivanJob_MembersInjector
    implements MembersInjector<FetchEventEvrivanJob> {
  private final Provider<RestApiInterface> restApiInterfaceProvider;

  public FetchEventEvrivanJob_MembersInjector(Provider<RestApiInterface> restApiInterfaceProvider) {
    // The null check is an assert, active only when assertions are on; otherwise a null provider
    // fails at the first injectMembers call.
    assert restApiInterfaceProvider != null;
    this.restApiInterfaceProvider = restApiInterfaceProvider;
  }

  public static MembersInjector<FetchEventEvrivanJob> create(
      Provider<RestApiInterface> restApiInterfaceProvider) {
    return new FetchEventEvrivanJob_MembersInjector(restApiInterfaceProvider);
  }

  @Override
  public void injectMembers(FetchEventEvrivanJob instance) {
    // A null job is rejected with an explicit message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.restApiInterface = restApiInterfaceProvider.get();
  }
}
