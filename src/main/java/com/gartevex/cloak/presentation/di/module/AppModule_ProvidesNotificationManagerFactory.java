/*
 * Supplies the NotificationManager that the AppModule returns to Dagger. Each get() calls the
 * module, and a null result is rejected.
 */
package com.gartevex.cloak.presentation.di.module;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
  private final AppModule module;

  public AppModule_ProvidesNotificationManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    return providesNotificationManager(module);
  }

  public static AppModule_ProvidesNotificationManagerFactory create(AppModule module) {
    return new AppModule_ProvidesNotificationManagerFactory(module);
  }

  /**
   * A null manager from the module throws a NullPointerException carrying the fixed message.
   */
  public static NotificationManager providesNotificationManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesNotificationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
