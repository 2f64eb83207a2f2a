/*
 * Each static method writes one dependency into the given activity, with no null check and no
 * return value. A null passed in is stored as it is and only fails later, when the activity uses
 * the field. onCreate needs at least cloakPreferences and cloakBus set before it builds the view
 * model.
 */
package com.gartevex.cloak.ui.activities;

import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.net.executors.TargetsUpdaterExecutor;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.util.CloakPreferences;

/**
 * Fills the five injected fields of TransporterSettingsActivity; the fields are package-visible, so
 * the static setters assign them directly.
 */
public final class TransporterSettingsActivity_MembersInjector {

  /**
   * Private and empty: the class only holds static setters and is never instantiated.
   */
  private TransporterSettingsActivity_MembersInjector() {
  }

  public static void injectCloakPreferences(TransporterSettingsActivity instance,
      CloakPreferences cloakPreferences) {
    instance.cloakPreferences = cloakPreferences;
  }

  public static void injectQueries(TransporterSettingsActivity instance, Queries queries) {
    instance.queries = queries;
  }

  public static void injectAnalyticsTracker(TransporterSettingsActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectCloakBus(TransporterSettingsActivity instance, CloakBus cloakBus) {
    instance.cloakBus = cloakBus;
  }

  public static void injectTargetsUpdaterExecutor(TransporterSettingsActivity instance,
      TargetsUpdaterExecutor targetsUpdaterExecutor) {
    instance.targetsUpdaterExecutor = targetsUpdaterExecutor;
  }
}
