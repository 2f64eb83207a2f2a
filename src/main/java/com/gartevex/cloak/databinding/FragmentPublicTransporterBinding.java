/*
 * Abstract binding for the fragment_public_transporter layout that exposes its RecyclerView and
 * supplies static ways to get an instance. inflate builds the view hierarchy from the layout,
 * while bind wraps a hierarchy that already exists. The short overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated ones, which pass the layout id to
 * ViewDataBinding.
 */
package com.gartevex.cloak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.cloak.R;

public abstract class FragmentPublicTransporterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView transporterRecycler;

  protected FragmentPublicTransporterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView transporterRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once; the concrete subclass supplies the view from binding slot 0.
    this.transporterRecycler = transporterRecycler;
  }

  @NonNull
  public static FragmentPublicTransporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPublicTransporterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPublicTransporterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicTransporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentPublicTransporterBinding>inflateInternal(inflater, R.layout.fragment_public_transporter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPublicTransporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentPublicTransporterBinding>inflateInternal(inflater, R.layout.fragment_public_transporter, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPublicTransporterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPublicTransporterBinding)bind(component, view, R.layout.fragment_public_transporter);
  }
}
