/*
 * Builds an activity injector from an ActivityContextModule; AlreTiaComponent caches one factory
 * in each activity's view model.
 */
package app.alretia.di.contract

import app.di.factory.ActivityContextModule

interface PresenterComponentFactory {

    fun create(module: ActivityContextModule): AlreTiaActivityInjector
}
