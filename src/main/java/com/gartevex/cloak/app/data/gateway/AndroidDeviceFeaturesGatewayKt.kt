/*
 * Holds the manufacturer name compared exactly against Build.MANUFACTURER to detect Amazon
 * devices.
 */
@file:JvmName("AndroidDeviceFeaturesGatewayKt")

package com.gartevex.cloak.app.data.gateway

internal const val AMAZON_MANUFACTURER_IDENTIFIER = "Amazon"
