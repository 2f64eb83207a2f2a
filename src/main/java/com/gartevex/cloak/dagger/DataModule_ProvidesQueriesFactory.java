/*
 * Hands out Queries from DataModule.providesQueries, failing with NullPointerException if the
 * module returns null.
 */
package com.gartevex.cloak.dagger;

import com.gartevex.cloak.database.Queries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvidesQueriesFactory implements Factory<Queries> {
  private final DataModule module;

  public DataModule_ProvidesQueriesFactory(DataModule module) {
    this.module = module;
  }

  public static DataModule_ProvidesQueriesFactory create(DataModule module) {
    return new DataModule_ProvidesQueriesFactory(module);
  }

  /**
   * Static so the provision can run without building the factory.
   */
  public static Queries providesQueries(DataModule instance) {
    return Preconditions.checkNotNull(
        instance.providesQueries(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Queries get() {
    // Each call reaches DataModule, which creates a fresh Queries every time.
    return providesQueries(module);
  }
}
