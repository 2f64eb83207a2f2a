/*
 * Copies an OpenVPNService's operationId into and out of an Android Bundle under the key
 * "operationId". The parent injector handles its own state around that value.
 */
package com.gartevex.cloak.vpn;

import android.os.Bundle;

import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class OpenVPNService$$Icepick<T extends OpenVPNService> extends Injector.Object<T> {
  private static final Map<String, ?> BUNDLERS = new HashMap<>();
  private static final Injector.Helper bundleHelper =
      new Injector.Helper("com.gartevex.cloak.vpn.OpenVPNService$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved Bundle the target keeps its current operationId, which starts at -1.
    if (state == null) {
      return;
    }
    target.operationId = bundleHelper.getInt(state, "operationId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.putInt(state, "operationId", target.operationId);
  }
}
