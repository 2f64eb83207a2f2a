/*
 * Defines how account operations for the server are built as Intents: each operation has its own
 * action string and a factory method that takes that operation's inputs. An implementation returns
 * the Intent ready for CloakServiceBridge.startOperation, which sends it to the VPN service.
 */
package com.gartevex.cloak.net;

import android.content.Intent;

public interface CloakOpsCreator {
    String ACCOUNT_STATUS_ACTION = "com.gartevex.cloak.ACCOUNT_STATUS_OP";
    String FORGOT_PASSWORD_ACTION = "com.gartevex.cloak.FORGOT_PASSWORD_OP";
    String FREE_TRIAL_ACTION = "com.gartevex.cloak.FREE_TRIAL_OP";
    String LOGIN_ACTION = "com.gartevex.cloak.LOGIN_OP";
    String LOGOUT_ACTION = "com.gartevex.cloak.LOGOUT_OP";
    String UPDATE_ACCOUNT_ACTION = "com.gartevex.cloak.UPDATE_ACCOUNT_OP";
    String UPDATE_NEWSLETTER_ACTION = "com.gartevex.cloak.UPDATE_NEWSLETTER_ACTION";
    String UPDATE_PASSWORD_ACTION = "com.gartevex.cloak.UPDATE_PASSWORD_OP";

    /**
     * Is -1, below every id CloakServiceBridge hands out (they start at 101), so it can stand for
     * a request that was never started.
     */
    int NOT_STATED_REQUEST = -1;

    Intent createAccountStatusOperation();
    Intent createForgotPasswordOperation(String email);
    Intent createFreeTrialOperation(String email, String password, boolean subscribeToNewsletter);
    Intent createLogOutOperation();
    Intent createLoginOperation(String email, String password);
    Intent createUpdateAccountOperation(String email, String password);
    Intent createUpdateNewsletterOperation(boolean subscribe);
    Intent createUpdatePasswordOperation(String currentPassword, String newPassword);

}
