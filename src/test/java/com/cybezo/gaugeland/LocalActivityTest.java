/*
 * Robolectric tests that start LocalActivity with each "index" extra and drive the hosted screen
 * by clicking its buttons. They then check the shown texts, dialogs, toasts and rows in the
 * history database. Map points are placed by setting MainApp's shared location, then clicking the
 * location button and the point button. The walk and drive tests instead grant the location
 * permission and feed simulated GPS fixes to the shadow LocationManager. Expected numbers come
 * from the same MapCalculateUtil, DistanceUtil and UnitConverUtil calls the app uses, so these
 * tests check wiring, truncation and formatting, not the formulas themselves.
 */
package com.cybezo.gaugeland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.adorkable.iosdialog.IosAlertDialog;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.cybezo.gaugeland.bean.MeasHistoryBean;
import com.cybezo.gaugeland.database.DataBaseOperate;
import com.cybezo.gaugeland.utils.MapCalculateUtil;
import com.cybezo.gaugeland.utils.UnitConverUtil;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * LocalActivity and the screens it hosts, each started with the Intent its caller builds.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalActivityTest {
    /**
     * The corners of a small rectangle near 30°N 120°E, taken in ring order. It is roughly 96 m
     * east to west and 111 m north to south.
     */
    private static final LatLng P0 = new LatLng(30.0, 120.0);
    private static final LatLng P1 = new LatLng(30.0, 120.001);
    private static final LatLng P2 = new LatLng(30.001, 120.001);
    private static final LatLng P3 = new LatLng(30.001, 120.0);

    private MainApp app;

    @Before
    public void setUp() {
        app = (MainApp) RuntimeEnvironment.getApplication();
        // The statics are reset before each test, so one test's placed location or permission flag
        // does not carry into the next.
        MainApp.permission_location = false;
        MainApp.local_latitude = 0;
        MainApp.local_longitude = 0;
        MainApp.local_altitude = 0;
    }

    private Activity start(Intent intent) {
        Activity activity = Robolectric.buildActivity(LocalActivity.class, intent).setup().get();
        // The main looper is idled, so tasks the screen posted while starting, such as its first
        // map move, have run before the test clicks anything.
        idle();
        return activity;
    }

    private Intent intent(int index) {
        return new Intent(app, LocalActivity.class).putExtra("index", index);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Moves the map the way the app does (location button in FOLLOWING mode), then 定点. */
    private static void placeAt(Activity a, LatLng p, int locationBtn, int pointBtn) {
        MainApp.local_latitude = p.latitude;
        MainApp.local_longitude = p.longitude;
        // An idle follows each click, so the point button acts only after the map move from the
        // location button has finished.
        a.findViewById(locationBtn).performClick();
        idle();
        a.findViewById(pointBtn).performClick();
        idle();
    }

    /**
     * A depth-first search that returns the first TextView, buttons included, whose text equals
     * the given string, or null if there is none.
     */
    private static TextView findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static void clickInLatestDialog(String text) {
        // getLatestDialog is the most recently shown dialog, so the button is looked for in
        // whatever dialog the last click opened.
        TextView button = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("no '" + text + "' in the dialog", button);
        button.performClick();
        idle();
    }

    private List<MeasHistoryBean> history() {
        // The row-count assertions rely on the history table being empty when each test starts.
        return DataBaseOperate.getAllList(app.database.getWritableDatabase(), "history");
    }

    /** Opens the save dialog; an empty name keeps it open with a hint, a name stores the record. */
    private void saveAs(Activity a, int saveBtn, String name) {
        a.findViewById(saveBtn).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText title = dialog.findViewById(R.id.mdi_edit_title);
        // The first OK is pressed with the name empty and must be refused: the dialog stays open
        // and shows the hint.
        dialog.findViewById(R.id.mdi_btn_ok).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("请输入保存地名", title.getHint().toString());
        title.setText(name);
        dialog.findViewById(R.id.mdi_btn_ok).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    private static int edges(LatLng... pts) {
        int sum = 0;
        // Each edge is truncated to whole metres before summing. For example, edges of 96.4 m and
        // 110.9 m give 96 + 110 = 206, not the 207 that truncating the sum would give.
        for (int i = 1; i < pts.length; i++) sum += (int) DistanceUtil.getDistance(pts[i - 1], pts[i]);
        return sum;
    }

    @Test
    public void plotAreaThreePointsGiveAreaMuPerimeterUndoZeroesSaveStoresType0() {
        Activity a = start(intent(0));
        placeAt(a, P0, R.id.far_btn_location, R.id.far_btn_point);
        placeAt(a, P1, R.id.far_btn_location, R.id.far_btn_point);
        placeAt(a, P2, R.id.far_btn_location, R.id.far_btn_point);

        // The area of the three points in tap order. The expected mu is area × 0.0015 with one
        // decimal; for example, 5347 m² gives 8.02, shown as "8.0".
        int area = MapCalculateUtil.getArea(Arrays.asList(P0, P1, P2));
        assertTrue(area > 0);
        assertEquals(area + " m²", text(a, R.id.far_txt_area));
        assertEquals(String.format("%.1f", area * 0.0015), text(a, R.id.far_txt_mu));
        // The perimeter closes the ring back to P0.
        assertEquals(edges(P0, P1, P2, P0) + " m", text(a, R.id.far_txt_perimeter));

        saveAs(a, R.id.far_btn_save, "north field");
        List<MeasHistoryBean> rows = history();
        assertEquals(1, rows.size());
        MeasHistoryBean row = rows.get(0);
        assertEquals(0, row.getType());
        assertEquals("north field", row.getLocation());
        assertEquals(area + " m²", row.getArea());
        // The stored points come back in tap order.
        assertEquals(Arrays.asList(P0, P1, P2).toString(), row.getLatLngs().toString());

        // Undo leaves two points, and with two points every total reads zero.
        a.findViewById(R.id.far_btn_undo).performClick();
        assertEquals("0 m²", text(a, R.id.far_txt_area));
        assertEquals("0", text(a, R.id.far_txt_mu));
        assertEquals("0 m", text(a, R.id.far_txt_perimeter));
    }

    @Test
    public void ridgeStartDialogRefusesMissingOrInvalidValuesCancelClosesScreen() {
        Activity a = start(intent(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText bank = dialog.findViewById(R.id.mdi_edit_bank);
        EditText width = dialog.findViewById(R.id.mdi_edit_width);

        // With both fields empty, the count field's hint is the one checked, and the dialog stays
        // open.
        dialog.findViewById(R.id.mdi_btn_ok).performClick();
        assertEquals("请输入垄块数", bank.getHint().toString());
        assertTrue(dialog.isShowing());

        width.setText("1.5");
        // Both a second decimal point and a leading point are refused. The hint is reset to null
        // before each try, so the assertion sees the hint set by that press alone.
        for (String bad : new String[]{"1.2.3", ".5"}) {
            bank.setText(bad);
            bank.setHint(null);
            dialog.findViewById(R.id.mdi_btn_ok).performClick();
            assertEquals(bad, "", bank.getText().toString());
            assertEquals(bad, "输入数值有误", bank.getHint().toString());
            assertTrue(dialog.isShowing());
        }

        // Cancelling the start dialog closes the whole screen, not just the dialog.
        dialog.findViewById(R.id.mdi_btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void ridgeBlocksAreaIsEdgeTimesCountTimesWidthSaveStoresType1() {
        Activity a = start(intent(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mdi_edit_bank)).setText("2");
        ((EditText) dialog.findViewById(R.id.mdi_edit_width)).setText("1.5");
        dialog.findViewById(R.id.mdi_btn_ok).performClick();
        assertFalse(dialog.isShowing());

        placeAt(a, P0, R.id.fba_btn_location, R.id.fba_btn_point);
        placeAt(a, P1, R.id.fba_btn_location, R.id.fba_btn_point);

        // The expected area is the truncated edge times count 2 times width 1.5. For example, an
        // edge of 96 m gives 288.0 m², and 288 × 0.0015 = 0.432, shown as "0.4".
        int edge = (int) DistanceUtil.getDistance(P0, P1);
        float area = edge * 3.0f;
        assertEquals(String.format("%.1f", area) + " m²", text(a, R.id.fba_txt_area));
        assertEquals(String.format("%.1f", area * 0.0015), text(a, R.id.fba_txt_mu));
        // the ridge length shown is that edge, not a diagonal of the block
        assertEquals(edge + " m", text(a, R.id.fba_txt_perimeter));

        saveAs(a, R.id.fba_btn_save, "ridges");
        List<MeasHistoryBean> rows = history();
        assertEquals(1, rows.size());
        assertEquals(1, rows.get(0).getType());
        assertEquals(String.format("%.1f", area) + " m²", rows.get(0).getArea());
    }

    private LocationManager gpsOn() {
        // The permission is granted and the GPS provider enabled on the shadows, so the walk
        // screen can request updates from it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return lm;
    }

    private static void fix(LocationManager lm, LatLng p) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(p.latitude);
        location.setLongitude(p.longitude);
        // LocationManager drops fixes closer together than the 1 s scan span, hence the clock steps.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(location);
        // Advancing the clock by 1 s spaces the fixes, so the next one is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    @Test
    public void walkHintThenEachPointAddsLatestFixFourPointsGiveAreaMuPerimeter() {
        LocationManager lm = gpsOn();
        Activity a = start(intent(2).putExtra("drive", false));
        // 定位 before the walk must not leave the walk without fixes
        a.findViewById(R.id.fwa_btn_location).performClick();

        a.findViewById(R.id.fwa_btn_start).performClick();
        idle();
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "步行测量说明"));
        // Dismissing the walking hint starts the walk. The first fix then arrives, and the extra
        // 1.5 s lets the screen take it and switch its start label to "定点".
        clickInLatestDialog("我知道了");
        fix(lm, P0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("定点", text(a, R.id.fwa_start_hint));

        // Each later fix is followed by a tap, so the track holds P0 to P3 in ring order.
        for (LatLng p : new LatLng[]{P1, P2, P3}) {
            fix(lm, p);
            a.findViewById(R.id.fwa_btn_start).performClick();
        }

        int area = MapCalculateUtil.getArea(Arrays.asList(P0, P1, P2, P3));
        assertTrue(area > 0);
        assertEquals(area + " m²", text(a, R.id.fwa_txt_area));
        assertEquals(String.format("%.1f", area * 0.0015), text(a, R.id.fwa_txt_mu));
        // Four edges, closing from P3 back to P0.
        assertEquals(edges(P0, P1, P2, P3, P0) + " m", text(a, R.id.fwa_txt_perimeter));

        // ended, a new walk waits until the old track is cleared
        a.findViewById(R.id.fwa_btn_clear).performClick();
        a.findViewById(R.id.fwa_btn_start).performClick();
        assertEquals("请清除现有测量轨迹后再重新开始测量", ShadowToast.getTextOfLatestToast());
        assertEquals("开始测量", text(a, R.id.fwa_start_hint));
    }

    @Test
    public void leavingWalkBeforeItStartsStopsLocationWithoutCrash() {
        LocationManager lm = gpsOn();
        ActivityController<LocalActivity> screen = Robolectric.buildActivity(LocalActivity.class,
                intent(2).putExtra("drive", true)).setup();
        // Start is tapped in drive mode and the screen is torn down before any fix arrives.
        screen.get().findViewById(R.id.fwa_btn_start).performClick();
        screen.pause().stop().destroy();
        // The clock is run 2.5 s past destruction, so any delayed work the start posted has run
        // before the listener check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void driveStartsWithoutHintEndingWithFewPointsAsksFirst() {
        LocationManager lm = gpsOn();
        Activity a = start(intent(2).putExtra("drive", true));
        fix(lm, P0);

        a.findViewById(R.id.fwa_btn_start).performClick();
        // Drive mode shows no hint dialog, so the latest dialog, if there is one, is not an
        // IosAlertDialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof IosAlertDialog);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("定点", text(a, R.id.fwa_start_hint));

        // With a single point, clear asks for confirmation with a dialog titled "提示", and the
        // clear label reads "结束测量" while it asks.
        a.findViewById(R.id.fwa_btn_clear).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof IosAlertDialog);
        assertNotNull(findText(ask.getWindow().getDecorView(), "提示"));
        assertEquals("结束测量", text(a, R.id.fwa_clear_hint));

        // Confirming ends the measurement and sets both labels back to their starting texts.
        clickInLatestDialog("结束测量");
        assertFalse(ask.isShowing());
        assertEquals("开始测量", text(a, R.id.fwa_start_hint));
        assertEquals("清除轨迹", text(a, R.id.fwa_clear_hint));
    }

    @Test
    public void distancePointBeforeTheMapHasSettledPlacesNothing() {
        ActivityController<LocalActivity> screen = Robolectric.buildActivity(LocalActivity.class, intent(3)).create();
        // queued before the screen's view exists, so it runs before the map's first move finishes
        new Handler(Looper.getMainLooper()).post(() -> screen.get().findViewById(R.id.fdi_btn_point).performClick());
        // The early click placed nothing, so the first real point below still gives "0 m".
        Activity a = screen.start().resume().visible().get();
        placeAt(a, P0, R.id.fdi_btn_location, R.id.fdi_btn_point);
        assertEquals("0 m", text(a, R.id.fdi_txt_distmea));
        placeAt(a, P1, R.id.fdi_btn_location, R.id.fdi_btn_point);
        assertEquals((int) DistanceUtil.getDistance(P0, P1) + " m", text(a, R.id.fdi_txt_distmea));
    }

    @Test
    public void distanceTwoPointsGiveMetresThirdIsRefused() {
        Activity a = start(intent(3));
        placeAt(a, P0, R.id.fdi_btn_location, R.id.fdi_btn_point);
        placeAt(a, P1, R.id.fdi_btn_location, R.id.fdi_btn_point);
        String shown = (int) DistanceUtil.getDistance(P0, P1) + " m";
        assertEquals(shown, text(a, R.id.fdi_txt_distmea));

        // A third point is refused with a toast, and the shown distance keeps its two-point value.
        placeAt(a, P2, R.id.fdi_btn_location, R.id.fdi_btn_point);
        assertEquals("距离测量只能打2个点", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, text(a, R.id.fdi_txt_distmea));
    }

    /** Focuses fields[source], types value and returns the texts of all fields. */
    private static String[] type(Activity a, int[] fields, int source, String value) {
        EditText in = a.findViewById(fields[source]);
        in.requestFocus();
        // A failed focus request then shows up here rather than later as a wrong conversion.
        assertTrue(in.hasFocus());
        in.setText(value);
        String[] shown = new String[fields.length];
        for (int i = 0; i < fields.length; i++) shown[i] = ((EditText) a.findViewById(fields[i])).getText().toString();
        return shown;
    }

    private static void assertConverted(String[] expected, int source, String value, String[] shown) {
        // The typed field must show value. The others show expected[i], or "" when expected is
        // null, as for refused input.
        for (int i = 0; i < shown.length; i++) assertEquals("field " + i, i == source ? value : expected == null ? "" : expected[i], shown[i]);
    }

    @Test
    public void lengthUnitsTypingConvertsIntoOtherFieldsLeadingPointRefused() {
        Activity a = start(intent(4));
        int[] fields = {R.id.flc_unit_mm, R.id.lei_unit_cm, R.id.lei_unit_dm, R.id.lei_unit_m, R.id.lei_unit_km,
                R.id.lei_unit_ft, R.id.lei_unit_in, R.id.lei_unit_nmil, R.id.lei_unit_zhang, R.id.lei_unit_cun};
        // Index 3 is metres, so 2.5 there must show 2500.0 in the millimetre field.
        assertConverted(UnitConverUtil.lenghtConver(3, "2.5"), 3, "2.5", type(a, fields, 3, "2.5"));
        assertEquals("2500.0", text(a, R.id.flc_unit_mm));
        // ".5" in the kilometre field is refused: the field itself is cleared and every other
        // field stays empty.
        assertConverted(null, 4, "", type(a, fields, 4, ".5"));
    }

    @Test
    public void areaUnitsTypingConvertsIntoOtherFieldsLeadingPointRefused() {
        Activity a = start(intent(5));
        int[] fields = {R.id.fac_unit_mm, R.id.fac_unit_cm, R.id.fac_unit_dm, R.id.fac_unit_m,
                R.id.fac_unit_ft, R.id.fac_unit_in, R.id.fac_unit_fen, R.id.fac_unit_mu};
        // Index 7 is the mu field.
        assertConverted(UnitConverUtil.acreageConver(7, "3"), 7, "3", type(a, fields, 7, "3"));
        assertConverted(null, 3, "", type(a, fields, 3, ".5"));
        type(a, fields, 3, "2");
        // After reset, typing 4 in metres must convert exactly as on a fresh screen, with no trace
        // of the earlier 2.
        a.findViewById(R.id.fac_btn_reset).performClick();
        assertConverted(UnitConverUtil.acreageConver(3, "4"), 3, "4", type(a, fields, 3, "4"));
    }

    @Test
    public void savedPlotOpenedFromHistoryShowsStoredTotalsWithoutPointControls() throws Exception {
        JSONArray points = new JSONArray();
        for (LatLng p : new LatLng[]{P0, P1, P2}) {
            points.put(new JSONObject().put("latitude", p.latitude).put("longitude", p.longitude));
        }
        // The totals are stored as a JSON object of display strings and the points as a JSON array
        // of latitude and longitude objects. The screen must show the stored strings as they are
        // rather than recompute them.
        JSONObject totals = new JSONObject().put("area", "5347 m²").put("mucount", "8.0").put("perimeter", "207 m");
        long id = DataBaseOperate.addItem(app.database.getWritableDatabase(), "history", "old plot",
                points.toString(), totals.toString(), "2024-05-01 10:00:00", 0);

        // The row id is cast to int because the screen reads "itemid" with getIntExtra.
        Activity a = start(intent(0).putExtra("history", true).putExtra("itemid", (int) id));
        assertEquals("5347 m²", text(a, R.id.far_txt_area));
        assertEquals("8.0", text(a, R.id.far_txt_mu));
        assertEquals("207 m", text(a, R.id.far_txt_perimeter));
        // A record opened from history is read-only, so the point controls are hidden.
        assertEquals(View.GONE, a.findViewById(R.id.far_point_group).getVisibility());
    }
}
