/*
 * Signs a device in and prepares it for VPN use by running one reactive chain off the main thread.
 * The chain registers the device with the email and password carried in the intent, saves the
 * returned account data, and rebuilds the API client with an auth header. It then fetches device
 * status, saves the first network's authorization flag and targets, and sends a freshly generated
 * RSA signing request to obtain a device certificate. Certificate files and a CRL are generated
 * from that result, and success or a mapped error message goes back through notifyBridge. Fields
 * carry state between steps: mIsVerified and mReferenceKey are filled mid-chain and read at the
 * end, and mCloakApi is swapped for the authenticated client after registration.
 */
package com.gartevex.cloak.net.executors;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import com.gartevex.cloak.R;
import com.gartevex.cloak.model.account.DeviceStatusResponse;
import com.gartevex.cloak.model.account.RegisterDevice;
import com.gartevex.cloak.model.certificate.DeviceCertificateResponse;
import com.gartevex.cloak.model.errors.ErrorsResponse;
import com.gartevex.cloak.model.network.Target;
import com.gartevex.cloak.net.CloakServerApi;
import com.gartevex.cloak.net.CloakServiceUtils;
import com.gartevex.cloak.net.OpsUtil;
import com.gartevex.cloak.net.RetrofitException;
import com.gartevex.cloak.net.exceptions.ExecutorExceptionResMessage;
import com.gartevex.cloak.rx.RxErrorHandlingCallAdapterFactory;
import com.gartevex.cloak.rx.events.OpResult;
import com.gartevex.cloak.util.CertificateGenerator;
import com.gartevex.cloak.util.CloakDataUtil;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.CrlGenerator;
import com.gartevex.cloak.util.CryptoUtil;
import com.gartevex.cloak.util.EncodingUtils;
import com.gartevex.cloak.vpn.OpenVPNService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.realm.Realm;

import java.io.IOException;
import java.io.StringWriter;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.spongycastle.asn1.ASN1Object;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.crypto.AsymmetricCipherKeyPair;
import org.spongycastle.crypto.generators.RSAKeyPairGenerator;
import org.spongycastle.crypto.params.RSAKeyGenerationParameters;
import org.spongycastle.openssl.jcajce.JcaPEMWriter;
import org.spongycastle.operator.ContentSigner;
import org.spongycastle.operator.DefaultDigestAlgorithmIdentifierFinder;
import org.spongycastle.operator.DefaultSignatureAlgorithmIdentifierFinder;
import org.spongycastle.operator.OperatorCreationException;
import org.spongycastle.operator.bc.BcRSAContentSignerBuilder;
import org.spongycastle.pkcs.PKCS10CertificationRequestBuilder;
import org.spongycastle.pkcs.bc.BcPKCS10CertificationRequestBuilder;
import org.spongycastle.util.io.pem.PemObject;

import retrofit2.Retrofit;

/**
 * Each execute call starts one asynchronous login; the fields below carry values from earlier
 * steps of the chain to later ones.
 */
public class LoginExecutor extends Executor {

    /**
     * Set from the registration response in getDeviceStatus and read by sendSuccess; it stays
     * false if registration never succeeds.
     */
    private boolean mIsVerified;
    /**
     * PEM text of the generated private key, written in getCloakDeviceCertificateResponse before
     * the certificate request goes out, and read when the certificate is generated after that
     * request succeeds.
     */
    private String mReferenceKey;
    private OpenVPNService mOpenVPNService;
    /**
     * Starts as the client passed in, which sends the registration request; recreateCloakAPI then
     * replaces it, so every later request uses the rebuilt client.
     */
    private CloakServerApi mCloakApi;
    private Intent mIntent;
    private CloakPreferences mCloakPrefs;
    /**
     * Mirror base URLs and the HTTP codes handed to the mirror interceptor; they are only used on
     * API 24 and above.
     */
    private List<String> apiMirrors;
    private List<Integer> apiBreakingHttpCodes;

    /**
     * Sent as the platform field of the registration request.
     */
    private static final String PLATFORM = "android";
    // Connection time out
    private static final int TIMEOUT_SECONDS = 45;

    public LoginExecutor(OpenVPNService openVPNService,
                         CloakServerApi cloakApi,
                         Intent intent,
                         CloakPreferences cloakPreferences,
                         List<String> apiMirrors, List<Integer> apiBreakingHttpCodes) {
        mOpenVPNService = openVPNService;
        mCloakApi = cloakApi;
        mIntent = intent;
        mCloakPrefs = cloakPreferences;
        this.apiMirrors = apiMirrors;
        this.apiBreakingHttpCodes = apiBreakingHttpCodes;
    }

