/*
 * Lets the user change the account email. It forwards typed text, clear-button taps and the send
 * menu action to the injected presenter, and the presenter drives the screen back through the View
 * contract methods to show field errors, dialogs, progress and clear buttons. Listeners are
 * attached right after injection in onCreate, since their callbacks call the presenter. All Rx
 * subscriptions live in viewDisposables and are cleared in onDestroy before the superclass runs.
 * Error messages share one alert dialog helper with a generic title.
 */
package com.gartevex.cloak.app.presentation.features.changeEmail

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.gartevex.cloak.R
import com.gartevex.cloak.presentation.di.Injector
import com.gartevex.cloak.presentation.presenter.PresenterOwnerActivity
import com.gartevex.cloak.ui.dialogs.AlertDialogFragmentWithCallback
import com.gartevex.cloak.ui.dialogs.ProgressDialogFragment
import com.gartevex.cloak.util.ThemeUtils
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_change_email.*
import java.util.concurrent.TimeUnit

/**
 * Minimum gap between handled taps on each clear button: throttleFirst passes the first tap and
 * drops any others within the next 500 ms.
 */
private const val THROTTLE_TIME_IN_MS = 500L

class ChangeEmailActivity : PresenterOwnerActivity<ChangeEmailContract.Presenter>(), ChangeEmailContract.View {

    /**
     * Holds the text and click subscriptions from addListeners; cleared in onDestroy so no
     * callbacks reach the presenter after the activity is gone.
     */
    private val viewDisposables = CompositeDisposable()

    override fun bindPresenter() {
        presenter.bind(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_change_email)

        Injector.initViewComponent(this).inject(this)

        addListeners()
    }

    override fun onDestroy() {
        viewDisposables.clear()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_settings, menu)

