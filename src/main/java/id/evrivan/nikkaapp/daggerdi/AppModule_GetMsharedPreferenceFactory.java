/*
 * Adapts AppModule.getMsharedPreference() to Dagger's Factory interface: each get() calls the
 * module again and throws NullPointerException if it returns null. DaggerDiComponent wraps this
 * factory in DoubleCheck, so the module method runs once per component.
 */
package id.evrivan.nikkaapp.daggerdi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.evrivan.nikkaapp.config.MsharedPreferences;

public final class AppModule_GetMsharedPreferenceFactory implements Factory<MsharedPreferences> {
  private final AppModule module;

  public AppModule_GetMsharedPreferenceFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MsharedPreferences get() {
    return Preconditions.checkNotNull(
        module.getMsharedPreference(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MsharedPreferences> create(AppModule module) {
    return new AppModule_GetMsharedPreferenceFactory(module);
  }
}
