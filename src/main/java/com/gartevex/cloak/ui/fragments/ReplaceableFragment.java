/*
 * Hosts one TransporterFragment inside a child container. newInstance stores the transporter type
 * in the arguments, and onCreateView inflates a frame and queues a replace that puts a new
 * TransporterFragment, with that type and no place, into root_frame. The instance is retained
 * across configuration changes.
 */
package com.gartevex.cloak.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gartevex.cloak.R;

public class ReplaceableFragment extends Fragment {

  private static final String TRANSPORTER_TYPE = "com.gartevex.cloak.ui.fragments.ReplaceableFragment.TRANSPORTER_TYPE";

  public static ReplaceableFragment newInstance(int type) {
    ReplaceableFragment replaceableFragment = new ReplaceableFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(TRANSPORTER_TYPE, type);
    replaceableFragment.setArguments(bundle);
    return replaceableFragment;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A retained instance keeps this object over recreation, but onCreateView still runs again and
    // commits a fresh child each time.
    setRetainInstance(true);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_replaceable, container, false);
    FragmentManager fragmentManager = getChildFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();

    // replace drops whatever already sits in root_frame, so repeated view creation leaves one
    // child rather than a stack.
    transaction.replace(R.id.root_frame, TransporterFragment.newInstance(
        getArguments().getInt(TRANSPORTER_TYPE), null));

    transaction.commit();
    return root;
  }
}
