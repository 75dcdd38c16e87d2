/*
 * Applies the app's language setting through CommonUtil.switchLanguage whenever a subclass
 * fragment is created, skipping it while no context is attached.
 */
package com.renbero.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renbero.util.CommonUtil;

public class MyBaseFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getContext() != null) {
            CommonUtil.switchLanguage(getContext());
        }
    }
}
