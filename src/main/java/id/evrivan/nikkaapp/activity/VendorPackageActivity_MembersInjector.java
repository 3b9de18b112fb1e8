/*
 * Sets the activity's restApiInterface field from a RestApiInterface provider, either through an
 * injector built with create and its injectMembers, or in one step through the static
 * injectRestApiInterface. The provider is asked again on every call, so each injection receives
 * whatever it supplies at that moment.
 */
package id.evrivan.nikkaapp.activity;

import dagger.MembersInjector;

import id.evrivan.nikkaapp.config.RestApiInterface;

import javax.inject.Provider;

public final class VendorPackageActivity_MembersInjector
    implements MembersInjector<VendorPackageActivity> {
  private final Provider<RestApiInterface> restApiInterfaceProvider;

  public VendorPackageActivity_MembersInjector(
      Provider<RestApiInterface> restApiInterfaceProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, when
    // injectMembers calls get().
    assert restApiInterfaceProvider != null;
    this.restApiInterfaceProvider = restApiInterfaceProvider;
  }

  public static MembersInjector<VendorPackageActivity> create(
      Provider<RestApiInterface> restApiInterfaceProvider) {
    return new VendorPackageActivity_MembersInjector(restApiInterfaceProvider);
  }

  @Override
  public void injectMembers(VendorPackageActivity instance) {
    if (instance == null) {
      // A null activity is rejected with a NullPointerException before the provider is asked for
      // anything.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.restApiInterface = restApiInterfaceProvider.get();
  }

  /**
   * Static form that sets the field on one given instance without building an injector.
   */
  public static void injectRestApiInterface(
      VendorPackageActivity instance, Provider<RestApiInterface> restApiInterfaceProvider) {
    instance.restApiInterface = restApiInterfaceProvider.get();
  }
}
