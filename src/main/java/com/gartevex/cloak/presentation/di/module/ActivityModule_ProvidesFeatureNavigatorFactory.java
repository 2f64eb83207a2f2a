/*
 * Supplies a FeatureNavigator to Dagger by asking the ActivityModule for one built around an
 * Activity. The Activity comes from its own provider, and a null navigator is rejected.
 */
package com.gartevex.cloak.presentation.di.module;

import android.app.Activity;

import com.gartevex.cloak.presentation.navigation.FeatureNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesFeatureNavigatorFactory implements Factory<FeatureNavigator> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvidesFeatureNavigatorFactory(ActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FeatureNavigator get() {
    // The activity is fetched from its provider before the module is called, on every get(), so a
    // new navigator request can see a different Activity.
    return providesFeatureNavigator(module, activityProvider.get());
  }

  public static ActivityModule_ProvidesFeatureNavigatorFactory create(ActivityModule module,
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvidesFeatureNavigatorFactory(module, activityProvider);
  }

  public static FeatureNavigator providesFeatureNavigator(ActivityModule instance,
      Activity activity) {
    // A null return from the module throws a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.providesFeatureNavigator(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
