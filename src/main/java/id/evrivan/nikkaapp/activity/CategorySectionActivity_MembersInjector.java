/*
 * Injects CategorySectionActivity's restApiInterface field from a Provider. injectMembers rejects
 * a null activity, while injectRestApiInterface sets the same field without that check. Each call
 * asks the provider again, so whether instances are shared depends on the provider's scoping.
 */
package id.evrivan.nikkaapp.activity;

import dagger.MembersInjector;

import id.evrivan.nikkaapp.config.RestApiInterface;

import javax.inject.Provider;

/**
 * Fills CategorySectionActivity's restApiInterface field.
 */
public final class CategorySectionActivity_MembersInjector
    implements MembersInjector<CategorySectionActivity> {
  private final Provider<RestApiInterface> restApiInterfaceProvider;

  public CategorySectionActivity_MembersInjector(
      Provider<RestApiInterface> restApiInterfaceProvider) {
    // This check runs only when Java assertions are enabled.
    assert restApiInterfaceProvider != null;
    this.restApiInterfaceProvider = restApiInterfaceProvider;
  }

  public static MembersInjector<CategorySectionActivity> create(
      Provider<RestApiInterface> restApiInterfaceProvider) {
    return new CategorySectionActivity_MembersInjector(restApiInterfaceProvider);
  }

  @Override
  public void injectMembers(CategorySectionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.restApiInterface = restApiInterfaceProvider.get();
  }

  public static void injectRestApiInterface(
      CategorySectionActivity instance, Provider<RestApiInterface> restApiInterfaceProvider) {
    instance.restApiInterface = restApiInterfaceProvider.get();
  }
}
