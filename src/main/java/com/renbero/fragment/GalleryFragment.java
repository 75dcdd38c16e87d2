/*
 * Acts as a container tab: it inflates a layout holding R.id.fragment_container and, once its view
 * exists, adds a GalleryHomeFragment there under the tag GalleryHomeFragment through
 * getFragmentManager.
 */
package com.renbero.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.renbero.R;

public class GalleryFragment extends BaseFragment {

    public static GalleryFragment newInstance(){
        return new GalleryFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tab_fragment_gallery, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tag lookup keeps a recreated view, for example after a configuration change, from
        // adding a second GalleryHomeFragment on top of one the manager restored.
        if (getFragmentManager().findFragmentByTag("GalleryHomeFragment") != null) {
            return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        GalleryHomeFragment galleryHomeFragment = GalleryHomeFragment.newInstance(0,false);
        // commitAllowingStateLoss lets the add go through even after state is saved, at the cost
        // that the transaction may be lost if state is restored.
        transaction.add(R.id.fragment_container, galleryHomeFragment,"GalleryHomeFragment").show(galleryHomeFragment).commitAllowingStateLoss();
    }
}
