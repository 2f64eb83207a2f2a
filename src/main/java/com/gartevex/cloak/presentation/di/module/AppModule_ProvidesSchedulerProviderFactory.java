/*
 * Supplies the SchedulerProvider chosen by the AppModule to Dagger. Every get() calls the module
 * again, and null is rejected.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.presentation.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public AppModule_ProvidesSchedulerProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return providesSchedulerProvider(module);
  }

  public static AppModule_ProvidesSchedulerProviderFactory create(AppModule module) {
    return new AppModule_ProvidesSchedulerProviderFactory(module);
  }

  /**
   * A null SchedulerProvider from the module throws a NullPointerException with the fixed message.
   */
  public static SchedulerProvider providesSchedulerProvider(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
