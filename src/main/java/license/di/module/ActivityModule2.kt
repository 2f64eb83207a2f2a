/*
 * Dagger module tied to one activity. It provides a Navigator that starts screens from that
 * activity, so a new module is passed for each activity component.
 */
package license.di.module

import androidx.appcompat.app.AppCompatActivity
import dagger.Module
import dagger.Provides
import license.presentation.navigation.ActivityNavigator
import license.presentation.navigation.Navigator

@Module
class ActivityModule2(private val activity: AppCompatActivity) {

    /**
     * Provides an ActivityNavigator to provide called presenters with navigating
     */
    @Provides
    fun provideNavigator(): Navigator {
        return ActivityNavigator(activity)
    }
}
