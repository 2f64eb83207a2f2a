package app.alretia.di.contract

/**
 * Built by AlreTiaComponent.initialize. Hands out the application injector and the
 * per-activity factory.
 */
interface AppComponentHolder {

    fun getInjector(): AlreTiaInjector

    fun getPresenterComponent(): PresenterComponentFactory
}
