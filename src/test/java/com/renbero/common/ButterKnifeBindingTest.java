/*
 * Builds each guide tip view through an activity's inflater and clicks its next button, checking
 * that the bound views exist and that the finish listener runs. Six tips finish on one click, in
 * the order listed, and KnowComponent also shows the text it was made with. The camera tip is
 * checked separately because it takes several clicks before it finishes.
 */
package com.renbero.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.renbero.base.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The guide tips bind their views with ButterKnife: ButterKnife.bind finds the written
 * *_ViewBinding class by name, and without it every field stays null and getView throws. Each tip
 * is built from its layout and its next button finishes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ButterKnifeBindingTest {

    @Test
    public void everyGuideTipBindsItsLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        final List<String> finished = new ArrayList<>();

        CameraComponent camera = new CameraComponent();
        camera.setFinishListener(() -> finished.add("camera"));
        ItemListComponent itemList = new ItemListComponent();
        itemList.setFinishListener(() -> finished.add("itemList"));
        SellerItemListAcceptComponent accept = new SellerItemListAcceptComponent();
        accept.setFinishListener(() -> finished.add("accept"));
        SellerItemListCounterComponent counter = new SellerItemListCounterComponent();
        counter.setFinishListener(() -> finished.add("counter"));
        SellerItemListRefuseComponent refuse = new SellerItemListRefuseComponent();
        refuse.setFinishListener(() -> finished.add("refuse"));
        ShipmentInfoListComponent shipment = new ShipmentInfoListComponent();
        shipment.setFinishListener(() -> finished.add("shipment"));
        View anchor = new View(activity);
        // The first argument is the text shown in introduce_tv; the anchor is a bare view of the
        // activity.
        KnowComponent know = new KnowComponent("tip", 0, anchor);
        know.setFinishListener(() -> finished.add("know"));

        // The camera tip is left out here because one click does not finish it.
        List<Component> components = Arrays.asList(itemList, accept, counter, refuse, shipment, know);
        for (Component component : components) {
            View tip = component.getView(inflater);
            // A null view here would mean the tip's layout was not built.
            assertNotNull(tip);
            tip.findViewById(com.renbero.R.id.next_tv).performClick();
        }
        // Each one-click tip finished once, in list order.
        assertEquals(Arrays.asList("itemList", "accept", "counter", "refuse", "shipment", "know"), finished);
        // A second getView again fills introduce_tv with the given text.
        assertEquals("tip", ((TextView) know.getView(inflater).findViewById(com.renbero.R.id.introduce_tv)).getText().toString());

        // the camera tip walks through its steps before it finishes
        View cameraTip = camera.getView(inflater);
        View next = cameraTip.findViewById(com.renbero.R.id.next_tv);
        // Six clicks walk through the camera tip's steps, after which the last finish entry is
        // camera.
        for (int i = 0; i < 6; i++) {
            next.performClick();
        }
        assertEquals("camera", finished.get(finished.size() - 1));
    }
}
