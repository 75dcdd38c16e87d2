/*
 * Hosts a single GalleryHomeFragment built from the position and show-tip extras that newInstance
 * puts in the intent. The fragment is added to R.id.my_content only on first creation. The
 * activity finishes when a ToAiEvent is delivered on the main thread.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbero.R;
import com.renbero.event.ToAiEvent;
import com.renbero.fragment.GalleryHomeFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GalleryHomeActivity extends BaseActivity {
    private static final String EXTRA_MODE_INFO = "extra_mode_info";
    public static final String EXTRA_POS = "extra_pos";
    public static final String EXTRA_SHOW_TIP = "extra_show_tip";

    public static void newInstance(Context context, int modeInfo, int pos, boolean showTip) {
        Intent intent = new Intent(context, GalleryHomeActivity.class);
        intent.putExtra(EXTRA_MODE_INFO, modeInfo);
        intent.putExtra(EXTRA_POS, pos);
        intent.putExtra(EXTRA_SHOW_TIP, showTip);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusColorMode(1);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_home);
        // Missing extras read as mode 0, position 0 and no tip.
        int mInfoFrom = getIntent().getIntExtra(EXTRA_MODE_INFO, 0);
        int mPos = getIntent().getIntExtra(EXTRA_POS, 0);
        boolean showTip = getIntent().getBooleanExtra(EXTRA_SHOW_TIP, false);
        GalleryHomeFragment fragment = null;
        // Modes 0 and 1 build the fragment the same way, from mPos and showTip.
        if (mInfoFrom == 0) {
            fragment = GalleryHomeFragment.newInstance(mPos, showTip);
        } else if (mInfoFrom == 1) {
            fragment = GalleryHomeFragment.newInstance(mPos, showTip);
        }
        // On recreation the fragment manager restores the fragment added before, so adding again
        // would stack a second copy; the newly built instance is simply not used.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.my_content, fragment)
                    .commit();
        }
    }

    /**
     * Closes this screen when a ToAiEvent is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToAiEvent event) {
        finish();
    }
}
