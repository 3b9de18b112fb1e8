/*
 * Dagger members injector for VendorAlbumsActivity that sets its one @Inject field, the
 * RestApiInterface. The provider is stored at construction, and get() is called once per injected
 * activity. The static method sets the same field directly from a given provider.
 */
package id.evrivan.nikkaapp.activity;

import dagger.MembersInjector;

import id.evrivan.nikkaapp.config.RestApiInterface;

import javax.inject.Provider;

public final class VendorAlbumsActivity_MembersInjector
    implements MembersInjector<VendorAlbumsActivity> {
  private final Provider<RestApiInterface> restApiInterfaceProvider;

  public VendorAlbumsActivity_MembersInjector(
      Provider<RestApiInterface> restApiInterfaceProvider) {
    assert restApiInterfaceProvider != null;
    // The null check is an assert, so it runs only when assertions are enabled.
    this.restApiInterfaceProvider = restApiInterfaceProvider;
  }

  public static MembersInjector<VendorAlbumsActivity> create(
      Provider<RestApiInterface> restApiInterfaceProvider) {
    return new VendorAlbumsActivity_MembersInjector(restApiInterfaceProvider);
  }

  @Override
  public void injectMembers(VendorAlbumsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance is rejected just above, before the field is written.
    instance.restApiInterface = restApiInterfaceProvider.get();
  }

  public static void injectRestApiInterface(
      VendorAlbumsActivity instance, Provider<RestApiInterface> restApiInterfaceProvider) {
    instance.restApiInterface = restApiInterfaceProvider.get();
  }
}
