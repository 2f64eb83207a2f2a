/*
 * Hands out the ObjectMapper from DataModule.providesObjectMapper, which needs no inputs; the
 * static helper turns a null result into a NullPointerException.
 */
package com.gartevex.cloak.dagger;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvidesObjectMapperFactory implements Factory<ObjectMapper> {
  private final DataModule module;

  public DataModule_ProvidesObjectMapperFactory(DataModule module) {
    this.module = module;
  }

  public static DataModule_ProvidesObjectMapperFactory create(DataModule module) {
    return new DataModule_ProvidesObjectMapperFactory(module);
  }

  public static ObjectMapper providesObjectMapper(DataModule instance) {
    return Preconditions.checkNotNull(
        instance.providesObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ObjectMapper get() {
    // No provider is consulted; each call runs the module method again, and DataModule builds a
    // new mapper each time.
    return providesObjectMapper(module);
  }
}
