/*
 * Callback pair reporting a VPN enable or disable request with a flag.
 */
package com.gartevex.cloak.util;

public interface SetVpnListener {
    void setVpnEnabled(boolean setVpnStatus);

    void setVpnDisabled(boolean setVpnStatus);
}
