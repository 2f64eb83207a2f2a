/*
 * Lets a caller ask some host to show the account-expired dialog with a callback.
 */
package com.gartevex.cloak.mvvm.viewmodels;

import com.gartevex.cloak.ui.dialogs.AccountExpiredDialogFragment;

public interface AccountExpiredListener {
    void showAccountExpiredDialog(AccountExpiredDialogFragment.DialogFragmentCallBack dialogFragmentCallBack);
}
