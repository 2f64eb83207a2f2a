/*
 * Builds each account operation as a bare Intent that carries its action and, where needed, email,
 * password, new password and newsletter extras written through OpsUtil. No target component is
 * set; CloakServiceBridge.startOperation sets the service class and adds the request id and result
 * receiver when it starts the operation.
 */
package com.gartevex.cloak.net;

import android.content.Intent;

public class CloakOpsCreatorImpl implements CloakOpsCreator{

    /**
     * Every operation Intent starts from only its action, so two calls with equal inputs yield
     * Intents that the bridge's pending-request check can treat as the same operation.
     */
    private Intent createIntentWithAction(String action) {
        return new Intent(action);
    }

    @Override
    public Intent createAccountStatusOperation() {
        return createIntentWithAction(ACCOUNT_STATUS_ACTION);
    }

    @Override
    public Intent createForgotPasswordOperation(String email) {
        Intent intent = createIntentWithAction(FORGOT_PASSWORD_ACTION);
        OpsUtil.putEmail(intent, email);
        return intent;
    }

    @Override
    public Intent createFreeTrialOperation(String email, String password, boolean subscribeToNewsletter) {
        // The free trial carries all three inputs; the login and account-update operations carry
        // only email and password.
        Intent intent = createIntentWithAction(FREE_TRIAL_ACTION);
        OpsUtil.putEmail(intent, email);
        OpsUtil.putPassword(intent, password);
        OpsUtil.putNewsLetterSubscription(intent,subscribeToNewsletter);
        return intent;
    }

    @Override
    public Intent createLogOutOperation() {
        return createIntentWithAction(LOGOUT_ACTION);
    }

    @Override
    public Intent createLoginOperation(String email, String password) {
        Intent intent = createIntentWithAction(LOGIN_ACTION);
        OpsUtil.putEmail(intent, email);
        OpsUtil.putPassword(intent, password);
        return intent;
    }

    @Override
    public Intent createUpdateAccountOperation(String email, String password) {
        Intent intent = createIntentWithAction(UPDATE_ACCOUNT_ACTION);
        OpsUtil.putEmail(intent, email);
        OpsUtil.putPassword(intent, password);
        return intent;
    }

    @Override
    public Intent createUpdateNewsletterOperation(boolean subscribe) {
        Intent intent = createIntentWithAction(UPDATE_NEWSLETTER_ACTION);
        OpsUtil.putNewsLetterSubscription(intent, subscribe);
        return intent;
    }

    /**
     * The current password goes under the same extra as the login password, and the new one under
     * its own extra.
     */
    @Override
    public Intent createUpdatePasswordOperation(String currentPassword, String newPassword) {
        Intent intent = createIntentWithAction(UPDATE_PASSWORD_ACTION);
        OpsUtil.putPassword(intent, currentPassword);
        OpsUtil.putNewPassword(intent, newPassword);
        return intent;
    }

}
