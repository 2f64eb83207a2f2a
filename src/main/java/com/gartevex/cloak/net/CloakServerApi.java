package com.gartevex.cloak.net;

import com.gartevex.cloak.model.ForceUpdate;
import com.gartevex.cloak.model.account.Account;
import com.gartevex.cloak.model.account.DeviceStatusResponse;
import com.gartevex.cloak.model.account.FreeTrialResponse;
import com.gartevex.cloak.model.account.RegisterDevice;
import com.gartevex.cloak.model.account.UnregisterDevice;
import com.gartevex.cloak.model.account.UpdateAccountResponse;
import com.gartevex.cloak.model.certificate.DeviceCertificateResponse;
import com.gartevex.cloak.model.preferences.Prefs;
import com.gartevex.cloak.model.preferences.UpdatePrefsResponse;
import com.gartevex.cloak.model.support.SupportTopicsResponse;

import i.a.b_2;
import i.a.w;

import retrofit2.x.c_2;
import retrofit2.x.e_2;
import retrofit2.x.f_2;
import retrofit2.x.i_2;
import retrofit2.x.o;

/**
 * Paths starting with "/" resolve from the root of the base URL's host and ignore any base path.
 * The three "api/client/account/" paths without the slash resolve relative to the base URL's path.
 */
public interface CloakServerApi {

    @o("/api/client/accounts/")
    @e_2
    w<FreeTrialResponse> createAccount(
            @i_2("X-Cloak-API-Version") String cloakApiVersion,
            @c_2("email") String email,
            @c_2("password") String password,
            @c_2("email_opt_in") boolean emailOptIn);

    @o("/api/client/accounts/reset-password/")
    @e_2
    b_2 actionForgotPassword(
            @i_2("X-Cloak-API-Version") String cloakApiVersion,
            @c_2("email") String email);

    @e_2
    @o("/api/client/device/cert/")
    w<DeviceCertificateResponse> getDeviceCertificateRequest(
            @c_2("network") String network,
            @c_2("csr") String csr
    );

    @e_2
    @o("/api/client/devices/")
    w<RegisterDevice> registerDeviceRequest(
            @i_2("X-Cloak-API-Version") String cloakApiVersion,
            @c_2("email") String email,
            @c_2("password") String password,
            @c_2("stable_id") String stableDeviceId,
            @c_2("name") String deviceName,
            @c_2("platform") String androidPlatform,
            @c_2("os_version") String androidOSVersion,
            @c_2("client_version") String clientVersion,
            @c_2("lang") String lang,
            @c_2("push_token") String googleGCMRegistrationId
    );

    @f_2("/api/client/device/")
    w<DeviceStatusResponse> getDeviceStatusRequest(
            @i_2("X-Cloak-API-Version") String cloakApiVersion);

    @retrofit2.x.b_2("/api/client/device/")
    w<UnregisterDevice> sendUnregisterRequest();

    @o("/api/client/support/reports/")
    @e_2
    b_2 sendSupportRequest(
            @c_2("topic") String topic,
            @c_2("notes") String notes,
            @c_2("diagnostics") String diagnostics
    );

    @f_2("/api/client/support/topics/")
    w<SupportTopicsResponse> getSupportTopics();

    @f_2("/api/client/account/prefs/")
    w<Prefs> getPrefsSync();

    /**
     * device_time is sent with the serialized operations string.
     */
    @o("/api/client/account/prefs/")
    @e_2
    w<UpdatePrefsResponse> updatePrefs(@c_2("device_time") long device_time,
                                                       @c_2("operations") String preferences);

    @f_2("/api/client/account/")
    w<Account> fetchAccount(@i_2("X-Cloak-API-Version") String cloakApiVersion);

    /**
     * These three calls share one endpoint and differ only in the fields sent. Changing the email
     * also requires current_password.
     */
    @o("api/client/account/")
    @e_2
    w<UpdateAccountResponse> updateAccountEmail(
            @c_2("email") String email,
            @c_2("current_password") String currentPassword);

    @o("api/client/account/")
    @e_2
    w<UpdateAccountResponse> updateNewsletterSubscription(@c_2("email_opt_in") boolean subscribe);

    @o("api/client/account/")
    @e_2
    w<UpdateAccountResponse> updatePassword(
            @c_2("current_password") String currentPassword,
            @c_2("password") String newPassword);

    /**
     * The query string is part of the path itself. The response is an array of entries.
     */
    @f_2("/updates/android/public/?format=json")
    w<ForceUpdate[]> getForceUpdate();
}
