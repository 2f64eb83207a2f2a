/*
 * Data failure for a network call that fails for lack of connectivity, with a fixed message.
 */
package com.gartevex.cloak.app.data.failure

class NetworkNotAvailableFailure : DataFailure("No network available, check connection")
