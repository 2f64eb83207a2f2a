/*
 * Icepick helper that saves and restores the selected topic index of SupportViewModel in a Bundle.
 */
package com.gartevex.cloak.mvvm.viewmodels;

import android.os.Bundle;

import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SupportViewModel$$Icepick<T extends SupportViewModel> extends Injector.Object<T> {
  private static final Map<String, ?> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H
      = new Injector.Helper("com.gartevex.cloak.mvvm.viewmodels.SupportViewModel$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle leaves the index unchanged, so a fresh view model keeps -1.
    if (state == null) return;
    target.mSelectedTopicIndex = H.getInt(state, "mSelectedTopicIndex");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Parent state is saved first, and restore reverses that order.
    super.save(target, state);
    H.putInt(state, "mSelectedTopicIndex", target.mSelectedTopicIndex);
  }
}
