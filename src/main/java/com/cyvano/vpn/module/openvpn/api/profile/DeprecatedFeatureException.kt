/*
 * Declares an unchecked exception type that carries no message, cause or extra data.
 */
package com.cyvano.vpn.module.openvpn.api.profile

class DeprecatedFeatureException: RuntimeException()
