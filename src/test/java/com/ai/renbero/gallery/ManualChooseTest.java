/*
 * Drives manual mode's choice screen through the two ways it is opened here: newInstance with a
 * photo and crop box, and newInstanceByResultInfo with a similarity answer already fetched. To
 * know what a grid position should show, each screen test calls RemoteTask.findSimilar itself with
 * the same photo and blocks on the first answer. After a save it reads the pictures back from the
 * stub server and compares category, remark and element contents with what was chosen or typed.
 * The last test calls ChooseTagUtil.addMultiContentParam directly, with no screen.
 */
package com.ai.renbero.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.activity.AiCableFeedbackActivity;
import com.ai.renbero.activity.AiManualChooseActivity;
import com.ai.renbero.bean.AllPhotoImgRespData;
import com.ai.renbero.bean.ManualAnalyzeRespData;
import com.ai.renbero.bean.RecoveryResponseListBean;
import com.ai.renbero.bean.RecoveryUploadBean;
import com.ai.renbero.bean.UploadPicture;
import com.ai.renbero.task.RemoteTask;
import com.ai.renbero.util.ChooseTagUtil;
import com.ai.renbero.util.CommonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Manual mode's choice among similar pictures, the price and save, and the cable feedback. */
public class ManualChooseTest extends AiScreenTestBase {

    /**
     * Returns the first RecyclerView laid out as a grid, searching the screen's view tree depth
     * first; it is null if the screen has none, and the later row lookup then fails.
     */
    private static RecyclerView similarGrid(AiManualChooseActivity screen) {
        return find(screen.getWindow().getDecorView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void pickSimilarPictureAndSendCableFeedback() throws Exception {
        // The camera crops a manual photo and opens the choice with the photo and its crop box.
        File photo = jpeg("manual.jpg", 0x1E1E1E);
        List<Integer> crop = Arrays.asList(4, 4, 60, 44);
        AiManualChooseActivity.newInstance(home, photo.getPath(), new Rect(), false, crop);
        AiManualChooseActivity choose = next(home, AiManualChooseActivity.class);
        // get(1) is the second similar picture, so the test throws if the answer holds fewer than
        // two.
        ManualAnalyzeRespData.SimilarityPictureResponseListBean second = RemoteTask.findSimilar(app(),
                CommonUtil.encodeImageToBase64(photo.getPath()), crop).toBlocking().first().getSimilarityPictureRespList().get(1);

        click(row(similarGrid(choose), 1).findViewById(R.id.similar_img));
        // The label expected after the tap is the category and sub-category text joined by " / ",
        // so tapping grid row 1 must select exactly that second picture.
        assertNotNull(textStartingWith(choose.getWindow().getDecorView(), second.getCategoryInfo().toString() + " / "
                + second.getSubCategoryInfo().toString()));

        click(textStartingWith(choose.getWindow().getDecorView(), "Nothing matches"));
        AiCableFeedbackActivity feedback = next(choose, AiCableFeedbackActivity.class);
        // Each feedback row keeps its input as child 1, and the values typed there are
        // percentages.
        RecyclerView rows = feedback.findViewById(R.id.recycler_view);
        ((EditText) ((android.view.ViewGroup) row(rows, 0)).getChildAt(1)).setText("35");   // Cu
        ((EditText) ((android.view.ViewGroup) row(rows, 2)).getChildAt(1)).setText("5");    // Pb
        ((EditText) feedback.findViewById(R.id.remark_edit)).setText("thick insulation");
        click(feedback.findViewById(R.id.next_tv));

        assertEquals(str(R.string.img_save_success), toast());
        assertTrue(feedback.isFinishing());
        assertTrue(choose.isFinishing());
        // The first listed picture is taken to be the one just saved.
        AllPhotoImgRespData.RowsDTO saved = picturesOnServer().get(0);
        assertEquals(second.getSubCategoryInfo().categoryId, saved.getSubCategoryInfo().categoryId);
        assertEquals("thick insulation", saved.getRemark());
        // Keyed by element id, so a repeated id would keep only its last content.
        Map<Integer, Double> contents = new HashMap<>();
        for (RecoveryResponseListBean r : saved.getRecoveryResponseList()) {
            contents.put(r.getElementInfo().getElementId(), r.getContent());
        }
        // Typed percentages arrive as fractions: 35 becomes 0.35 and 5 becomes 0.05, while
        // elements left empty arrive as 0.0. get returns null for an absent id and unboxing it
        // would throw, so these asserts also require all four ids to be sent.
        assertEquals(0.35, contents.get(625), 1e-9);
        assertEquals(0.05, contents.get(621), 1e-9);
        assertEquals(0.0, contents.get(624), 1e-9);
        assertEquals(0.0, contents.get(626), 1e-9);
    }

    @Test
    public void estimatePriceThenSaveTheChosenPicture() throws Exception {
        // With a confident answer the camera opens the choice with the similar pictures found.
        File photo = jpeg("confident.jpg", 0xB87333);
        // first() blocks until the stub server's answer arrives; no crop box is passed.
        ManualAnalyzeRespData found = RemoteTask.findSimilar(app(), CommonUtil.encodeImageToBase64(photo.getPath()), null)
                .toBlocking().first();
        AiManualChooseActivity.newInstanceByResultInfo(home, photo.getPath(), found);
        AiManualChooseActivity choose = next(home, AiManualChooseActivity.class);
        View root = choose.getWindow().getDecorView();
        ManualAnalyzeRespData.SimilarityPictureResponseListBean first = found.getSimilarityPictureRespList().get(0);

        // The click goes to the view holding the estimate text, not to the text view itself.
        click((View) textStartingWith(root, "Estimate the price").getParent());
        // The estimate must name the first picture by its English category followed by ": about ";
        // textStartingWith gives null when no such text is shown, which the next assert reports.
        TextView answer = textStartingWith(root, first.getSubCategoryInfo().categoryEn + ": about ");
        assertNotNull("no price shown", answer);

        click(textStartingWith(root, "Save"));
        assertEquals(str(R.string.img_save_success), toast());
        assertTrue(choose.isFinishing());
        AllPhotoImgRespData.RowsDTO saved = picturesOnServer().get(0);
        assertEquals(first.getSubCategoryInfo().categoryId, saved.getSubCategoryInfo().categoryId);
        // Saving without feedback keeps the chosen picture's recovery list, checked here by its
        // length only.
        assertEquals(first.getRecoveryResponseList().size(), saved.getRecoveryResponseList().size());
    }

    @Test
    public void feedbackValuesAndRemarkGoOutWithoutContentTags() {
        // A picture with no AI content tags still carries what the user typed and the remark.
        RecoveryUploadBean copper = new RecoveryUploadBean();
        copper.setElementId(625);
        copper.setContent(0.35);
        UploadPicture picture = new UploadPicture();
        // An empty tag list, one typed value of 0.35 for element 625, and a remark.
        ChooseTagUtil.addMultiContentParam(new ArrayList<>(), picture, Collections.singletonList(copper), "no tags");
        assertEquals(625, picture.getRecoveryReqList().get(0).getElementId());
        assertEquals("no tags", picture.getRemark());
    }
}
