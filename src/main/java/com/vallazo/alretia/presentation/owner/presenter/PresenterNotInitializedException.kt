/*
 * Error for a presenter used before bindPresenter() has set it.
 */
package com.vallazo.alretia.presentation.owner.presenter

class PresenterNotInitializedException(
    message: String = "Presenter needs to be initialized with bindPresenter()"
): RuntimeException(message)
