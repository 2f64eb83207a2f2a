/*
 * Holds only the exception type, whose default message points to bindPresenter().
 */
package com.vallazo.licenses.presentation.feature.owner.presenter

open class PresenterOwnerFragment {
    class PresenterNotInitializedException(message: String = "Presenter needs to be initialized with bindPresenter()") : RuntimeException(message)
}
