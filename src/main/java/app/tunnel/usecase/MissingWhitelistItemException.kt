package app.tunnel.usecase

import app.apps.error.MessageException

/** Error launched when trying to remove a value that does not exist at the whitelisted apps
 * repository.
 * */
class MissingWhitelistItemException(message: String = "Whitelist item does not exists") :
    MessageException(message)
