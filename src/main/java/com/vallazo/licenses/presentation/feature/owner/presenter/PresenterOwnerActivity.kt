/*
 * Base activity that ties an injected presenter to the Android lifecycle: each onResume binds and
 * starts it, and each onPause unbinds it.
 */
package com.vallazo.licenses.presentation.feature.owner.presenter

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import license.presentation.base.BasePresenter

abstract class PresenterOwnerActivity<P : BasePresenter<*>> : AppCompatActivity(), PresenterBindable {

    @Inject
    lateinit var presenter: P

    override fun onResume() {
        super.onResume()
        bindPresenter()
        // This throws if injection never filled presenter, but only after bindPresenter has
        // already been called.
        if (this::presenter.isInitialized) {
            presenter.start()
        } else {
            throw PresenterNotInitializedException()
        }
    }

    override fun onPause() {
        presenter.unbind()
        super.onPause()
    }

    override fun onDestroy() {
        // This is skipped on recreation such as rotation, so cleanup runs once, when the activity
        // really ends.
        if (isFinishing) {
            presenter.cleanUp()
        }
        super.onDestroy()
    }

    class PresenterNotInitializedException(message: String = "Presenter needs to be initialized with bindPresenter()") : RuntimeException(message)
}
