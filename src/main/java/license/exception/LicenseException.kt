package license.exception

/**
 * Base class for all custom exceptions which should be thrown / handled during the process of obtaining the software licensee's
 */
open class LicenseException(message: String) : Throwable(message)
