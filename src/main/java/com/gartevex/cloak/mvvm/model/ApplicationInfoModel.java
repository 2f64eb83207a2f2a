/*
 * Describes one installed application by its icon resource id, display name and package, plus
 * selected, recommended and system flags, and can be passed through a Parcel. Only the selected
 * flag is observable: setSelected updates it and notifies listeners, while the other setters
 * change plain fields. writeToParcel and the private Parcel constructor must handle the fields in
 * the same order, because a Parcel is read back by position.
 */
package com.gartevex.cloak.mvvm.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;

/**
 * Data model describing an installed application.
 */
public class ApplicationInfoModel implements Parcelable
{

    /**
     * Resource id of the icon inside the owning package; getApplicationId returns this value, not
     * an identifier for the application itself.
     */
    private int applicationIconId;
    private String applicationName = "";
    private String applicationPackage = "";
    private ObservableBoolean isSelected = new ObservableBoolean(false);
    private boolean isRecommended = false;
    private boolean isSystemApp = false;

    public int getApplicationId() { return applicationIconId; }
    public String getApplicationName()
    {
        return applicationName;
    }

    public String getApplicationPackage()
    {
        return applicationPackage;
    }

    public boolean isRecommended()
    {
        return isRecommended;
    }

    public boolean isSelected()
    {
        return isSelected.get();
    }

    public boolean isSystemApp()
    {
        return isSystemApp;
    }

    public void setApplicationIconId(int applicationIconId) { this.applicationIconId = applicationIconId; }
    public void setApplicationName(String applicationName)
    {
        this.applicationName = applicationName;
    }

    public void setApplicationPackage(String applicationPackage)
    {
        this.applicationPackage = applicationPackage;
    }

    public void setRecommended(boolean recommended)
    {
        isRecommended = recommended;
    }

    public void setSelected(boolean selected)
    {
        // ObservableBoolean.set notifies only when the value changes, so the extra notifyChange
        // makes bound views refresh on every call, even when the flag was already equal to
        // selected.
        this.isSelected.set(selected);
        this.isSelected.notifyChange();
    }

    public void setSystemApp(boolean systemApp)
    {
        isSystemApp = systemApp;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order here is the parcel format: one int, two strings, the observable flag as a
        // Parcelable, then each boolean as a single byte.
        dest.writeInt(applicationIconId);
        dest.writeString(applicationName);
        dest.writeString(applicationPackage);
        dest.writeParcelable(isSelected, flags);
        dest.writeByte(isRecommended ? (byte) 1 : (byte) 0);
        dest.writeByte(isSystemApp ? (byte) 1 : (byte) 0);
    }

    public ApplicationInfoModel() { }
    private ApplicationInfoModel(Parcel in)
    {
        this.applicationIconId = in.readInt();
        this.applicationName = in.readString();
        this.applicationPackage = in.readString();
        this.isSelected = in.readParcelable(ObservableBoolean.class.getClassLoader());
        // Any nonzero byte reads as true, and writeToParcel writes only 1 or 0.
        this.isRecommended = in.readByte() != 0;
        this.isSystemApp = in.readByte() != 0;
    }

    /**
     * Android calls this to rebuild single instances and arrays when a Parcel is read back.
     */
    public static final Parcelable.Creator<ApplicationInfoModel> CREATOR = new Parcelable.Creator<ApplicationInfoModel>()
    {
        @Override
        public ApplicationInfoModel createFromParcel(Parcel source)
        {
            return new ApplicationInfoModel(source);
        }

        @Override
        public ApplicationInfoModel[] newArray(int size)
        {
            return new ApplicationInfoModel[size];
        }
    };
}
