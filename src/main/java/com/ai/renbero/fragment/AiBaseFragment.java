package com.ai.renbero.fragment;

import androidx.fragment.app.Fragment;

import com.renbero.other.FragmentBackHandler;

/**
 * Base of the AI module's fragments. The hosting AiBaseActivity hands the back key to its
 * fragments first (BackHandlerHelper, which also asks a fragment's own children); a fragment
 * uses the key by overriding onMyBackPressed and returning true. By default it does not.
 */
public class AiBaseFragment extends Fragment implements FragmentBackHandler {

    @Override
    public boolean onMyBackPressed() {
        return false;
    }
}
