/*
 * Backs a change-email form with three bound text inputs: email, its confirmation and the
 * password. Each input has an error text and a flag that controls its clear button. The change
 * handlers keep that flag in step with whether the field has text and wipe the field's error. The
 * delete handlers empty a field and hide its button, and validateInput fills in the error texts
 * and reports whether the form may be submitted.
 */
package com.gartevex.cloak.mvvm.viewmodels;

import android.content.Context;
import android.util.Patterns;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.gartevex.cloak.R;
import com.gartevex.cloak.util.BindableString;

public class ModifyEmailViewModel {
    /**
     * Used only to look up error strings from resources in validateInput.
     */
    private Context mContext;

    public ObservableBoolean isDeleteConfirmEmailShown = new ObservableBoolean(false);
    public ObservableBoolean isDeleteEmailShown = new ObservableBoolean(false);
    public ObservableBoolean isDeletePasswordShown = new ObservableBoolean(false);

    public BindableString email = new BindableString();
    public BindableString emailConfirm = new BindableString();
    public BindableString password = new BindableString();

    public final ObservableField<String> errorEmail = new ObservableField<>();
    public final ObservableField<String> errorEmailConfirm = new ObservableField<>();
    public final ObservableField<String> errorPassword = new ObservableField<>();

    public ModifyEmailViewModel(Context context) {
        mContext = context;
    }

    /**
     * Any edit clears the previous email error, so an error set by validateInput stays visible
     * only until the user types in that field again.
     */
    public void onEmailChange() {
        errorEmail.set(null);
        if (email.isEmpty()) {
            isDeleteEmailShown.set(false);
        } else {
            isDeleteEmailShown.set(true);
        }
    }

    public void onEmailConfirmChange() {
        errorEmailConfirm.set(null);
        if (emailConfirm.isEmpty()) {
            isDeleteConfirmEmailShown.set(false);
        } else {
            isDeleteConfirmEmailShown.set(true);
        }
    }

    public void onEmailConfirmDelete() {
        emailConfirm.set(null);
        isDeleteConfirmEmailShown.set(false);
    }

    public void onEmailDelete() {
        email.set(null);
        isDeleteEmailShown.set(false);
    }

    public void onPasswordChange() {
        errorPassword.set(null);
        if (password.isEmpty()) {
            isDeletePasswordShown.set(false);
        } else {
            isDeletePasswordShown.set(true);
        }
    }

    public void onPasswordDelete() {
        password.set(null);
        isDeletePasswordShown.set(false);
    }

    /**
     * All three checks run without stopping at the first failure, so every invalid field shows its
     * message at once. Errors are only set here, never cleared. For example, an empty confirm
     * field plus a four-character password gives two messages and a result of false.
     */
    public boolean validateInput() {
        boolean isFormValid = true;

        if (email.isEmpty()) {
            errorEmail.set(mContext.getString(R.string.error_email_mandatory));
            isFormValid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email.get()).matches()) {
            errorEmail.set(mContext.getString(R.string.error_invalid_email));
            isFormValid = false;
        }

        if (emailConfirm.isEmpty()) {
            errorEmailConfirm.set(mContext.getString(R.string.error_email_mandatory));
            isFormValid = false;
        } else if (!emailConfirm.get().equals(email.get())) {
            errorEmailConfirm.set(mContext.getString(R.string.error_invalid_email_match));
            isFormValid = false;
        }

        if (password.isEmpty()) {
            errorPassword.set(mContext.getString(R.string.error_password_mandatory));
            isFormValid = false;
        } else {
            // A password shorter than five characters is rejected, while five or more passes.
            if (password.toString().length() < 5) {
                errorPassword.set(mContext.getString(R.string.error_invalid_password));
                isFormValid = false;
            }
        }

        return isFormValid;
    }
}
