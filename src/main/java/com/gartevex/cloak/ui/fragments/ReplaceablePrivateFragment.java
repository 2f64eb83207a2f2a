/*
 * Follows the same pattern as ReplaceableFragment but with its own argument key and layout. The
 * type is saved in the arguments, and onCreateView commits a TransporterFragment of that type,
 * with no place, into root_frame_private.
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

public class ReplaceablePrivateFragment extends Fragment {

  private static final String TRANSPORTER_TYPE = "com.gartevex.cloak.ui.fragments.ReplaceablePrivateFragment.TRANSPORTER_TYPE";

  public static ReplaceablePrivateFragment newInstance(int type) {
    ReplaceablePrivateFragment replaceableFragment = new ReplaceablePrivateFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(TRANSPORTER_TYPE, type);
    replaceableFragment.setArguments(bundle);
    return replaceableFragment;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRetainInstance(true);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_replaceable_private, container, false);
    // getFragmentManager() is the manager that holds this fragment, not a child manager, so the
    // new TransporterFragment becomes a sibling of this one and is placed into root_frame_private
    // through that manager.
    FragmentManager fragmentManager = getFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();

    transaction.replace(R.id.root_frame_private, TransporterFragment.newInstance(
        getArguments().getInt(TRANSPORTER_TYPE), null));

    transaction.commit();
    return root;
  }
}
