/*
 * Keeps one presenter component factory per activity in a ViewModel, so it survives configuration
 * changes and is dropped in onCleared.
 */
package app.alretia.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import app.alretia.di.contract.PresenterComponentFactory

class AlreTiaViewModel : ViewModel() {

    var component: PresenterComponentFactory? = null

    override fun onCleared() {
        component = null

        super.onCleared()
    }

    companion object {

        /**
         * Repeated calls for the same activity return the same instance until its store is
         * cleared.
         */
        fun <C : AppCompatActivity> get(context: C): AlreTiaViewModel =
            ViewModelProviders.of(context).get(AlreTiaViewModel::class.java)
    }
}
