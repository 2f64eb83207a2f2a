/*
 * Supplies a NotificationFactory to Dagger. On each get(), four dependencies are resolved from
 * their providers and handed to the AppModule: the Application, an ApiAwareNotificationBuilder, an
 * IntentCreator and a NotificationManager. The builder dependency is itself produced by another
 * factory in this document, so creating a NotificationFactory also goes through that chain. A null
 * factory from the module is rejected.
 */
package com.gartevex.cloak.presentation.di.module;

import android.app.Application;
import android.app.NotificationManager;

import com.gartevex.cloak.app.presentation.notification.ApiAwareNotificationBuilder;
import com.gartevex.cloak.app.presentation.notification.NotificationFactory;
import com.gartevex.cloak.util.IntentCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only the module and the four providers are held. No built NotificationFactory is cached, so each
 * get() can produce a new one.
 */
public final class AppModule_ProvidesNotificationFactoryFactory implements Factory<NotificationFactory> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ApiAwareNotificationBuilder> apiAwareNotificationBuilderProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public AppModule_ProvidesNotificationFactoryFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<ApiAwareNotificationBuilder> apiAwareNotificationBuilderProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.apiAwareNotificationBuilderProvider = apiAwareNotificationBuilderProvider;
    this.intentCreatorProvider = intentCreatorProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationFactory get() {
    // The providers run left to right: application, notification builder, intent creator, then
    // notification manager. A provider that throws stops the module from being called at all.
    return providesNotificationFactory(module, applicationProvider.get(), apiAwareNotificationBuilderProvider.get(), intentCreatorProvider.get(), notificationManagerProvider.get());
  }

  public static AppModule_ProvidesNotificationFactoryFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<ApiAwareNotificationBuilder> apiAwareNotificationBuilderProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new AppModule_ProvidesNotificationFactoryFactory(module, applicationProvider, apiAwareNotificationBuilderProvider, intentCreatorProvider, notificationManagerProvider);
  }

  public static NotificationFactory providesNotificationFactory(AppModule instance,
      Application application, ApiAwareNotificationBuilder apiAwareNotificationBuilder,
      IntentCreator intentCreator, NotificationManager notificationManager) {
    // The null check guards only the module's return value. The four arguments are passed to the
    // module as the providers returned them.
    return Preconditions.checkNotNull(instance.providesNotificationFactory(application, apiAwareNotificationBuilder, intentCreator, notificationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
