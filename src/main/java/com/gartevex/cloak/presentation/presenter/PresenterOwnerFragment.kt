/*
 * Base fragment that ties an injected presenter to the fragment lifecycle. onResume calls
 * bindPresenter, checks that the presenter was set and starts it. onPause unbinds the presenter,
 * and onDestroy cleans it up only when the activity is finishing.
 */
package com.gartevex.cloak.presentation.presenter

import androidx.fragment.app.Fragment

import com.gartevex.cloak.presentation.features.BaseContract

import javax.inject.Inject

abstract class PresenterOwnerFragment<P : BaseContract.Presenter<*>> : Fragment(), PresenterOwner {

    @Inject
    open lateinit var presenter: P

    override fun isPresenterInitialized(): Boolean {
        return ::presenter.isInitialized
    }

    override fun onDestroy() {
        if (activity?.isFinishing!!) presenter.cleanUp()
        super.onDestroy()
    }

    override fun onPause() {
        presenter.unbind()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        bindPresenter()
        // bindPresenter must leave presenter initialized; otherwise resuming throws
        // PresenterNotInitializedException before start is called.
        if (!::presenter.isInitialized) {
            throw PresenterNotInitializedException()
        }

        presenter.start()
    }

    class PresenterNotInitializedException(
        message: String = "Presenter needs to be initialized with bindPresenter()"
    ) : RuntimeException(message)
}
