/*
 * Holds the seven views of the activity_support layout and the SupportViewModel variable the
 * layout binds to. It offers static factories that inflate the layout or bind an existing view to
 * it. A concrete subclass fills the view fields through the protected constructor and implements
 * setSupportVm. getSupportVm returns mSupportVm, which is null until a value is stored.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.R;
import com.gartevex.cloak.mvvm.viewmodels.SupportViewModel;

public abstract class ActivitySupportBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBoxIncludeDiagnostics;
    @NonNull
    public final EditText editTextProblemDescription;
    @NonNull
    public final Button spinnerTopics;
    @NonNull
    public final TextView supportDescription;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textViewDiagnosticInformation;
    @NonNull
    public final WebView webView;
    /**
     * The bound view model; protected so the concrete subclass can store it and read it while
     * binding.
     */
    protected SupportViewModel mSupportVm;
    /**
     * The view arguments are kept in the final fields in the order listed; _localFieldCount goes
     * to ViewDataBinding as the number of observable slots.
     */
    protected ActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBoxIncludeDiagnostics
        , EditText editTextProblemDescription
        , Button spinnerTopics
        , TextView supportDescription
        , TextView textView
        , TextView textViewDiagnosticInformation
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxIncludeDiagnostics = checkBoxIncludeDiagnostics;
        this.editTextProblemDescription = editTextProblemDescription;
        this.spinnerTopics = spinnerTopics;
        this.supportDescription = supportDescription;
        this.textView = textView;
        this.textViewDiagnosticInformation = textViewDiagnosticInformation;
        this.webView = webView;
    }
    /**
     * Implemented by the concrete subclass, which stores the value in mSupportVm and arranges for
     * the views to be refreshed.
     */
    public abstract void setSupportVm(@Nullable SupportViewModel supportVm);

    public SupportViewModel getSupportVm() {
        return mSupportVm;
    }

    /**
     * Uses DataBindingUtil's default component and passes attachToRoot through to inflation.
     */
    @NonNull
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_support, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, detached; the single-argument overload also ends here.
        return (ActivitySupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_support, null, false, component);
    }
    public static ActivitySupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySupportBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_support rather than inflating a new one.
        return (ActivitySupportBinding)bind(component, view, R.layout.activity_support);
    }
}
