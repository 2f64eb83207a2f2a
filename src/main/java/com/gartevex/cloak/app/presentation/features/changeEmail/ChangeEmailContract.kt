/*
 * Defines both sides of the change-email screen. The presenter receives user events: field edits,
 * clear taps, the submit with email, confirmation and password, and acceptance of the success
 * dialog. The view exposes the commands used to render state: setting or clearing field errors,
 * toggling clear-button and progress visibility, and showing message dialogs. Every decision about
 * what to display therefore arrives as a call from the presenter.
 */
package com.gartevex.cloak.app.presentation.features.changeEmail

import com.gartevex.cloak.presentation.features.BaseContract

interface ChangeEmailContract {

    interface Presenter : BaseContract.Presenter<View> {

        fun onClearEmailButtonClick()

        fun onClearConfirmEmailButtonClick()

        fun onClearPasswordButtonClick()

        /**
         * Carries the raw text of all three fields in one call, as the activity reads them when
         * the send item is chosen.
         */
        fun onChangeEmail(email: String, confirmEmail: String, password: String)

        fun onEmailUpdated(email: String)

        fun onConfirmEmailUpdated(email: String)

        fun onPasswordUpdated(password: String)

        fun onSuccessDialogAccepted()
    }

    interface View : BaseContract.View {

        fun clearErrors()

        fun clearConfirmEmailError()

        fun clearEmailError()

        fun clearPasswordError()

        fun closeView()

        fun deleteConfirmEmail()

        fun deleteConfirmEmailButtonVisibility(visible: Boolean)

        fun deleteEmail()

        fun deleteEmailButtonVisibility(visible: Boolean)

        fun deletePassword()

        fun deletePasswordButtonVisibility(visible: Boolean)

        fun forceCloseKeyboard()

        fun progressBarVisibility(visible: Boolean)

        fun showAccountAlreadyExistsMessage()

        fun showAccountHasErrorsMessage()

        fun showEmailDoNotMatchError()

        fun showEmptyConfirmationEmailError()

        fun showEmptyEmailError()

        fun showEmptyPasswordError()

        fun showInvalidDataMessage()

        fun showInvalidEmailError()

        fun showNetworkNotAvailableMessage()

        fun showPasswordToSmallError()

        fun showSuccessMessage()

        fun showUnknownErrorMessage()
    }
}
