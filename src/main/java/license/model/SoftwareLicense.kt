package license.model

/**
 * Data object for software license details
 */
data class SoftwareLicense(val name: String, val copyrightNotice: String, val licenses: List<String>, val website: String)
