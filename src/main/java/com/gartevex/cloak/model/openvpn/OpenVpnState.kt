/*
 * Maps each OpenVPN connection state to a status string, which can differ from the constant name,
 * as VPN_OFF carries "TERMINATED".
 */
package com.gartevex.cloak.model.openvpn

enum class OpenVpnState(val state: String) {
    DISCONNECTED("DISCONNECTED"),
    VPN_OFF("TERMINATED"),
    VPN_CONNECTED("CONNECTED"),
    VPN_CONNECTING("CONNECTING"),
    VPN_ADD_ROUTES("ADD_ROUTES"),
    VPN_RESOLVE("RESOLVE"),
    VPN_WAIT("WAIT"),
    VPN_AUTH("AUTH"),
    VPN_GET_CONFIG("GET_CONFIG"),
    VPN_ASSIGN_IP("ASSIGN_IP"),
    VPN_EXITING("EXITING")
}
