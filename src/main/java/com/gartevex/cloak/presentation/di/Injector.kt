package com.gartevex.cloak.presentation.di

import androidx.appcompat.app.AppCompatActivity
import com.gartevex.cloak.CloakApplication
import com.gartevex.cloak.dagger.AppModuleLegacy
import com.gartevex.cloak.presentation.di.component.ApplicationComponent
import com.gartevex.cloak.presentation.di.component.DaggerApplicationComponent
import com.gartevex.cloak.presentation.di.component.ViewComponent
import com.gartevex.cloak.presentation.di.module.ActivityModule
import com.gartevex.cloak.presentation.di.module.AppModule

/**
 * Holds the application graph, built once by the content provider that runs first, and makes each
 * activity's view graph from a presentation component kept for the activity's lifetime.
 */
object Injector {

    var applicationComponent: ApplicationComponent? = null

    fun initAppComponent(app: CloakApplication) {
        applicationComponent = DaggerApplicationComponent.builder()
            .appModule(AppModule(app))
            .appModuleLegacy(AppModuleLegacy(app))
            .build()
    }

    /**
     * The presentation component (and so the presenters it scopes) survives configuration changes
     * in [LifecycleAwarePresentationComponent]; the view component is new for each activity.
     */
    fun initViewComponent(activity: AppCompatActivity): ViewComponent {
        val holder = LifecycleAwarePresentationComponent.create(activity)
        val component = holder.component ?: applicationComponent!!.presenterComponent
        holder.component = component
        return component + ActivityModule(activity)
    }
}
