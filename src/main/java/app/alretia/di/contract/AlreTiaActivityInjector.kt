/*
 * Injects into an AlreTiaActivity; instances come from PresenterComponentFactory.create.
 */
package app.alretia.di.contract

import com.vallazo.alretia.presentation.feature.alreTia.AlreTiaActivity

interface AlreTiaActivityInjector {

    fun inject(activity: AlreTiaActivity)
}