    @Override
    public void execute() {
        // Returns at once; the outcome arrives later through notifyBridge on the main thread.
        initializeDevice();
    }

    private Single<DeviceStatusResponse> getDeviceStatus(final RegisterDevice registerDevice) {

        // The account is saved before the client is rebuilt, so preferences written from this
        // response are already in place when getAuthString is read.
        mIsVerified = registerDevice.getAccount().getIsVerified();
        saveAccountInfo(registerDevice);

        // The return value is not needed because recreateCloakAPI also assigns mCloakApi, which
        // the next line uses.
        recreateCloakAPI(mCloakPrefs.getAuthString());

        return mCloakApi.getDeviceStatusRequest("2017-09-06");
    }

    /**
     * Only the first network is checked; its authorization flag is saved, and a missing network
     * list becomes a plain RuntimeException that handleError reports as the maintenance message.
     */
    private Single<DeviceStatusResponse> getIsAccountAuthorized(DeviceStatusResponse deviceStatusResponse) {

        if (deviceStatusResponse.getNetworks() != null && deviceStatusResponse.getNetworks().get(0) != null) {

            mCloakPrefs.saveIsAccountAuthorized(deviceStatusResponse.getNetworks().get(0).getIsAuthorized());
            return Single.just(deviceStatusResponse);
        } else {

            return Single.error(new RuntimeException("No networks available."));
        }
    }

    /**
     * Turns any failure in the chain into a string resource id plus the raw message and reports it
     * as an error result.
     */
    private void handleError(Throwable error) {

        String debugMessage = error.getMessage();
        if (!(error instanceof RetrofitException)) {
            // Errors raised inside the chain itself are not wrapped by the call adapter
            notifyBridge(OpResult.error(new ExecutorExceptionResMessage(debugMessage, R.string.error_maintenance)));
            return;
        }
        RetrofitException retrofitException = (RetrofitException) error;
        // Default used when the error kind matches none of the cases below.
        int messageId = R.string.error_network;

        switch (retrofitException.getErrorKind()) {
            case "error_http":
                try {
                    ErrorsResponse errorsResponse = retrofitException.getErrorBodyAs(ErrorsResponse.class);
                    // Only the code of the first entry in the general error list chooses the
                    // message; for example, a fraud code gives error_fraud.
                    String errorCode = errorsResponse.getErrors().getAll().get(0).getCode();

                    messageId = messageIdForErrorCode(errorCode);
                } catch (IOException e) {
                    // An error body that cannot be read as ErrorsResponse is reported as
                    // maintenance.
                    messageId = R.string.error_maintenance;
                }
                break;

            case "error_network":
                messageId = R.string.error_network;
                break;

            case "error_unexpected":
                messageId = R.string.error_maintenance;
                break;
        }

        notifyBridge(OpResult.error(new ExecutorExceptionResMessage(debugMessage, messageId)));
    }

    /**
     * Required, exists and invalid codes all map to the same login message, fraud has its own
     * message, and any other code falls back to the network message.
     */
    private int messageIdForErrorCode(String errorCode) {
        switch (errorCode) {
            case CODE_REQUIRED:
                return R.string.error_msg_login;
            case CODE_EXISTS:
                return R.string.error_msg_login;
            case CODE_INVALID:
                return R.string.error_msg_login;
            case CODE_FRAUD:
                return R.string.error_fraud;
            default:
                return R.string.error_network;
        }
    }

