package com.gartevex.cloak.ui.activities;

import android.os.Bundle;

import h.b_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves the three operation ids into the instance state bundle and restores them, so pending
 * results still match after recreation.
 */
public class AccountSettingsActivity$$Icepick<T extends AccountSettingsActivity> extends b_2.b_3<T> {
  private static final Map<String, ?> BUNDLERS = new HashMap<>();
  private static final b_2.a bundleHelper =
      new b_2.a("com.gartevex.cloak.ui.activities.AccountSettingsActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state, the fields keep their -1 defaults.
    if (state == null) {
      return;
    }

    // The keys must match the ones written in save.
    target.mOpIdLogout = bundleHelper.a(state, "mOpIdLogout");
    target.mOpIdFetchStatus = bundleHelper.a(state, "mOpIdFetchStatus");
    target.mOpIdUpdateNewsletter = bundleHelper.a(state, "mOpIdUpdateNewsletter");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.b(state, "mOpIdLogout", target.mOpIdLogout);
    bundleHelper.b(state, "mOpIdFetchStatus", target.mOpIdFetchStatus);
    bundleHelper.b(state, "mOpIdUpdateNewsletter", target.mOpIdUpdateNewsletter);
  }
}
