/*
 * Holds the forgot-password form state: an optional prefilled email, a flag for the clear-email
 * button, and an error text. onEmailChange clears the error text and validateInput sets it.
 */
package com.gartevex.cloak.mvvm.viewmodels;

import android.content.Context;
import android.util.Patterns;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.gartevex.cloak.R;
import com.gartevex.cloak.util.BindableString;

public class ForgotPasswordViewModel {

    public ObservableBoolean isDeleteEmailShown = new ObservableBoolean(false);

    public BindableString email = new BindableString();

    final public ObservableField<String> errorEmail = new ObservableField<>();

    public ForgotPasswordViewModel(String email) {

        // A null or empty prefill leaves the BindableString untouched.
        if (null != email && !email.isEmpty()) {
            this.email.set(email);
        }
    }

    public void onEmailChange() {
        errorEmail.set(null);

        if (email.isEmpty()) {
            isDeleteEmailShown.set(false);
        } else {
            isDeleteEmailShown.set(true);
        }
    }

    public boolean validateInput(Context c) {
        boolean validity = true;

        // Emptiness is checked first. The pattern check only runs on non-empty input, so an empty
        // field reports the mandatory message rather than the invalid one.
        if (email.isEmpty()) {
            errorEmail.set(c.getString(R.string.error_email_mandatory));
            validity = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email.get()).matches()) {
            errorEmail.set(c.getString(R.string.error_invalid_email));
            validity = false;
        }

        return validity;
    }
}
