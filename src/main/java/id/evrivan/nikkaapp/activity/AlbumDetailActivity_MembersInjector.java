/*
 * Fills the restApiInterface field of an AlbumDetailActivity from a Provider, as Dagger's
 * MembersInjector. Each injection calls the provider's get, so whether screens share one client
 * depends on how that provider is scoped; getData needs the field set before it runs.
 */
package id.evrivan.nikkaapp.activity;

import dagger.MembersInjector;

import id.evrivan.nikkaapp.config.RestApiInterface;

import javax.inject.Provider;

public final class AlbumDetailActivity_MembersInjector implements MembersInjector<AlbumDetailActivity> {
  private final Provider<RestApiInterface> restApiInterfaceProvider;

  public AlbumDetailActivity_MembersInjector(
      Provider<RestApiInterface> restApiInterfaceProvider) {
    assert restApiInterfaceProvider != null;
    this.restApiInterfaceProvider = restApiInterfaceProvider;
  }

  public static MembersInjector<AlbumDetailActivity> create(
      Provider<RestApiInterface> restApiInterfaceProvider) {
    return new AlbumDetailActivity_MembersInjector(restApiInterfaceProvider);
  }

  @Override
  public void injectMembers(AlbumDetailActivity instance) {
    // A null target fails at once with a clear message rather than later inside the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.restApiInterface = restApiInterfaceProvider.get();
  }

  /**
   * Sets only this one field on an existing instance and has no null check of its own.
   */
  public static void injectRestApiInterface(
      AlbumDetailActivity instance, Provider<RestApiInterface> restApiInterfaceProvider) {
    instance.restApiInterface = restApiInterfaceProvider.get();
  }
}
