/*
 * Classifies a network as Wifi, Mobile, Other or Unknown using singleton objects.
 */
package com.gartevex.cloak.app.domain.value

sealed class NetworkType {
    object Wifi : NetworkType()
    object Mobile : NetworkType()
    object Other : NetworkType()
    object Unknown : NetworkType()
}
