/*
 * Supplies an ApiAwareNotificationBuilder to Dagger. Each get() first resolves an Application and
 * a NotificationManager from their providers and then asks the ApiAwareModule to build the builder
 * from them. This class does no caching, so whether instances are shared depends on the providers
 * and the module.
 */
package com.gartevex.cloak.presentation.di.module;

import android.app.Application;
import android.app.NotificationManager;

import com.gartevex.cloak.app.presentation.notification.ApiAwareNotificationBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiAwareModule_ProvidesApiAwareNotificationBuilderFactory implements Factory<ApiAwareNotificationBuilder> {
  private final ApiAwareModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public ApiAwareModule_ProvidesApiAwareNotificationBuilderFactory(ApiAwareModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public ApiAwareNotificationBuilder get() {
    // Arguments are evaluated left to right, so the application provider is called before the
    // notification manager provider.
    return providesApiAwareNotificationBuilder(module, applicationProvider.get(), notificationManagerProvider.get());
  }

  public static ApiAwareModule_ProvidesApiAwareNotificationBuilderFactory create(
      ApiAwareModule module, Provider<Application> applicationProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new ApiAwareModule_ProvidesApiAwareNotificationBuilderFactory(module, applicationProvider, notificationManagerProvider);
  }

  public static ApiAwareNotificationBuilder providesApiAwareNotificationBuilder(
      ApiAwareModule instance, Application application, NotificationManager notificationManager) {
    // A null builder from the module is turned into a NullPointerException with the fixed message
    // instead of being injected.
    return Preconditions.checkNotNull(instance.providesApiAwareNotificationBuilder(application, notificationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
