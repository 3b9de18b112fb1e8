/*
 * Gives a FetchDetailArticleJob its restApiInterface from a Provider, in the same shape as the
 * other job injectors. create builds the injector, and injectMembers writes the field after
 * refusing a null job.
 */
package id.evrivan.nikkaapp.job;

import dagger.MembersInjector;

import id.evrivan.nikkaapp.config.RestApiInterface;

import javax.inject.Provider;

public final class FetchDetailArticleJob_MembersInjector
    implements MembersInjector<FetchDetailArticleJob> {
  private final Provider<RestApiInterface> restApiInterfaceProvider;

  public FetchDetailArticleJob_MembersInjector(
      Provider<RestApiInterface> restApiInterfaceProvider) {
    // This check runs only when assertions are enabled, so otherwise a null provider fails at the
    // first injectMembers call.
    assert restApiInterfaceProvider != null;
    this.restApiInterfaceProvider = restApiInterfaceProvider;
  }

  public static MembersInjector<FetchDetailArticleJob> create(
      Provider<RestApiInterface> restApiInterfaceProvider) {
    return new FetchDetailArticleJob_MembersInjector(restApiInterfaceProvider);
  }

  @Override
  public void injectMembers(FetchDetailArticleJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get() runs on each call, so a job that is injected again receives a new reference
    // from the provider.
    instance.restApiInterface = restApiInterfaceProvider.get();
  }
}
