package com.gartevex.cloak.ui.activities;

import android.os.Bundle;

import h.b_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves mOpId into the instance-state Bundle and reads it back after recreation, so a result can
 * still be matched.
 */
public class ModifyEmailActivity$$Icepick<T extends ModifyEmailActivity> extends b_2.b_3<T> {
  private static final Map<String, ?> BUNDLERS = new HashMap<>();
  private static final b_2.a H = new b_2.a("com.gartevex.cloak.ui.activities.ModifyEmailActivity$$Icepick.", BUNDLERS);


  @Override public void restore(T target, Bundle state) {
    // With no saved state, mOpId keeps its initial -1.
    if (state == null) return;
    // The key must match the one used in save.
    target.mOpId = H.a(state, "mOpId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.b(state, "mOpId", target.mOpId);
  }
}
