package com.ai.renbero.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.activity.AiPhotoCommonSaveActivity;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.fragment.AiCameraFragment;
import com.renbero.activity.HomeActivity;

import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The rules the AI jobs rest on: the tag rules and price id choice of the inspection screen, the crop math. */
public class AiRulesTest extends AiTestBase {

    /** In the open picker: picks the option at index (or clears, index -1). */
    static void pick(int index) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (index >= 0) {
            NumberPicker wheel = (NumberPicker) find(root, v -> v instanceof NumberPicker);
            wheel.setValue(wheel.getMinValue() + index);
        }
        String button = str(index >= 0 ? R.string.reset_category : R.string.clear_category);
        click(find(root, v -> v instanceof TextView && button.contentEquals(((TextView) v).getText())));
    }

    static void tapTag(RecyclerView tags, int position) {
        tags.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        tags.layout(0, 0, 1080, 2000);
        click(tags.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void tagRulesAndPriceIdChoice() throws Exception {
        loginAsNewUser();
        HomeActivity home = home();
        AiCameraFragment camera = camera(home);
        refuseCamera(home);
        click(camera.getView().findViewById(R.id.take_photo_inspect_tv));
        pickPicture(home, camera.getView().findViewById(R.id.system_gallery_img), photo("tags", 0xB87333));
        AiPhotoCommonSaveActivity screen = next(home, AiPhotoCommonSaveActivity.class);
        waitFor(() -> screen.findViewById(R.id.target_info_ll).getVisibility() == View.VISIBLE);
        RecyclerView tags = screen.findViewById(R.id.category_recycler_view);

        // Another sub-category of the detected category: the price is asked for the chosen one (tag 1).
        tapTag(tags, 1);
        pick(1);
        String chosen = ((TextView) tags.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name)).getText().toString();
        click(screen.findViewById(R.id.ask_price_rl_layout));
        assertTrue(((TextView) screen.findViewById(R.id.ask_result_tv)).getText().toString().startsWith(chosen + ":"));

        // The category cleared: a sub-category cannot be chosen before a category.
        tapTag(tags, 0);
        pick(-1);
        tapTag(tags, 1);
        assertEquals(str(R.string.select_category_tip), toast());

        // Entries that never received an id are told apart by their names, in the AI tags and in the gallery.
        CategoryInfo copper = new CategoryInfo(), brass = new CategoryInfo();
        copper.categoryCn = "Copper";
        brass.categoryCn = "Brass";
        assertNotEquals(copper, brass);
        com.renbero.bean.CategoryInfo galleryCopper = new com.renbero.bean.CategoryInfo(), galleryBrass = new com.renbero.bean.CategoryInfo();
        galleryCopper.setDictLabel("Copper");
        galleryBrass.setDictLabel("Brass");
        assertNotEquals(galleryCopper, galleryBrass);
    }

    @Test
    public void crossFrameCropIsACentredSquare() throws Exception {
        Method crop = AiCameraFragment.class.getDeclaredMethod("cropBitmap", Bitmap.class);
        crop.setAccessible(true);
        // No crop rate set: half the width, centred.
        Bitmap square = (Bitmap) crop.invoke(new AiCameraFragment(), Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
        assertEquals(200, square.getWidth());
        assertEquals(200, square.getHeight());
    }
}
