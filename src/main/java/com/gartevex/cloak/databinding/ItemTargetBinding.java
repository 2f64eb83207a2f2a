/*
 * Declares the binding for the item_target layout: it exposes six views of a target row (selection
 * image, navigate-next image, details and name text views, favorite toggle and the
 * ConstraintLayout container) and holds a ProcessedTargetModel item and a TargetViewHolder as
 * binding variables. The setters are abstract; the subclass marks variables dirty and writes them
 * into the views, while this class keeps the fields and getters. The inflate overloads build the
 * row from R.layout.item_target and bind attaches to one already inflated, defaulting to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.R;
import com.gartevex.cloak.mvvm.model.ProcessedTargetModel;
import com.gartevex.cloak.ui.adapters.TargetViewHolder;

public abstract class ItemTargetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageSelected;
    @NonNull
    public final ImageView imgNavigateNext;
    @NonNull
    public final TextView textViewDetails;
    @NonNull
    public final TextView textViewTransporter;
    @NonNull
    public final ToggleButton toggleFavorite;
    @NonNull
    public final ConstraintLayout transporterContainer;

    /**
     * Supplies the row's texts, selection and favorite state, and the flags that decide which
     * views show.
     */
    protected ProcessedTargetModel mItem;
    /**
     * Supplies the click listener for the container and the checked-change listener for the
     * favorite toggle.
     */
    protected TargetViewHolder mViewModel;

    /**
     * The views arrive already cast by the subclass constructor and stay fixed afterwards.
     */
    protected ItemTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageSelected, ImageView imgNavigateNext, TextView textViewDetails,
        TextView textViewTransporter, ToggleButton toggleFavorite,
        ConstraintLayout transporterContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSelected = imageSelected;
        this.imgNavigateNext = imgNavigateNext;
        this.textViewDetails = textViewDetails;
        this.textViewTransporter = textViewTransporter;
        this.toggleFavorite = toggleFavorite;
        this.transporterContainer = transporterContainer;
    }

    public abstract void setItem(@Nullable ProcessedTargetModel item);

    @Nullable
    public ProcessedTargetModel getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable TargetViewHolder viewModel);

    @Nullable
    public TargetViewHolder getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemTargetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTargetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_target into root and attaches it only when attachToRoot is true.
        return ViewDataBinding.<ItemTargetBinding>inflateInternal(inflater, R.layout.item_target, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemTargetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<ItemTargetBinding>inflateInternal(inflater, R.layout.item_target, null, false, component);
    }

    public static ItemTargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTargetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_target.
        return (ItemTargetBinding)bind(component, view, R.layout.item_target);
    }
}
