package app.alretia.usecase

import i.a.b_2

/**
 * Implementations return the provider's result for the given package unchanged.
 */
interface AppSplitToggler {
    fun toggleApp(packageId: String, isTunneled: Boolean): b_2
}
