/*
 * Fills restApiInterface on a FetchArticleJob from a Provider, and FetchArticleJob reads that
 * field in onRun. create wraps the provider, and injectMembers rejects a null job with
 * NullPointerException before it writes the field.
 */
package id.evrivan.nikkaapp.job;

import dagger.MembersInjector;

import id.evrivan.nikkaapp.config.RestApiInterface;

import javax.inject.Provider;

public final class FetchArticleJob_MembersInjector implements MembersInjector<FetchArticleJob> {
  private final Provider<RestApiInterface> restApiInterfaceProvider;

  public FetchArticleJob_MembersInjector(Provider<RestApiInterface> restApiInterfaceProvider) {
    assert restApiInterfaceProvider != null;
    this.restApiInterfaceProvider = restApiInterfaceProvider;
  }

  public static MembersInjector<FetchArticleJob> create(
      Provider<RestApiInterface> restApiInterfaceProvider) {
    return new FetchArticleJob_MembersInjector(restApiInterfaceProvider);
  }

  @Override
  public void injectMembers(FetchArticleJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is declared on BaseJob, and same-package access lets this class write it directly.
    instance.restApiInterface = restApiInterfaceProvider.get();
  }
}
