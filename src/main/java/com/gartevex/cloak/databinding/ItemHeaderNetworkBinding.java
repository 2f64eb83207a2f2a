/*
 * Declares the binding for the item_header_network layout: it exposes the header text view and
 * holds the title and visibility variables, while the setters that mark them for rebinding are
 * left to a subclass. The static inflate methods inflate that layout and bind it in one call, and
 * bind attaches to a view already inflated from it. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.R;

/**
 * Single textView item binding definition
 */
public abstract class ItemHeaderNetworkBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView header;

    /**
     * Nullable Integer that ItemHeaderNetworkBindingImpl passes to TextView.setText(int), so it is
     * read as a string resource id.
     */
    protected Integer mTitle;
    /**
     * Nullable; ItemHeaderNetworkBindingImpl unboxes null as false.
     */
    protected Boolean mVisibility;

    /**
     * The header view arrives already cast by the subclass constructor and stays fixed for the
     * binding's lifetime.
     */
    protected ItemHeaderNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }

    public abstract void setTitle(@Nullable Integer title);

    @Nullable
    public Integer getTitle() {
        return mTitle;
    }

    public abstract void setVisibility(@Nullable Boolean visibility);

    @Nullable
    public Boolean getVisibility() {
        return mVisibility;
    }

    @NonNull
    public static ItemHeaderNetworkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHeaderNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeaderNetworkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_header_network into root, attaching it only when
        // attachToRoot is true, and returns the binding made for it.
        return ViewDataBinding.<ItemHeaderNetworkBinding>inflateInternal(inflater, R.layout.item_header_network, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemHeaderNetworkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemHeaderNetworkBinding>inflateInternal(inflater, R.layout.item_header_network, null, false, component);
    }

    public static ItemHeaderNetworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeaderNetworkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_header_network.
        return (ItemHeaderNetworkBinding)bind(component, view, R.layout.item_header_network);
    }
}
