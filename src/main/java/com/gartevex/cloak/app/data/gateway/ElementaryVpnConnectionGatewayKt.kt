/*
 * Maps domain encryption and protocol values to the VPN library's equivalents.
 */
@file:JvmName("ElementaryVpnConnectionGatewayKt")

package com.gartevex.cloak.app.data.gateway

import com.gartevex.cloak.app.domain.value.Encryption
import com.gartevex.cloak.app.domain.value.Protocol

import app.vpn.model.Encryption2
import app.vpn.model.Protocol2

/**
 * The when is the return value, so it must cover every Encryption case; adding one fails
 * compilation until it is mapped here.
 */
internal fun Encryption.asElementaryEncryption(): Encryption2
{
    return when (this) {
      Encryption.Aes128 -> Encryption2.EncryptionOne
      Encryption.Aes256 -> Encryption2.EncryptionTwo
      Encryption.None -> Encryption2.EncryptionThree
    }
}

internal fun Protocol.asElementaryProtocol(): Protocol2
{
    return when (this) {
      Protocol.UDP -> Protocol2.Udp
      Protocol.TCP -> Protocol2.Tcp
    }
}
