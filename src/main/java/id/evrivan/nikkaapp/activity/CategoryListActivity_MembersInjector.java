/*
 * Fills the restApiInterface field of a CategoryListActivity from a Provider, as Dagger's
 * MembersInjector. Each injection calls the provider's get, so whether screens share one client
 * depends on how that provider is scoped.
 */
package id.evrivan.nikkaapp.activity;

import dagger.MembersInjector;

import id.evrivan.nikkaapp.config.RestApiInterface;

import javax.inject.Provider;

public final class CategoryListActivity_MembersInjector implements MembersInjector<CategoryListActivity> {
  private final Provider<RestApiInterface> restApiInterfaceProvider;

  public CategoryListActivity_MembersInjector(
      Provider<RestApiInterface> restApiInterfaceProvider) {
    // The provider is checked only when Java assertions are enabled.
    assert restApiInterfaceProvider != null;
    this.restApiInterfaceProvider = restApiInterfaceProvider;
  }

  public static MembersInjector<CategoryListActivity> create(
      Provider<RestApiInterface> restApiInterfaceProvider) {
    return new CategoryListActivity_MembersInjector(restApiInterfaceProvider);
  }

  @Override
  public void injectMembers(CategoryListActivity instance) {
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
      CategoryListActivity instance, Provider<RestApiInterface> restApiInterfaceProvider) {
    instance.restApiInterface = restApiInterfaceProvider.get();
  }
}
