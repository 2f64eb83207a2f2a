package license.di.component

import license.di.module.ActivityModule2

/**
 * Subcomponent which is parent of [ActivityComponent].
 */
interface PresenterSubcomponent {

    /**
     * Called for every activity instance, including each one recreated after rotation.
     */
    fun createActivityComponent(activityModule: ActivityModule2): ActivityComponent
}
