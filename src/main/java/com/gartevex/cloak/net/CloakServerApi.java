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

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Paths starting with "/" resolve from the root of the base URL's host and ignore any base path.
 * The three "api/client/account/" paths without the slash resolve relative to the base URL's path.
 */
public interface CloakServerApi {

    @o("/api/client/accounts/")
    @FormUrlEncoded
    Single<FreeTrialResponse> createAccount(
            @i_2("X-Cloak-API-Version") String cloakApiVersion,
            @c_2("email") String email,
            @c_2("password") String password,
            @c_2("email_opt_in") boolean emailOptIn);

    @o("/api/client/accounts/reset-password/")
    @FormUrlEncoded
    Completable actionForgotPassword(
            @i_2("X-Cloak-API-Version") String cloakApiVersion,
            @c_2("email") String email);

    @FormUrlEncoded
    @o("/api/client/device/cert/")
    Single<DeviceCertificateResponse> getDeviceCertificateRequest(
            @c_2("network") String network,
            @c_2("csr") String csr
    );

    @FormUrlEncoded
    @o("/api/client/devices/")
    Single<RegisterDevice> registerDeviceRequest(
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
    Single<DeviceStatusResponse> getDeviceStatusRequest(
            @i_2("X-Cloak-API-Version") String cloakApiVersion);

    @retrofit2.http.DELETE("/api/client/device/")
    Single<UnregisterDevice> sendUnregisterRequest();

    @o("/api/client/support/reports/")
    @FormUrlEncoded
    Completable sendSupportRequest(
            @c_2("topic") String topic,
            @c_2("notes") String notes,
            @c_2("diagnostics") String diagnostics
    );

    @f_2("/api/client/support/topics/")
    Single<SupportTopicsResponse> getSupportTopics();

    @f_2("/api/client/account/prefs/")
    Single<Prefs> getPrefsSync();

    /**
     * device_time is sent with the serialized operations string.
     */
    @o("/api/client/account/prefs/")
    @FormUrlEncoded
    Single<UpdatePrefsResponse> updatePrefs(@c_2("device_time") long device_time,
                                                       @c_2("operations") String preferences);

    @f_2("/api/client/account/")
    Single<Account> fetchAccount(@i_2("X-Cloak-API-Version") String cloakApiVersion);

    /**
     * These three calls share one endpoint and differ only in the fields sent. Changing the email
     * also requires current_password.
     */
    @o("api/client/account/")
    @FormUrlEncoded
    Single<UpdateAccountResponse> updateAccountEmail(
            @c_2("email") String email,
            @c_2("current_password") String currentPassword);

    @o("api/client/account/")
    @FormUrlEncoded
    Single<UpdateAccountResponse> updateNewsletterSubscription(@c_2("email_opt_in") boolean subscribe);

    @o("api/client/account/")
    @FormUrlEncoded
    Single<UpdateAccountResponse> updatePassword(
            @c_2("current_password") String currentPassword,
            @c_2("password") String newPassword);

    /**
     * The query string is part of the path itself. The response is an array of entries.
     */
    @f_2("/updates/android/public/?format=json")
    Single<ForceUpdate[]> getForceUpdate();
}
