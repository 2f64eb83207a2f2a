/*
 * Builds AnalyticsTracker instances for dependency injection: get asks the stored provider for a
 * Context on each call and hands it to newInstance. Because newInstance always constructs a fresh
 * tracker, repeated get calls never share one tracker object.
 */
package com.gartevex.cloak.tracking;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsTracker_Factory implements Factory<AnalyticsTracker> {
  private final Provider<Context> contextProvider;

  public AnalyticsTracker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return newInstance(contextProvider.get());
  }

  public static AnalyticsTracker_Factory create(Provider<Context> contextProvider) {
    return new AnalyticsTracker_Factory(contextProvider);
  }

  public static AnalyticsTracker newInstance(Context context) {
    return new AnalyticsTracker(context);
  }
}
