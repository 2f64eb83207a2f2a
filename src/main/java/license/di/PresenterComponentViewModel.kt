package license.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import license.di.component.PresenterSubcomponent

/**
 * [ViewModel] for an activity to resume data in presenterComponent after rotation
 *
 *
 * To be used only by [LicenseComponentHolder] class to provide presenter component.
 */
internal class PresenterComponentViewModel : ViewModel() {

    /**
     * Outlives configuration changes; null until LicenseComponentHolder fills it.
     */
    var presenterComponent: PresenterSubcomponent? = null

    companion object {
        /**
         * Retains the viewModel in the level of activity
         */
        fun <C : AppCompatActivity> get(context: C): PresenterComponentViewModel {
            return ViewModelProviders.of(context)[PresenterComponentViewModel::class.java]
        }
    }

    /**
     * Drops the subcomponent when the activity finishes for good, releasing its graph.
     */
    override fun onCleared() {
        presenterComponent = null
        super.onCleared()
    }
}
