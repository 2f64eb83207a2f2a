/*
 * Holds the lockout timing for the connect button and the action names StatusPresenter sends to
 * the tracking interactor.
 */
package com.gartevex.cloak.app.presentation.features.status

/**
 * Milliseconds. With a count of 1, only the initial delay decides when the button comes back.
 */
internal const val CONNECTION_BUTTON_ENABLE_DELAY = 2500L
internal const val DISABLE_CONNECTION_BUTTON_INTERVAL_COUNT = 1L
internal const val DISABLE_CONNECTION_BUTTON_INTERVAL_START_DELAY = 0L

internal const val USER_ACTION_CLICK_ACCOUNT_SETTINGS = "click_account_settings"
internal const val USER_ACTION_CLICK_TRANSPORTER = "click_transporter"
internal const val USER_ACTION_CLICK_NETWORK_SETTINGS = "click_network_settings"
internal const val USER_ACTION_CONNECTION_TOGGLE_ON = "click_connection_toggle_on"
internal const val USER_ACTION_CONNECTION_TOGGLE_OFF = "click_connection_toggle_off"
