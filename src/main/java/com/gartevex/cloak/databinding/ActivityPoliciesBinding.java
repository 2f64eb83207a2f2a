/*
 * Holds the three views of the activity_policies layout, a retry button, a network-error text and
 * a WebView. It offers static factories that inflate that layout or bind an existing view to it.
 * It declares no binding variables, and a concrete subclass supplies the views through the
 * protected constructor.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.R;

public abstract class ActivityPoliciesBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonRetry;
    @NonNull
    public final TextView textNetworkError;
    @NonNull
    public final WebView webView;
    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
     * subclass registers.
     */
    protected ActivityPoliciesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonRetry
        , TextView textNetworkError
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRetry = buttonRetry;
        this.textNetworkError = textNetworkError;
        this.webView = webView;
    }

    /**
     * Uses DataBindingUtil's default component; the deprecated overloads let a caller pass its
     * own.
     */
    @NonNull
    public static ActivityPoliciesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPoliciesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_policies and returns the binding created for
        // it, cast to this type.
        return (ActivityPoliciesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_policies, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPoliciesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the layout is inflated detached, so no parent layout params are applied.
        return (ActivityPoliciesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_policies, null, false, component);
    }
    public static ActivityPoliciesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPoliciesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_policies instead of inflating a new one.
        return (ActivityPoliciesBinding)bind(component, view, R.layout.activity_policies);
    }
}
