/*
 * Supplies the presenter-level subcomponent from which activity components are created.
 */
package license.di.component

interface PresenterComponentProvider {
    fun getPresenterComponent(): PresenterSubcomponent
}
