/*
 * Base activity that ties a presenter's lifecycle to the activity's. onResume calls
 * bindPresenter(), checks that the presenter was set and starts it. onPause unbinds it. onDestroy
 * cleans it up only when the activity is finishing.
 */
package com.vallazo.alretia.presentation.owner.presenter

import androidx.appcompat.app.AppCompatActivity
import app.mvp.base.BasePresenter
import javax.inject.Inject

abstract class PresenterOwnerActivity<P : BasePresenter<*>> : AppCompatActivity(), PresenterBindable {
    /**
     * Inside this class, this nested type takes the name, so onResume throws it rather than the
     * package-level class.
     */
    class PresenterNotInitializedException(
        message: String = "Presenter needs to be initialized with bindPresenter()"
    ) : RuntimeException(message)

    @Inject
    lateinit var presenter: P

    override fun onDestroy() {
        // A destroy that does not finish the activity, such as a configuration change, keeps the
        // presenter state.
        if (isFinishing) {
            presenter.cleanUp()
        }
        super.onDestroy()
    }

    override fun onPause() {
        presenter.unbind()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Subclasses must set presenter here; the check that follows fails fast before start() can
        // run on an unset lateinit.
        bindPresenter()
        if (!::presenter.isInitialized) {
            throw PresenterNotInitializedException(
                "Presenter needs to be initialized with bindPresenter()"
            )
        }
        presenter.start()
    }
}
