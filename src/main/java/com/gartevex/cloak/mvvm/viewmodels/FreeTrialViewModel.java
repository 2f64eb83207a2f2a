/*
 * Holds the sign-up form: three BindableString fields, each paired with a clear-button flag and an
 * error text. Change handlers clear that field's error and show the clear button only while the
 * field has text. Delete handlers null the field and hide the button. validateInput checks all
 * three fields without stopping at the first failure, so every invalid field gets its message in
 * one pass.
 */
package com.gartevex.cloak.mvvm.viewmodels;

import android.content.Context;
import android.util.Patterns;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.gartevex.cloak.R;
import com.gartevex.cloak.util.BindableString;

public class FreeTrialViewModel {

    public ObservableBoolean isDeleteEmail = new ObservableBoolean(false);
    public ObservableBoolean isDeletePassword = new ObservableBoolean(false);
    public ObservableBoolean isDeleteConfirmPassword = new ObservableBoolean(false);

    public BindableString email = new BindableString();
    public BindableString password = new BindableString();
    public BindableString confirmPassword = new BindableString();

    /**
     * These hold display text resolved from resources in validateInput; the change handlers reset
     * them to null.
     */
    final public ObservableField<String> errorEmail = new ObservableField<>();
    final public ObservableField<String> errorPassword = new ObservableField<>();
    final public ObservableField<String> errorConfirmPassword = new ObservableField<>();

    public FreeTrialViewModel() {}

    public void onConfirmPasswordDelete() {
        confirmPassword.set(null);
        isDeleteConfirmPassword.set(false);
    }

    public void onEmailChange() {
        errorEmail.set(null);

        if (email.isEmpty()) {
            isDeleteEmail.set(false);
        } else {
            isDeleteEmail.set(true);
        }
    }

    public void onEmailDelete() {
        email.set(null);
        isDeleteEmail.set(false);
    }

    public void onPasswordChange() {
        errorPassword.set(null);

        if (password.isEmpty()) {
            isDeletePassword.set(false);
        } else {
            isDeletePassword.set(true);
        }
    }

    public void onPasswordConfirmChange() {
        errorConfirmPassword.set(null);

        if (confirmPassword.isEmpty()) {
            isDeleteConfirmPassword.set(false);
        } else {
            isDeleteConfirmPassword.set(true);
        }
    }

    public void onPasswordDelete() {
        password.set(null);
        isDeletePassword.set(false);
    }

    public boolean validateInput(Context c) {
        // Starts true and can only flip to false, so a single failing check makes the whole result
        // false.
        boolean validity = true;

        // Validate email
        if (email.isEmpty()) {
            errorEmail.set(c.getString(R.string.error_email_mandatory));
            validity = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email.get()).matches()) {
            errorEmail.set(c.getString(R.string.error_invalid_email));
            validity = false;
        }

        // Validate password
        if (password.isEmpty()) {
            errorPassword.set(c.getString(R.string.error_password_mandatory));
            validity = false;
        } else if (password.toString().length() < 5) {
            errorPassword.set(c.getString(R.string.error_invalid_password));
            validity = false;
        }

        // Validate passwords match
        if (confirmPassword.isEmpty()) {
            errorConfirmPassword.set(c.getString(R.string.error_password_mandatory));
            validity = false;
        } else if (!password.get().equals(confirmPassword.get())) {
            errorConfirmPassword.set(c.getString(R.string.error_password_different));
            validity = false;
        }

        return validity;
    }
}
