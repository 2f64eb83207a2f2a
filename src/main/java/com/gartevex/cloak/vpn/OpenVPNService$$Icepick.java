package com.gartevex.cloak.vpn;

import android.os.Bundle;

import h.b_2;

import java.util.HashMap;
import java.util.Map;

public class OpenVPNService$$Icepick<T extends OpenVPNService> extends b_2.b_3<T> {
  private static final Map<String, ?> BUNDLERS = new HashMap<>();
  private static final b_2.a bundleHelper =
      new b_2.a("com.gartevex.cloak.vpn.OpenVPNService$$Icepick.", BUNDLERS);

  /**
   * A null state leaves operationId unchanged.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.operationId = bundleHelper.a(state, "operationId");
    super.restore(target, state);
  }

  /**
   * Only operationId is kept across save and restore; other fields start fresh.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.b(state, "operationId", target.operationId);
  }
}
