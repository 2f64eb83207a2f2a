/*
 * Identity function used by CloakBus.register; being a raw Function, it lets the Object stream
 * feed a typed consumer.
 */
package com.gartevex.cloak.rx;

import io.reactivex.functions.Function;

/**
 * Maps each bus event to itself.
 */
public final class IdentityMapper implements Function {

  public static final IdentityMapper INSTANCE = new IdentityMapper();

  private IdentityMapper() { }

  @Override
  public final Object apply(Object arg0) throws Exception {
    return CloakBus.passThrough(arg0);
  }

}
