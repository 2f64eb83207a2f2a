/*
 * Two-state flag that can be rebuilt from its ordinal.
 */
package app.apps.model

enum class AlreTiaState {
    ENABLED,
    DISABLED;

    companion object {
        private val ordinalMap: Map<Int, AlreTiaState> = values().associateBy { it.ordinal }
        fun fromOrdinal(ordinal: Int): AlreTiaState {
            // Only 0 or 1 pass; anything else throws IllegalArgumentException.
            require(ordinal in 0 until ordinalMap.size) { "Number out of bounds." }
            return ordinalMap.getValue(ordinal)
        }
    }
}
