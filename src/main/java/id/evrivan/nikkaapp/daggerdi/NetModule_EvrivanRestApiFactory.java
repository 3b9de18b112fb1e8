package id.evrivan.nikkaapp.daggerdi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.evrivan.nikkaapp.config.RestApiInterface;

/**
 * Each get() builds a new client through evrivanRestApi(). DaggerDiComponent wraps this factory in
 * DoubleCheck, so only the first call does so.
 */
public final class NetModule_EvrivanRestApiFactory implements Factory<RestApiInterface> {
  private final NetModule module;

  public NetModule_EvrivanRestApiFactory(NetModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RestApiInterface get() {
    return Preconditions.checkNotNull(
        module.evrivanRestApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestApiInterface> create(NetModule module) {
    return new NetModule_EvrivanRestApiFactory(module);
  }
}
