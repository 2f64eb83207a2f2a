/*
 * Three app groupings, each with a display label, recoverable from their ordinal.
 */
package app.apps.model

enum class AppCategory(val label: String) {
    SYSTEM_AND_USER("System and User Apps"),
    SYSTEM("System Apps"),
    USER("User Apps");

    companion object {
        private val ordinalMap: Map<Int, AppCategory> = values().associateBy { it.ordinal }
        fun fromOrdinal(ordinal: Int): AppCategory {
            // Only 0, 1 or 2 pass; for example 3 throws IllegalArgumentException with the bounds
            // message.
            require(ordinal in 0 until ordinalMap.size) { "Number out of bounds." }
            return ordinalMap.getValue(ordinal)
        }
    }
}