        return true
    }

    /**
     * Home only hides the keyboard; the send item reads all three fields as plain strings and
     * leaves validation to the presenter. Both cases still fall through to the superclass, whose
     * result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> ThemeUtils.dismissKeyboard(this)
            R.id.menuSend ->  presenter.onChangeEmail(
                etext_email.text.toString(),
                etext_email_confirm.text.toString(),
                etext_password.text.toString())
        }

        return super.onOptionsItemSelected(item)
    }

    override fun clearErrors() {
        text_input_password.error = null
        text_input_email.error = null
        text_input_email_confirm.error = null
    }

    override fun clearConfirmEmailError() {
        text_input_email_confirm.error = null
    }

    override fun clearEmailError() {
        text_input_email.error = null
    }

    override fun clearPasswordError() {
        text_input_password.error = null
    }

    override fun closeView() {
        finish()
    }

    override fun deleteConfirmEmail() {
        etext_email_confirm.text?.clear()
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden clear button takes no layout space.
     */
    override fun deleteConfirmEmailButtonVisibility(visible: Boolean) {
        button_clear_email_confirm.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun deleteEmail() {
        etext_email.text?.clear()
    }

    override fun deleteEmailButtonVisibility(visible: Boolean) {
        button_clear_email.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun deletePassword() {
        etext_password.text?.clear()
    }

    override fun deletePasswordButtonVisibility(visible: Boolean) {
        button_clear_password.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun forceCloseKeyboard() {
        ThemeUtils.dismissKeyboard(this)
    }

    /**
     * Looks up the progress dialog by its tag so repeated calls reuse one fragment. Showing
     * re-shows an existing dialog that isn't visible, or creates one if none exists. Hiding
     * dismisses the dialog if present and does nothing otherwise.
     */
    override fun progressBarVisibility(visible: Boolean) {
        val fragmentManager = fragmentManager
        val progressDialogTag = ProgressDialogFragment.TAG

        val progressDialog = fragmentManager.findFragmentByTag(progressDialogTag) as ProgressDialogFragment?

        if (visible) {
            if (progressDialog != null) {
                if (!progressDialog.isVisible) {
                    progressDialog.show(fragmentManager, progressDialogTag)
                }
            } else {
                val newProgressDialog = ProgressDialogFragment.newInstance()
                newProgressDialog.show(fragmentManager, progressDialogTag)
            }
        } else {
            progressDialog?.dismiss()
        }
    }

    override fun showAccountAlreadyExistsMessage() {
        val message = getString(R.string.error_msg_exists)

        showError(message)
    }

    override fun showAccountHasErrorsMessage() {
        val message = getString(R.string.error_fraud)

        showError(message)
    }

    override fun showEmailDoNotMatchError() {
        text_input_email_confirm.error = getString(R.string.error_invalid_email_match)
    }

    override fun showEmptyConfirmationEmailError() {
        text_input_email_confirm.error = getString(R.string.error_email_mandatory)
    }

    override fun showEmptyEmailError() {
        text_input_email.error = getString(R.string.error_email_mandatory)
    }

    override fun showEmptyPasswordError() {
        text_input_password.error = getString(R.string.error_password_mandatory)
    }

    override fun showInvalidDataMessage() {
        val message = getString(R.string.error_msg_invalid)

        showError(message)
    }

    override fun showInvalidEmailError() {
        text_input_email.error = getString(R.string.error_invalid_email)
    }

    override fun showNetworkNotAvailableMessage() {
        val message = getString(R.string.error_network)

        showError(message)
    }

    override fun showPasswordToSmallError() {
        text_input_password.error = getString(R.string.error_invalid_password)
    }

    /**
     * Unlike showError, this dialog's callback notifies the presenter when the user accepts it,
     * leaving the next step to the presenter.
     */
    override fun showSuccessMessage() {
        val dialog = AlertDialogFragmentWithCallback.newInstance(getString(R.string.msg_generic_success), getString(R.string.msg_generic_success_message))
        dialog.setDialogFragmentCallBack {
            presenter.onSuccessDialogAccepted()
        }
        dialog.show(fragmentManager, AlertDialogFragmentWithCallback.TAG)
    }

    override fun showUnknownErrorMessage() {
        val message = getString(R.string.error_maintenance)

        showError(message)
    }

    /**
     * textChanges emits each field's current text once on subscribe and then on every edit, so the
     * presenter gets the initial value of all three fields as soon as listeners are attached.
     */
    private fun addListeners() {
        viewDisposables.add(etext_email.textChanges().subscribe {
            presenter.onEmailUpdated(it.toString())
        })

        viewDisposables.add(etext_email_confirm.textChanges().subscribe {
            presenter.onConfirmEmailUpdated(it.toString())
        })

        viewDisposables.add(etext_password.textChanges().subscribe {
            presenter.onPasswordUpdated(it.toString())
        })

        viewDisposables.add(button_clear_email.clicks().throttleFirst(THROTTLE_TIME_IN_MS, TimeUnit.MILLISECONDS).subscribe {
            presenter.onClearEmailButtonClick()
        })

        viewDisposables.add(button_clear_email_confirm.clicks().throttleFirst(THROTTLE_TIME_IN_MS, TimeUnit.MILLISECONDS).subscribe {
            presenter.onClearConfirmEmailButtonClick()
        })

        viewDisposables.add(button_clear_password.clicks().throttleFirst(THROTTLE_TIME_IN_MS, TimeUnit.MILLISECONDS).subscribe {
            presenter.onClearPasswordButtonClick()
        })
    }

    /**
     * Shows an alert with a generic title and the given message; its callback does nothing, so
     * dismissing it leaves the screen as it was. It uses the same tag as the success dialog.
     */
    private fun showError(errorMessage: String) {
        val dialog = AlertDialogFragmentWithCallback.newInstance(getString(R.string.error_generic), errorMessage)
        dialog.setDialogFragmentCallBack {
            // no op
        }
        dialog.show(fragmentManager, AlertDialogFragmentWithCallback.TAG)
    }
}
