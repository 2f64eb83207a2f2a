/*
 * Declares the binding for the item_language layout: it exposes the selection image, the language
 * text view and the row container, and holds a LanguageModel item and a SingleItemViewHolder as
 * binding variables. The subclass implements the setters that mark these variables dirty and apply
 * them to the views, while this class only stores them and offers getters. The inflate and bind
 * factories tie a binding to R.layout.item_language, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.R;
import com.gartevex.cloak.mvvm.model.LanguageModel;
import com.gartevex.cloak.ui.adapters.SingleItemViewHolder;

public abstract class ItemLanguageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageSelected;
    @NonNull
    public final TextView textViewTransporter;
    @NonNull
    public final RelativeLayout transporterContainer;

    /**
     * Written by the subclass setter; its selection state and language text drive imageSelected
     * and textViewTransporter.
     */
    protected LanguageModel mItem;
    /**
     * Its onClickItem listener is attached to transporterContainer by the subclass.
     */
    protected SingleItemViewHolder mViewModel;

    /**
     * The views arrive already cast from the mapped layout and stay fixed afterwards.
     */
    protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageSelected, TextView textViewTransporter,
        RelativeLayout transporterContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSelected = imageSelected;
        this.textViewTransporter = textViewTransporter;
        this.transporterContainer = transporterContainer;
    }

    public abstract void setItem(@Nullable LanguageModel item);

    @Nullable
    public LanguageModel getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable SingleItemViewHolder viewModel);

    @Nullable
    public SingleItemViewHolder getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_language into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
    }

    public static ItemLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_language.
        return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
    }
}
