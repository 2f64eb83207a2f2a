/*
 * Supplies an AnalyticsGateway that GatewayModule.providesAnalyticsGateway builds around a
 * FirebaseAnalytics instance. get() pulls the FirebaseAnalytics object from its provider and hands
 * it to the static helper, which throws NullPointerException when the module returns null. Every
 * get() reaches the module again, because the class stores no gateway.
 */
package com.gartevex.cloak.presentation.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvidesAnalyticsGatewayFactory implements Factory<AnalyticsGateway> {
  private final GatewayModule module;

  /**
   * Resolved on each get() call, not when the factory is built.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public GatewayModule_ProvidesAnalyticsGatewayFactory(
      GatewayModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider
  ) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsGateway get() {
    return providesAnalyticsGateway(module, firebaseAnalyticsProvider.get());
  }

  public static GatewayModule_ProvidesAnalyticsGatewayFactory create(GatewayModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new GatewayModule_ProvidesAnalyticsGatewayFactory(module, firebaseAnalyticsProvider);
  }

  public static AnalyticsGateway providesAnalyticsGateway(GatewayModule instance,
      FirebaseAnalytics firebaseAnalytics) {
    // The message becomes the NullPointerException text for a null module result.
    return Preconditions.checkNotNull(instance.providesAnalyticsGateway(firebaseAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