    /**
     * Each flatMap runs only after the previous step emits, so registration, status, the
     * authorization check and the certificate request happen strictly in that order, and the first
     * failure skips every later step.
     */
    private void initializeDevice() {
        Single<RegisterDevice> registerDeviceApiObservable = registerCloakDevice();
        Single<DeviceCertificateResponse> deviceStatusApiObservable = registerDeviceApiObservable
                .flatMap(this::getDeviceStatus)
                .flatMap(this::getIsAccountAuthorized)
                .flatMap(this::getCloakDeviceCertificateResponse);

        // Generates the certificate from the server response, the network id saved in
        // getCloakDeviceCertificateResponse, the private key in mReferenceKey and the service's
        // files directory; the one-hour CRL is built only after that completes.
        deviceStatusApiObservable.flatMapCompletable(res -> {
            return CertificateGenerator.generateCert(res, mCloakPrefs.getCurrentNetwork(),
                    mReferenceKey, mOpenVPNService.getFilesDir());
        }).andThen(CrlGenerator.generateCrlWithOneHourTimeFrame(mCloakPrefs))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::sendSuccess, err -> {
                    // subscribeOn(io) keeps network and key generation off the main thread, while
                    // observeOn delivers both sendSuccess and this handler on the main thread.
                    timber.log.Timber.e(err, "Exception authenticating user");
                    handleError(err);
                });
    }

    /**
     * The result is passed through CloakServiceUtils.copy with the originating intent before it
     * goes to the bridge; the service is notified with the same intent afterward.
     */
    private void notifyBridge(OpResult opResult) {

        OpResult opWithTypeIntent = CloakServiceUtils.copy(mIntent, opResult);
        CloakServiceUtils.notifyBridge(mIntent, opWithTypeIntent);
        CloakServiceUtils.notifyService(mOpenVPNService, mIntent);
    }

    /**
     * Builds a new client with basic logging, an optional Basic auth header, mirror fallback on
     * API 24 and above, and 45-second connect and read timeouts. It stores the result both here
     * and on the service so that both share it.
     */
    private CloakServerApi recreateCloakAPI(String basicServerAuthToken) {

        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.addInterceptor(loggingInterceptor);

        // With a null token no auth interceptor is added, and requests go out without
        // Authorization or Accept headers.
        if (basicServerAuthToken != null) {
            // Example: a token abc in an ASCII-compatible charset gives the header value Basic
            // YWJj; NO_WRAP keeps the Base64 output on one line so the header contains no line
            // breaks.
            final String authValue =
                "Basic " + Base64.encodeToString(
                    basicServerAuthToken.getBytes(EncodingUtils.getDefaultCharsetEncoding()),
                    Base64.NO_WRAP
                );

            // header() replaces any existing Authorization or Accept value instead of adding a
            // second one; the method and body are copied unchanged.
            okHttpBuilder.addInterceptor(chain -> {
                Request original = chain.request();

                // Add Auth and Accept header
                Request request = original.newBuilder()
                    .header("Authorization", authValue)
                    .header("Accept", "application/json")
                    .method(original.method(), original.body())
                    .build();

                return chain.proceed(request);
            });
        }

        // The stream API needs API 24, so older devices get no mirror interceptor; HttpUrl.get
        // throws on a malformed mirror string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final List<HttpUrl> urls = apiMirrors.stream()
                    .map(HttpUrl::get)
                    .collect(Collectors.toList());
            okHttpBuilder.addInterceptor(new network.mirror.MirrorInterceptor(urls, apiBreakingHttpCodes));
        }

        OkHttpClient okHttpClient = okHttpBuilder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("https://api.vpnprovider.example")
                .addConverterFactory(retrofit2.converter.jackson.JacksonConverterFactory.create())
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build();

        // The service keeps this same instance, so later operations that use the service's client
        // also send the auth header.
        mCloakApi = retrofit.create(CloakServerApi.class);
        mOpenVPNService.setCloakApi(mCloakApi);

        return mCloakApi;
    }

    /**
     * Runs on the client given to the constructor, before any auth header exists; the email and
     * password come from the intent, the rest from preferences and the device.
     */
    private Single<RegisterDevice> registerCloakDevice() {

        return mCloakApi.registerDeviceRequest("2017-09-06",
                OpsUtil.extractEmail(mIntent),
                OpsUtil.extractPassword(mIntent),
                mCloakPrefs.getInstallId(),
                android.os.Build.MODEL,
                PLATFORM,
                android.os.Build.VERSION.RELEASE,
                Integer.toString(162748),
                Locale.getDefault().getLanguage(),
                null);
    }

    /**
     * Save user information in Prefs.
     */
    private void saveAccountInfo(RegisterDevice registerDevice) {

        mCloakPrefs.saveDeviceId(registerDevice.getDeviceId());
        mCloakPrefs.saveUserEmail(OpsUtil.extractEmail(mIntent));
        mCloakPrefs.saveToken(registerDevice.getAuthToken());
        // The trusted SSID list is copied into a set, so duplicates collapse; for example, home,
        // home, office is stored as two entries.
        mCloakPrefs.saveTrustedNetworksSet(new HashSet<>(registerDevice.getPrefs().getTrustedSsids().getValue()));
        mCloakPrefs.saveIsCellularTrusted(registerDevice.getPrefs().getTrustCellularNetworks().getValue());
    }

    private void sendSuccess() {
        // Background jobs are scheduled only after a complete login, including CRL generation.
        com.gartevex.cloak.jobs.MaintenanceJobService.scheduleJob();
        com.gartevex.cloak.jobs.UpdateCrlJobService.scheduleJob();

        Bundle data = new Bundle();
        data.putBoolean("com.gartevex.cloak.net.executors.IS_VERIFIED", mIsVerified);
        notifyBridge(OpResult.ok(data));
    }

    /**
     * Saves the network layout, writes the targets to Realm, creates a 2048-bit RSA key pair, and
     * requests a certificate for the first network using a signing request built from that key. A
     * missing network list or a key or encoding failure returns an error Single instead of
     * throwing.
     */
    public Single<DeviceCertificateResponse> getCloakDeviceCertificateResponse (DeviceStatusResponse deviceStatusResponse) {
        if (deviceStatusResponse.getNetworks() != null && deviceStatusResponse.getNetworks().get(0) != null) {
            // More than one network marks private networks as present; for example, 3 networks
            // give true and 1 gives false.
            mCloakPrefs.saveHasPrivateNetworks(deviceStatusResponse.getNetworks().size() > 1);
            mCloakPrefs.saveCurrentNetwork(deviceStatusResponse.getNetworks().get(0).getNetworkId());
            // The first target of the first network becomes the current target.
            final Target target = deviceStatusResponse.getNetworks().get(0).getTargets().get(0);
            mCloakPrefs.saveCurrentTarget(target.getTargetId(), target.getName());

            // try-with-resources closes the Realm instance after the transaction; null is passed
            // as the favorites argument, unlike the periodic target update.
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction((Realm realm1) ->
                    realm1.insertOrUpdate(CloakDataUtil.processTargets(deviceStatusResponse.getNetworks(), null))
                );
            }

            StringWriter sw = new StringWriter();
            JcaPEMWriter pemWriter = new JcaPEMWriter(sw);
            try {
                final RSAKeyPairGenerator keyGen = new RSAKeyPairGenerator();
                // The last argument is the prime-test certainty used by the generator, and the
                // public exponent comes from CryptoUtil.
                keyGen.init(new RSAKeyGenerationParameters(CryptoUtil.RSA_PUBLIC_EXPONENT, new SecureRandom(), 2048, 80));
                final AsymmetricCipherKeyPair keyPair = keyGen.generateKeyPair();

                ASN1Object pki = org.spongycastle.crypto.util.PrivateKeyInfoFactory.createPrivateKeyInfo(keyPair.getPrivate());
                pemWriter.writeObject(new PemObject("RSA PRIVATE KEY", pki.getEncoded()));
                // Closing the writer flushes the PEM text into sw; reading sw before this could
                // return incomplete text.
                pemWriter.close();

                // Kept for the certificate generation step that runs after the server responds.
                mReferenceKey = sw.toString();

                X500Name certSubject = new X500Name("CN=Cloak Android Certificate");
                PKCS10CertificationRequestBuilder csrBuilder = new BcPKCS10CertificationRequestBuilder(certSubject, keyPair.getPublic());
                AlgorithmIdentifier sigAlg = new DefaultSignatureAlgorithmIdentifierFinder().find("SHA256withRSA");
                // The digest algorithm is derived from the SHA256withRSA identifier, so the two
                // always match.
                AlgorithmIdentifier digAlg = new DefaultDigestAlgorithmIdentifierFinder().find(sigAlg);

                ContentSigner signer = new BcRSAContentSignerBuilder(sigAlg, digAlg).build(keyPair.getPrivate());

                // The DER-encoded request is Base64 text with CRLF line endings, wrapped into
                // lines.
                final String csr = Base64.encodeToString(csrBuilder.build(signer).getEncoded(), Base64.CRLF);

                return mCloakApi.getDeviceCertificateRequest(deviceStatusResponse.getNetworks().get(0).getNetworkId(), csr);
            } catch (IOException | OperatorCreationException e) {
                // Checked exceptions become an error Single, so handleError reports them as the
                // maintenance message.
                return Single.error(e);
            }
        } else {
            return Single.error(new RuntimeException("No networks available."));
        }
    }

}
