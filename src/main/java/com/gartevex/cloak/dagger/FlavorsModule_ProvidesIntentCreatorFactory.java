/*
 * Hands out the IntentCreator from FlavorsModule.providesIntentCreator. The static helper throws
 * NullPointerException with a fixed message if the module returns null, and get() uses it, so each
 * request is checked.
 */
package com.gartevex.cloak.dagger;

import com.gartevex.cloak.util.IntentCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlavorsModule_ProvidesIntentCreatorFactory implements Factory<IntentCreator> {
  private final FlavorsModule module;

  public FlavorsModule_ProvidesIntentCreatorFactory(FlavorsModule module) {
    this.module = module;
  }

  public static FlavorsModule_ProvidesIntentCreatorFactory create(FlavorsModule module) {
    return new FlavorsModule_ProvidesIntentCreatorFactory(module);
  }

  public static IntentCreator providesIntentCreator(FlavorsModule instance) {
    return Preconditions.checkNotNull(
        instance.providesIntentCreator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IntentCreator get() {
    // FlavorsModule creates a new DefaultIntentCreator on every call.
    return providesIntentCreator(module);
  }
}
