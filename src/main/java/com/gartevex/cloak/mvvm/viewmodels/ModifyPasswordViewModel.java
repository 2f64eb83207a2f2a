/*
 * Backs a change-password form with the current password, a new password and its confirmation, in
 * the same pattern as the email form. Change handlers clear the field's error and show its clear
 * button only while the field has text. validateInput sets error texts for every failing field and
 * returns whether submission may go ahead.
 */
package com.gartevex.cloak.mvvm.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.gartevex.cloak.R;
import com.gartevex.cloak.util.BindableString;

public class ModifyPasswordViewModel {
    private Context mContext;

    public ObservableBoolean isDeleteConfirmNewPasswordShown = new ObservableBoolean(false);
    public ObservableBoolean isDeleteNewPasswordShown = new ObservableBoolean(false);
    public ObservableBoolean isDeletePasswordShown = new ObservableBoolean(false);

    public BindableString newPassword = new BindableString();
    public BindableString newPasswordConfirm = new BindableString();
    public BindableString password = new BindableString();

    public final ObservableField<String> errorNewPassword = new ObservableField<>();
    public final ObservableField<String> errorNewPasswordConfirm = new ObservableField<>();
    public final ObservableField<String> errorPassword = new ObservableField<>();

    public ModifyPasswordViewModel(Context context) {
        mContext = context;
    }

    public void onNewPasswordChange() {
        errorNewPassword.set(null);
        if (newPassword.isEmpty()) {
            isDeleteNewPasswordShown.set(false);
        } else {
            isDeleteNewPasswordShown.set(true);
        }
    }

    public void onNewPasswordConfirmChange() {
        errorNewPasswordConfirm.set(null);
        if (newPasswordConfirm.isEmpty()) {
            isDeleteConfirmNewPasswordShown.set(false);
        } else {
            isDeleteConfirmNewPasswordShown.set(true);
        }
    }

    public void onPasswordChange() {
        errorPassword.set(null);
        if (password.isEmpty()) {
            isDeletePasswordShown.set(false);
        } else {
            isDeletePasswordShown.set(true);
        }
    }

    /**
     * All checks run, so several errors can appear together. The new password is checked only for
     * presence and for matching its confirmation, and the five-character minimum applies to the
     * current password. For example, new "abc", confirm "abd" and current "12345" give only the
     * mismatch error and false.
     */
    public boolean validateInput() {
        boolean isFormDataValid = true;
        if (newPassword.isEmpty()) {
            errorNewPassword.set(mContext.getString(R.string.error_password_mandatory));
            isFormDataValid = false;
        }

        if (newPasswordConfirm.isEmpty()) {
            errorNewPasswordConfirm.set(mContext.getString(R.string.error_password_mandatory));
            isFormDataValid = false;
        } else if (!newPasswordConfirm.get().equals(newPassword.get())) {
            errorNewPasswordConfirm.set(mContext.getString(R.string.error_password_different));
            isFormDataValid = false;
        }

        if (password.isEmpty()) {
            errorPassword.set(mContext.getString(R.string.error_password_mandatory));
            isFormDataValid = false;
        } else {
            if (password.toString().length() < 5) {
                errorPassword.set(mContext.getString(R.string.error_invalid_password));
                isFormDataValid = false;
            }
        }
        return isFormDataValid;
    }
}
