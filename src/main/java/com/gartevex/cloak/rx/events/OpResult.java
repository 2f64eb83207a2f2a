package com.gartevex.cloak.rx.events;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of an operation.
 */
public class OpResult implements Parcelable {
    /**
     * Command was executed successfully.
     */
    private static final int SUCCESS = 0;
    /**
     * Command was not executed successfully.
     */
    private static final int ERROR = 1;

    private Intent mRequestIntent;
    private Bundle mArgs;
    private int mOperationId;
    private Bundle mData;
    private int mResultCode;
    private Throwable mError;

    /**
     * Leaves mResultCode at 0, which equals SUCCESS; the ok and error factories set it explicitly.
     */
    private OpResult() {

    }

    public Intent getRequestIntent() {
        return mRequestIntent;
    }

    public Bundle getArgs() {
        return mArgs;
    }

    public int getOperationId() {
        return mOperationId;
    }

    public Throwable getError() {
        return mError;
    }

    public Bundle getData() {
        return mData;
    }

    /**
     * Decides if the result code indicates success.
     * @return True if the result code indicated success.
     */
    public boolean isOk() {
        // Only 0 counts as success; any other code, not just ERROR, reads as failure.
        switch (mResultCode) {
            case SUCCESS:
                return true;
            default:
                return false;
        }
    }

    /**
     * @param requestIntent Request intent that initiated this result.
     */
    public void setRequestIntent(Intent requestIntent) {
        mRequestIntent = requestIntent;
    }

    /**
     * @param args Args used to initiate this result.
     */
    public void setArgs(Bundle args) {
        this.mArgs = args;
    }

    /**
     * @param operationId Operation ID for this result.
     */
    public void setOperationId(int operationId) {
        mOperationId = operationId;
    }

    /**
     * @param bundle Bundle containing data for the result.
     */
    public void setData(Bundle bundle) {
        mData = bundle;
    }

    /**
     * Transform the OpResult to a bundle.
     *
     * @return A bundle containing the OpResult.
     */
    public Bundle toBundle() {
        final Bundle b = new Bundle();
        // Stored under the class name; fromBundle reads the same key.
        b.putParcelable(OpResult.class.getName(), this);
        return b;
    }

    /**
     * Transform a bundle to an OpResult.
     * @param bundle Bundle containing an OpResult.
     * @return The OpResult stored in the bundle.
     */
    public static OpResult fromBundle(Bundle bundle) {
        // Sets the class loader on the bundle so the OpResult can be rebuilt when it is read back
        // out.
        bundle.setClassLoader(OpResult.class.getClassLoader());
        // Yields null when the bundle holds no OpResult under this key.
        return (OpResult) bundle.getParcelable(OpResult.class.getName());
    }

    /**
     * Generate a successful result with data.
     * @param data Data to be used for the successful result.
     * @return A successful Op Result.
     */
    public static OpResult ok(Bundle data) {
        final OpResult result = new OpResult();
        result.mResultCode = SUCCESS;
        result.mData = data;
        return result;
    }

    /**
     * Generate a successful result with no data.
     * @return A successful Op Result.
     */
    public static OpResult ok() {
        // Bundle.EMPTY is a shared immutable bundle, so callers must not add data to it.
        return ok(Bundle.EMPTY);
    }

    /**
     * Generate an error result with the given error data.
     * @param error Error to be included in the result.
     * @param data Data to be included in the result.
     * @return An Op Result with the error set.
     */
    public static OpResult error(Throwable error, Bundle data) {
        final OpResult result = new OpResult();
        result.mResultCode = ERROR;
        result.mError = error;
        result.mData = data;
        return result;
    }

    /**
     * Generate an error result with the given error information.
     * @param error Error to be included in the result.
     * @return An Op Result with the error set.
     */
    public static OpResult error(Throwable error) {
        // Data defaults to the shared immutable Bundle.EMPTY.
        return error(error, Bundle.EMPTY);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the parcel constructor exactly; reordering either side
        // corrupts every later field.
        dest.writeParcelable(mRequestIntent, 0);
        dest.writeBundle(mArgs);
        dest.writeInt(mOperationId);
        dest.writeBundle(mData);
        dest.writeInt(mResultCode);
        // The error is written by Java serialization, so the throwable and everything it holds
        // must be serializable.
        dest.writeSerializable(mError);
    }

    /**
     * Used by Android to rebuild instances from a parcel.
     */
    public static final Creator<OpResult> CREATOR =
            new Creator<OpResult>() {
                @Override
                public OpResult createFromParcel(Parcel in) {
                    return new OpResult(in);
                }

                @Override
                public OpResult[] newArray(int size) {
                    return new OpResult[size];
                }
            };

    /**
     * Reads in the same order writeToParcel writes: intent, args, operation id, data, result code,
     * error.
     */
    private OpResult(Parcel in) {
        mRequestIntent = in.readParcelable(getClass().getClassLoader());
        mArgs = in.readBundle(getClass().getClassLoader());
        mOperationId = in.readInt();
        mData = in.readBundle(getClass().getClassLoader());
        mResultCode = in.readInt();
        mError = (Throwable) in.readSerializable();
    }
}
