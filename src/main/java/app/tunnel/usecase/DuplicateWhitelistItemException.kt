package app.tunnel.usecase

import app.apps.error.MessageException

/** Error launched when trying to add a duplicate value to the whitelisted apps repository. */
class DuplicateWhitelistItemException(message: String = "Whitelist item is duplicated") :
    MessageException(message)
