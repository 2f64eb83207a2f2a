/*
 * Declares the server's HTTP endpoints for Retrofit, each returning an RxJava Single that emits
 * the parsed response or a Completable when no body is read. Requests with a body send
 * form-encoded fields, and some calls also send the API version in the X-Cloak-API-Version header.
 * Account creation, password reset, device registration, certificates, preferences, support
 * reports and the public update list each have their own path, and all three account updates post
 * to one account path.
 */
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

public interface CloakServerApi {

    /**
     * Field names are the server's form keys, and the boolean is sent as the text true or false.
     */
    @POST("/api/client/accounts/")
    @FormUrlEncoded
    Single<FreeTrialResponse> createAccount(
            @Header("X-Cloak-API-Version") String cloakApiVersion,
            @Field("email") String email,
            @Field("password") String password,
            @Field("email_opt_in") boolean emailOptIn);

    /**
     * Completable, so only success or failure is reported and any response body is ignored.
     */
    @POST("/api/client/accounts/reset-password/")
    @FormUrlEncoded
    Completable actionForgotPassword(
            @Header("X-Cloak-API-Version") String cloakApiVersion,
            @Field("email") String email);

    /**
     * Sends no version header, unlike account creation and device registration.
     */
    @FormUrlEncoded
    @POST("/api/client/device/cert/")
    Single<DeviceCertificateResponse> getDeviceCertificateRequest(
            @Field("network") String network,
            @Field("csr") String csr
    );

    @FormUrlEncoded
    @POST("/api/client/devices/")
    Single<RegisterDevice> registerDeviceRequest(
            @Header("X-Cloak-API-Version") String cloakApiVersion,
            @Field("email") String email,
            @Field("password") String password,
            @Field("stable_id") String stableDeviceId,
            @Field("name") String deviceName,
            @Field("platform") String androidPlatform,
            @Field("os_version") String androidOSVersion,
            @Field("client_version") String clientVersion,
            @Field("lang") String lang,
            @Field("push_token") String googleGCMRegistrationId
    );

    @GET("/api/client/device/")
    Single<DeviceStatusResponse> getDeviceStatusRequest(
            @Header("X-Cloak-API-Version") String cloakApiVersion);

    /**
     * Fully qualified DELETE with no parameters; the response is still read as an
     * UnregisterDevice.
     */
    @retrofit2.http.DELETE("/api/client/device/")
    Single<UnregisterDevice> sendUnregisterRequest();

    @POST("/api/client/support/reports/")
    @FormUrlEncoded
    Completable sendSupportRequest(
            @Field("topic") String topic,
            @Field("notes") String notes,
            @Field("diagnostics") String diagnostics
    );

    @GET("/api/client/support/topics/")
    Single<SupportTopicsResponse> getSupportTopics();

    @GET("/api/client/account/prefs/")
    Single<Prefs> getPrefsSync();

    /**
     * Sends the device time as a number and all preference operations packed into one string
     * field.
     */
    @POST("/api/client/account/prefs/")
    @FormUrlEncoded
    Single<UpdatePrefsResponse> updatePrefs(@Field("device_time") long device_time,
                                                       @Field("operations") String preferences);

    @GET("/api/client/account/")
    Single<Account> fetchAccount(@Header("X-Cloak-API-Version") String cloakApiVersion);

    /**
     * These three paths have no leading slash, so Retrofit resolves them against the base URL's
     * path, while the slash-prefixed paths resolve from the host root.
     */
    @POST("api/client/account/")
    @FormUrlEncoded
    Single<UpdateAccountResponse> updateAccountEmail(
            @Field("email") String email,
            @Field("current_password") String currentPassword);

    @POST("api/client/account/")
    @FormUrlEncoded
    Single<UpdateAccountResponse> updateNewsletterSubscription(@Field("email_opt_in") boolean subscribe);

    @POST("api/client/account/")
    @FormUrlEncoded
    Single<UpdateAccountResponse> updatePassword(
            @Field("current_password") String currentPassword,
            @Field("password") String newPassword);

    /**
     * The query string is fixed in the path, and the response is read as an array.
     */
    @GET("/updates/android/public/?format=json")
    Single<ForceUpdate[]> getForceUpdate();
}
