/*
 * Drives the change-email screen in two ways. It tracks whether each of the three input fields
 * holds non-blank text, to show or hide that field's clear button. It also submits the change
 * through the interactor. The submit call runs on the IO scheduler, results come back on the UI
 * scheduler, and the subscription sits in a CompositeDisposable that cleanUp clears. Failures,
 * including each one inside a MultipleFailure, are mapped one by one to a view message; every view
 * call is null-safe, so calls made while no view is bound are dropped.
 */
package com.gartevex.cloak.app.presentation.features.changeEmail

import com.gartevex.cloak.app.application.interactor.UpdateEmailContract
import com.gartevex.cloak.app.data.failure.NetworkNotAvailableFailure
import com.gartevex.cloak.app.data.failure.UnknownErrorException
import com.gartevex.cloak.app.data.gateway.failure.AccountAlreadyExistsFailure
import com.gartevex.cloak.app.data.gateway.failure.AccountHasErrorsFailure
import com.gartevex.cloak.app.data.gateway.failure.InvalidUpdateEmailDataFailure
import com.gartevex.cloak.app.domain.failure.MultipleFailure
import com.gartevex.cloak.app.presentation.util.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class ChangeEmailPresenter constructor(
    private val updateEmailInteractor: UpdateEmailContract.Interactor,
    private val schedulerProvider: SchedulerProvider
) : ChangeEmailContract.Presenter {

    override var view: ChangeEmailContract.View? = null
    /**
     * Holds the pending update subscription; clearing it in cleanUp stops its success or error
     * callbacks from reaching the view.
     */
    private val disposables = CompositeDisposable()

    /**
     * Last known visibility of each clear button, kept here so start can push it back to a freshly
     * bound view; all three start hidden.
     */
    private var deleteEmailButtonVisibility = false
    private var deleteConfirmEmailButtonVisibility = false
    private var deletePasswordButtonVisibility = false

    override fun bind(view: ChangeEmailContract.View) {
        super.bind(view)
    }

    override fun unbind() {
        super.unbind()
    }

    override fun cleanUp() {
        disposables.clear()
        super.cleanUp()
    }

    /**
     * Replays the stored button state, so it only has an effect after bind; with no view bound it
     * does nothing.
     */
    override fun start() {
        view?.deleteEmailButtonVisibility(deleteEmailButtonVisibility)
        view?.deleteConfirmEmailButtonVisibility(deleteConfirmEmailButtonVisibility)
        view?.deletePasswordButtonVisibility(deletePasswordButtonVisibility)
    }

    override fun onEmailUpdated(email: String) {
        // Blank counts as empty: "   " gives false and hides the clear button, while "a" gives
        // true and shows it.
        val isFieldNotEmpty = email.isNotBlank()
        deleteEmailButtonVisibility = isFieldNotEmpty

        view?.deleteEmailButtonVisibility(deleteEmailButtonVisibility)
    }

    override fun onConfirmEmailUpdated(confirmEmail: String) {
        val isFieldNotEmpty = confirmEmail.isNotBlank()
        deleteConfirmEmailButtonVisibility = isFieldNotEmpty

        view?.deleteConfirmEmailButtonVisibility(deleteConfirmEmailButtonVisibility)
    }

    override fun onPasswordUpdated(password: String) {
        val isFieldNotEmpty = password.isNotBlank()
        deletePasswordButtonVisibility = isFieldNotEmpty

        view?.deletePasswordButtonVisibility(deletePasswordButtonVisibility)
    }

    override fun onChangeEmail(
        email: String,
        confirmEmail: String,
        password: String
    ) {
        // The keyboard, old errors and spinner are handled before the request starts, so only
        // errors from this attempt end up on screen.
        view?.forceCloseKeyboard()
        view?.clearErrors()
        view?.progressBarVisibility(true)

        disposables.add(
            updateEmailInteractor.execute(email, confirmEmail, password)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        view?.progressBarVisibility(false)
                        view?.showSuccessMessage()
                    },
                    { throwable ->
                        view?.progressBarVisibility(false)

                        // A MultipleFailure is split so every field error is shown at once; for
                        // example, an empty email and a too-short password both get their
                        // messages.
                        when (throwable) {
                            is MultipleFailure -> throwable.failures.forEach { handleFailure(it) }
                            else -> handleFailure(throwable)
                        }
                    })
        )
    }

    /**
     * Maps one failure to one view message; any type not listed here ends in the same generic
     * unknown-error message as UnknownErrorException.
     */
    private fun handleFailure(throwable: Throwable) {
        when (throwable) {
            is UpdateEmailContract.EmptyEmailFailure -> {
                view?.showEmptyEmailError()
            }
            is UpdateEmailContract.EmailNotValidFailure -> view?.showInvalidEmailError()
            is UpdateEmailContract.EmptyConfirmEmailFailure -> {
                view?.showEmptyConfirmationEmailError()
            }
            is UpdateEmailContract.ConfirmationEmailDoesNotMatchFailure -> {
                view?.showEmailDoNotMatchError()
            }
            is UpdateEmailContract.EmptyPasswordFailure -> view?.showEmptyPasswordError()
            is UpdateEmailContract.PasswordTooSmallFailure -> {
                view?.showPasswordToSmallError()
            }
            is NetworkNotAvailableFailure -> view?.showNetworkNotAvailableMessage()
            is AccountAlreadyExistsFailure -> {
                view?.showAccountAlreadyExistsMessage()
            }
            is AccountHasErrorsFailure -> view?.showAccountHasErrorsMessage()
            is InvalidUpdateEmailDataFailure -> view?.showInvalidDataMessage()
            is UnknownErrorException -> view?.showUnknownErrorMessage()
            else -> view?.showUnknownErrorMessage()
        }
    }

    override fun onSuccessDialogAccepted() {
        view?.closeView()
    }

    /**
     * Clearing a field also drops its error, so the emptied field is not left flagged.
     */
    override fun onClearEmailButtonClick() {
        view?.deleteEmail()
        view?.clearEmailError()
    }

    override fun onClearConfirmEmailButtonClick() {
        view?.deleteConfirmEmail()
        view?.clearConfirmEmailError()
    }

    override fun onClearPasswordButtonClick() {
        view?.deletePassword()
        view?.clearPasswordError()
    }
}
