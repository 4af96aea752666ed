/*
 * Exercises LocalActivity's ridge-block mode, MapCalculateUtil.dist2locat, the history tab's
 * delete and select paths, and MeasHistoryAdapter when its list grows in select mode. Points are
 * placed on the ridge screen by writing MainApp's static position and then pressing the location
 * and point buttons, so each point lands at a known coordinate. History rows are inserted straight
 * into the database through DataBaseOperate. The tab loads them on a background thread, so
 * waitForRow polls and forces a layout of the ListView until the row appears.
 */
package com.cybezo.gaugeland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.cybezo.gaugeland.adapter.MeasHistoryAdapter;
import com.cybezo.gaugeland.bean.MeasHistoryBean;
import com.cybezo.gaugeland.database.DataBaseOperate;
import com.cybezo.gaugeland.utils.MapCalculateUtil;
import com.cybezo.gaugeland.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Ridge-block undo, the map offset beside a ridge, and deleting and selecting in the history list.
 */
@RunWith(RobolectricTestRunner.class)
public class RidgeBlockAndHistoryTest {
    private MainApp app;

    @Before
    public void setUp() {
        // Cast to MainApp to reach its database helper for inserting history rows.
        app = (MainApp) RuntimeEnvironment.getApplication();
        // These statics decide where placePoint puts points, so they are reset for each test.
        MainApp.permission_location = false;
        MainApp.local_latitude = 0;
        MainApp.local_longitude = 0;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the ridge screen as the tools tab does, with 2 blocks x 1.5 m. */
    private Activity startRidgeBlocks() {
        Activity activity = Robolectric.buildActivity(LocalActivity.class,
                new Intent(app, LocalActivity.class).putExtra("index", 1)).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mdi_edit_bank)).setText("2");
        ((EditText) dialog.findViewById(R.id.mdi_edit_width)).setText("1.5");
        // Confirming 2 blocks of 1.5 m sets the area factor: the undo test expects area = edge
        // length x 3.0, that is 2 x 1.5.
        dialog.findViewById(R.id.mdi_btn_ok).performClick();
        return activity;
    }

    /** Moves the map centre there with the location button, then places a point. */
    private static void placePoint(Activity activity, double latitude, double longitude) {
        // The location button recentres on MainApp's static position, so setting it first decides
        // where the next point goes.
        MainApp.local_latitude = latitude;
        MainApp.local_longitude = longitude;
        activity.findViewById(R.id.fba_btn_location).performClick();
        // Drains the recentre before the point button is pressed.
        idle();
        activity.findViewById(R.id.fba_btn_point).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void undoThenNewSecondPointMeasuresOnlyTheNewEdge() {
        Activity activity = startRidgeBlocks();
        LatLng p0 = new LatLng(39.9, 116.4);
        placePoint(activity, p0.latitude, p0.longitude);
        placePoint(activity, 39.9004, 116.4);
        // Undo removes the second point, so the replacement at 39.9002 must form the only edge.
        activity.findViewById(R.id.fba_btn_undo).performClick();
        LatLng p2 = new LatLng(39.9002, 116.4);
        placePoint(activity, p2.latitude, p2.longitude);

        // Truncated to whole metres before the factor is applied. For example, 0.0002 degrees of
        // latitude is roughly 22 m, so the expected text would be 66.0 m².
        int edge = (int) DistanceUtil.getDistance(p0, p2);
        assertEquals(String.format("%.1f", edge * 3.0f) + " m\u00B2", text(activity, R.id.fba_txt_area));
    }

    @Test
    public void dist2locatOffsetsEastByTheDistanceAtAnyLatitude() {
        // Two latitudes show that the eastward offset is scaled for latitude: at each one, the
        // distance along the parallel is 10 m within 0.2 m.
        for (double latitude : new double[]{30, 39.9}) {
            LatLng moved = MapCalculateUtil.dist2locat(10f, latitude, 116.4);
            assertTrue(moved.longitude > 116.4);
            assertEquals(10, DistanceUtil.getDistance(new LatLng(latitude, 116.4), new LatLng(latitude, moved.longitude)), 0.2);
        }
    }

    @Test
    public void deletingEveryRecordLeavesEditModeSoANewRecordOpensOnTap() {
        String locdata = "[{\"latitude\":39.9,\"longitude\":116.4}]";
        String meadata = "{\"area\":\"12 m²\",\"mucount\":\"0.0\",\"perimeter\":\"30 m\"}";
        // Inserted directly, so the history tab has exactly one row named old to load.
        DataBaseOperate.addItem(app.database.getWritableDatabase(), "history", "old", locdata, meadata, "2026-12-16 10:00:00", 0);
        SharedPreferencesUtil.setAgreePrivacy(app, true);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickTab(activity, "历史");
        ListView list = activity.findViewById(R.id.fhi_list);
        waitForRow(list, "old");

        // A long press on row 0 enters edit mode; delete then asks for confirmation.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        activity.findViewById(R.id.fhi_btn_delete).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // With no records left, the edit group must be hidden again.
        assertEquals(View.GONE, activity.findViewById(R.id.fhi_edit_group).getVisibility());

        // addItem returns the new row id, which must come back as the itemid extra of the screen a
        // tap opens.
        long id = DataBaseOperate.addItem(app.database.getWritableDatabase(), "history", "new", locdata, meadata, "2026-12-16 11:00:00", 0);
        // Leaving the tab and returning makes History reload from the database and show the new
        // row.
        clickTab(activity, "测量");
        clickTab(activity, "历史");
        waitForRow(list, "new");
        // A plain tap must open the record rather than act as a selection, which shows that edit
        // mode really ended.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(id, started.getIntExtra("itemid", -1));
    }

    @Test
    public void longerListInSelectModeShowsEveryRow() {
        ArrayList<MeasHistoryBean> one = new ArrayList<>();
        one.add(new MeasHistoryBean(1, 0, "a", "1 m²", "0", "4 m", "d", new ArrayList<>()));
        MeasHistoryAdapter adapter = new MeasHistoryAdapter(one);
        adapter.setCallback(new MeasHistoryAdapter.CheckedChangeCallback() {
            @Override
            public void onCheckedChange(boolean isChecked, int id) {
            }

            @Override
            public void onNavig(String location, double latitude, double longitude) {
            }
        });
        // Select mode is switched on while the list has one row, then the list is replaced by a
        // two-row one.
        adapter.setItemSelectMode(true, 0);
        ArrayList<MeasHistoryBean> two = new ArrayList<>(one);
        two.add(new MeasHistoryBean(2, 1, "b", "2 m²", "0", "5 m", "d", new ArrayList<>()));
        adapter.setMeasHistoryBeans(two);

        // Position 1 exists only in the new list. Its view must still bind, with the checkbox
        // unchecked; the FrameLayout only serves as a parent for inflation.
        View row = adapter.getView(1, null, new FrameLayout(app));
        assertFalse(((android.widget.CheckBox) row.findViewById(R.id.hli_check_box)).isChecked());
    }

    /** Waits for the history tab's background load to show one row with this name. */
    private static void waitForRow(ListView list, String name) {
        // Up to 100 rounds of 20 ms. Each round drains the looper, then measures and lays out at
        // 720x1280, because a ListView only creates child views during layout.
        for (int i = 0; i < 100 && !(list.getChildCount() == 1 && name.contentEquals(
                ((TextView) list.getChildAt(0).findViewById(R.id.hit_loc_name)).getText())); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
            list.measure(0, 0);
            list.layout(0, 0, 720, 1280);
        }
        assertEquals(1, list.getChildCount());
        assertEquals(name, ((TextView) list.getChildAt(0).findViewById(R.id.hit_loc_name)).getText().toString());
    }

    private static void clickTab(Activity activity, String title) {
        // The whole navigation container is searched, so the last match is taken to get the tab
        // rather than page text.
        clickText(activity.findViewById(R.id.main_navig), title);
        idle();
    }

    /** Clicks the last clickable-text view with this text: the tab row comes after the pages. */
    private static void clickText(View root, String text) {
        View found = find(root, text);
        assertNotNull(text, found);
        found.performClick();
    }

    private static View find(View view, String text) {
        View found = null;
        // Unlike findText in the main test, a later match overwrites an earlier one, so the last
        // match in tree order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found = view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = find(((ViewGroup) view).getChildAt(i), text);
                if (child != null) found = child;
            }
        }
        return found;
    }
}
