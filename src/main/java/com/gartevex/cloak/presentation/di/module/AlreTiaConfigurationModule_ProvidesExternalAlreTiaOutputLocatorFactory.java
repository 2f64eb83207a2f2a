/*
 * Supplies an ExternalAlreTiaOutputLocator by calling the module's
 * providesExternalAlreTiaOutputLocator and rejecting a null result. The instance get() and the
 * static proxy run the same call and the same check, and create only wraps a module in a new
 * factory.
 */
package com.gartevex.cloak.presentation.di.module;

import com.vallazo.alretia.implementation.output.ExternalAlreTiaOutputLocator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds an ExternalAlreTiaOutputLocator. It depends on nothing but the module instance.
 */
public final class AlreTiaConfigurationModule_ProvidesExternalAlreTiaOutputLocatorFactory implements Factory<ExternalAlreTiaOutputLocator> {
  private final AlreTiaConfigurationModule module;

  public AlreTiaConfigurationModule_ProvidesExternalAlreTiaOutputLocatorFactory(
      AlreTiaConfigurationModule module) {
    this.module = module;
  }

  @Override
  public ExternalAlreTiaOutputLocator get() {
    // Nothing is stored between calls, so each get() asks the module again. A null return throws
    // NullPointerException with the message below instead of passing null on.
    return Preconditions.checkNotNull(
        module.providesExternalAlreTiaOutputLocator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AlreTiaConfigurationModule_ProvidesExternalAlreTiaOutputLocatorFactory create(
      AlreTiaConfigurationModule module) {
    // The module is not checked here, so a null module fails only when get() dereferences it.
    return new AlreTiaConfigurationModule_ProvidesExternalAlreTiaOutputLocatorFactory(module);
  }

  /** Proxies {@link AlreTiaConfigurationModule#providesExternalAlreTiaOutputLocator()}. */
  public static ExternalAlreTiaOutputLocator providesExternalAlreTiaOutputLocator(
      AlreTiaConfigurationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesExternalAlreTiaOutputLocator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
