/*
 * Error emitted when the source yields no licenses or an empty list.
 */
package license.interactor

import license.exception.LicenseException

class NoSoftwareLicenseException : LicenseException("No software license stored")
