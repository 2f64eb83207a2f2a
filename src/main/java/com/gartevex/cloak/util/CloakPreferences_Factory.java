/*
 * Dagger factory that builds CloakPreferences from a Context provider. Each get() call asks the
 * provider for a Context and passes it to newInstance, which constructs a new CloakPreferences
 * every time.
 */
package com.gartevex.cloak.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloakPreferences_Factory implements Factory<CloakPreferences> {
  private final Provider<Context> contextProvider;

  public CloakPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CloakPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static CloakPreferences_Factory create(Provider<Context> contextProvider) {
    return new CloakPreferences_Factory(contextProvider);
  }

  public static CloakPreferences newInstance(Context context) {
    return new CloakPreferences(context);
  }
}
