/*
 * Supplies the view for a guide-overlay tip that walks the user through six camera-screen steps in
 * one view, then reports completion. getView inflates the tip layout, binds its children through
 * the nested ViewHolder, shrinks label text on some screens and shows the first step. Each tap on
 * the next label then calls the step method chosen by mIndex. Every step sets the same nine
 * visibilities, swaps the intro text and increments mIndex, so the counter both records progress
 * and selects the next step. After the sixth step, the next tap calls the FinishListener.
 */
package com.renbero.common;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.Component;
import com.renbero.R;
import com.renbero.util.CommonUtil;

public class CameraComponent implements Component {

    /**
     * Called when a next tap finds mIndex at 6 or more. That call has no null check, so the
     * listener must be set before the user gets past the last step.
     */
    private FinishListener mFinishListener;

    /**
     * Number of steps shown so far on this instance. It starts at 0 and only ever rises: step
     * methods raise it and the next handler reads it.
     */
    private int mIndex;

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated without a parent, so the root's own layout width and height attributes are not
        // turned into LayoutParams here.
        RelativeLayout mTipView = (RelativeLayout) inflater.inflate(R.layout.layout_tip_camera, null);

        // Swallow clicks on the tip background
        mTipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ViewHolder viewHolder = new ViewHolder(mTipView);
        // Dispatches on the count left by the previous step. After showQuick mIndex is 1, so the
        // first tap shows the AI step and leaves 2. Then 2 shows the cross section, 3 detect, 4
        // the own gallery and 5 the system gallery. At 6 the listener fires, and since mIndex
        // stays 6, every further tap calls onFinish again.
        viewHolder.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIndex == 1) {
                    showAi(viewHolder);
                }else if (mIndex == 2) {
                    showCrossSection(viewHolder);
                } else if (mIndex == 3) {
                    showDetect(viewHolder);
                }else if (mIndex == 4) {
                    showSelfGallery(viewHolder);
                }else if (mIndex == 5) {
                    showSystemGallery(viewHolder);
                } else if (mIndex >= 6) {
                    mFinishListener.onFinish();
                }
            }
        });
        if(mTipView.getContext()!=null){
            setEnglishView(mTipView.getContext(),viewHolder);
        }
        // Shows step one and moves mIndex from 0 to 1, which the next handler relies on. Without
        // this call, the first tap would find mIndex at 0, match no branch and do nothing.
        showQuick(viewHolder);
        return mTipView;
    }

    /**
     * Shrinks the five take-photo labels to 12 only when the display density is below 2.5 and the
     * UI language is not Chinese. For example, density 2.0 in English shrinks them, while density
     * 3.0, or any density in Chinese, keeps the layout's sizes.
     */
    private void setEnglishView(Context context,ViewHolder viewHolder){
        float density = context.getResources().getDisplayMetrics().density;

        if(density < 2.5 && !CommonUtil.isChineseLanguage()){
            // The one-argument setTextSize uses scaled pixels, so the user's font scale still
            // applies on top of 12.
            viewHolder.takePhotoTv.setTextSize(12);
            viewHolder.takePhotoAiTv.setTextSize(12);
            viewHolder.takePhotoManualTv.setTextSize(12);
            viewHolder.takePhotoInspectTv.setTextSize(12);
            viewHolder.takePhotoShipmentTv.setTextSize(12);
            Log.e("CameraTip","setview");
        }
    }

    /**
     * Step 1. Each step writes all nine visibilities, not just the ones that change, so a step
     * looks the same whatever step ran before it.
     */
    private void showQuick(ViewHolder viewHolder){
        viewHolder.takePhotoTv.setVisibility(View.VISIBLE);
        // INVISIBLE keeps a hidden label's space, so each label stays in its own slot. The
        // shipment label and the cross-section image use GONE instead and take no space.
        viewHolder.takePhotoAiTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoManualTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoInspectTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoShipmentTv.setVisibility(View.GONE);
        viewHolder.selfGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.systemGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.captureImg.setVisibility(View.VISIBLE);
        viewHolder.crossSectionImg.setVisibility(View.GONE);
        viewHolder.introduceTv.setText(R.string.tutorial_quick_photo);
        ++ mIndex;
    }

    /**
     * Step 2, reached by the first next tap; it leaves mIndex at 2.
     */
    private void showAi(ViewHolder viewHolder) {
        viewHolder.takePhotoTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoAiTv.setVisibility(View.VISIBLE);
        viewHolder.takePhotoManualTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoInspectTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoShipmentTv.setVisibility(View.GONE);
        viewHolder.selfGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.systemGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.captureImg.setVisibility(View.VISIBLE);
        viewHolder.crossSectionImg.setVisibility(View.GONE);
        viewHolder.introduceTv.setText(R.string.tutorial_take_photo_ai);
        ++ mIndex;
    }

    /**
     * Step 3, the only step that makes the cross-section image visible.
     */
    private void showCrossSection(ViewHolder viewHolder) {
        viewHolder.takePhotoTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoAiTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoManualTv.setVisibility(View.VISIBLE);
        viewHolder.takePhotoInspectTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoShipmentTv.setVisibility(View.GONE);
        viewHolder.selfGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.systemGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.captureImg.setVisibility(View.VISIBLE);
        viewHolder.crossSectionImg.setVisibility(View.VISIBLE);
        viewHolder.introduceTv.setText(R.string.tutorial_cross_section);
        ++ mIndex;
    }

    /**
     * Step 4; it leaves mIndex at 4 so the next tap opens the own-gallery step.
     */
    private void showDetect(ViewHolder viewHolder) {
        viewHolder.takePhotoTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoAiTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoManualTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoInspectTv.setVisibility(View.VISIBLE);
        viewHolder.takePhotoShipmentTv.setVisibility(View.GONE);
        viewHolder.selfGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.systemGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.captureImg.setVisibility(View.VISIBLE);
        viewHolder.crossSectionImg.setVisibility(View.GONE);
        viewHolder.introduceTv.setText(R.string.tutorial_detect_coppor);
        ++ mIndex;
    }

    private void showShipmentCamera(ViewHolder viewHolder) {
        viewHolder.takePhotoTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoAiTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoManualTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoInspectTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoShipmentTv.setVisibility(View.GONE);
        viewHolder.selfGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.systemGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.captureImg.setVisibility(View.VISIBLE);
        viewHolder.crossSectionImg.setVisibility(View.GONE);
        String text = CommonUtil.isBuyer() ? viewHolder.captureImg.getContext().getString(R.string.shipment_camera_guide_tip_buyer):
                viewHolder.captureImg.getContext().getString(R.string.shipment_camera_guide_tip_seller);
        viewHolder.introduceTv.setText(text);
        ++ mIndex;
    }

    /**
     * Step 5. This step and step 6 hide the capture image and show one gallery image instead.
     */
    private void showSelfGallery(ViewHolder viewHolder) {
        viewHolder.takePhotoTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoAiTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoManualTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoInspectTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoShipmentTv.setVisibility(View.GONE);
        viewHolder.selfGalleryImg.setVisibility(View.VISIBLE);
        viewHolder.systemGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.captureImg.setVisibility(View.INVISIBLE);
        viewHolder.crossSectionImg.setVisibility(View.GONE);
        viewHolder.introduceTv.setText(R.string.tutorial_last_photo);
        ++ mIndex;
    }

    /**
     * Step 6, the last one; it leaves mIndex at 6, so the following tap calls the finish listener.
     */
    private void showSystemGallery(ViewHolder viewHolder) {
        viewHolder.takePhotoTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoAiTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoManualTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoInspectTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoShipmentTv.setVisibility(View.GONE);
        viewHolder.selfGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.systemGalleryImg.setVisibility(View.VISIBLE);
        viewHolder.captureImg.setVisibility(View.INVISIBLE);
        viewHolder.crossSectionImg.setVisibility(View.GONE);
        viewHolder.introduceTv.setText(R.string.tutorial_upload);
        ++ mIndex;
    }
    public FinishListener getFinishListener() {
        return mFinishListener;
    }

    public void setFinishListener(FinishListener finish) {
        mFinishListener = finish;
    }
    /**
     * The four placement values are constants and both offsets are zero. The tip therefore keeps
     * one placement across all steps, which change only the content inside the same view.
     */
    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 16;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    public interface FinishListener {
        void onFinish();
    }

    /**
     * ButterKnife fills these fields from the inflated tip view. Every annotated id must exist in
     * that layout, or binding fails when the holder is created.
     */
    static class ViewHolder {
        @BindView(R.id.empty_ll)
        LinearLayout emptyLl;
        @BindView(R.id.take_photo_tv)
        TextView takePhotoTv;
        @BindView(R.id.take_photo_ai_tv)
        TextView takePhotoAiTv;
        @BindView(R.id.take_photo_manual_tv)
        TextView takePhotoManualTv;
        @BindView(R.id.take_photo_inspect_tv)
        TextView takePhotoInspectTv;
        @BindView(R.id.take_photo_shipment_tv)
        TextView takePhotoShipmentTv;
        @BindView(R.id.icon_img)
        ImageView iconImg;
        @BindView(R.id.self_gallery_img)
        ImageView selfGalleryImg;
        @BindView(R.id.capture_shade_img)
        ImageView captureShadeImg;
        @BindView(R.id.capture_img)
        ImageView captureImg;
        @BindView(R.id.system_gallery_img)
        ImageView systemGalleryImg;
        @BindView(R.id.view_finder)
        FrameLayout viewFinder;
        @BindView(R.id.cross_section_img)
        ImageView crossSectionImg;
        @BindView(R.id.introduce_tv)
        TextView introduceTv;
        @BindView(R.id.next_tv)
        TextView nextTv;

        /**
         * Binds all annotated fields during construction, so getView can use them as soon as the
         * holder exists.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
