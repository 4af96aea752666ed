/*
 * Drives MainActivity under Robolectric to check the first-start consent dialog, the bottom tabs,
 * and the Tools, User and Measure pages. Each test builds a fresh activity. start() stores consent
 * beforehand, so the dialog is skipped. Location is tested end to end: permission and GPS provider
 * state are set on the shadows, fix() pushes a simulated GPS fix and drains the main looper, and
 * the Measure map target and MainApp's static position are then checked. Tabs and dialog buttons
 * are reached by their visible text through findText.
 */
package com.cybezo.gaugeland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.adorkable.iosdialog.IosAlertDialog;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.cybezo.gaugeland.fragment.HistoryFragment;
import com.cybezo.gaugeland.fragment.MeasureFragment;
import com.cybezo.gaugeland.fragment.ToolsFragment;
import com.cybezo.gaugeland.fragment.UserFragment;
import com.cybezo.gaugeland.privacyview.PrivacyDialog;
import com.cybezo.gaugeland.privacyview.PrivacyTermActivity;
import com.cybezo.gaugeland.privacyview.TermActivity;
import com.cybezo.gaugeland.utils.SharedPreferencesUtil;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity, its consent dialog, its tabs and the Measure, Tools and User pages. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The application under test; its shadow is used to grant runtime permissions.
     */
    private Application app;
    /**
     * Taken from the application so its shadow can toggle the GPS provider and inject fixes the
     * app's listeners receive.
     */
    private LocationManager locationManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        locationManager = app.getSystemService(LocationManager.class);
        // MainApp keeps the permission flag and position as statics, so they are reset before each
        // test. Assertions on them then start from no permission and a zero position.
        MainApp.permission_location = false;
        MainApp.local_latitude = 0;
        MainApp.local_longitude = 0;
        MainApp.local_altitude = 0;
    }

    // ---- consent dialog ----

    @Test
    public void firstStartShowsConsentDialogWhoseLinksOpenTermsAndPolicy() {
        // setup() takes the activity through create, start, resume and visible. With no stored
        // consent, the latest dialog is the privacy dialog.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());

        // Each link starts PrivacyTermActivity with its own type extra, and the dialog is still
        // showing afterwards, so the links do not dismiss it.
        dialog.findViewById(R.id.dpr_txt_term).performClick();
        assertStarted(activity, PrivacyTermActivity.class, "Term");
        dialog.findViewById(R.id.dpr_txt_privacy).performClick();
        assertStarted(activity, PrivacyTermActivity.class, "Privacy");
        assertTrue(dialog.isShowing());
    }

    @Test
    public void agreeHidesDialogAndIsRememberedForTheNextStart() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dpr_btn_agree).performClick();
        assertFalse(dialog.isShowing());
        // Agreement is persisted through SharedPreferencesUtil, and this is what the second start
        // below reads.
        assertTrue(SharedPreferencesUtil.getAgreePrivacy(app));

        Activity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The latest dialog is still the first activity's, so the second start created no new
        // dialog: the stored consent suppressed it.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertFalse(second.isFinishing());
    }

    @Test
    public void disagreeFinishesTheActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Disagreeing closes the dialog, finishes the activity and leaves consent stored as false.
        dialog.findViewById(R.id.dpr_btn_disagree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertFalse(SharedPreferencesUtil.getAgreePrivacy(app));
    }

    // ---- tabs ----

    @Test
    public void eachTabShowsItsFragmentAndHidesTheOthers() throws InterruptedException {
        MainActivity activity = start();
        // Tab titles in click order, paired by index with the fragment class each should reveal.
        // Measure comes last, so the loop also checks that returning to it hides the other three
        // again.
        String[] tabs = {"工具", "历史", "我的", "测量"};
        Class<?>[] shown = {ToolsFragment.class, HistoryFragment.class, UserFragment.class, MeasureFragment.class};
        for (int t = 0; t < tabs.length; t++) {
            tab(activity, tabs[t]);
            if (t == 1) awaitPost(); // the history tab reloads its list on a thread
            List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
            // All four fragments stay added while switching tabs; only their hidden state changes,
            // so the count is four after every click.
            assertEquals(4, fragments.size());
            for (Fragment f : fragments) {
                // Every fragment must be visible exactly when it is the one expected for this tab.
                // The message names the tab and the fragment if it is not.
                assertEquals(tabs[t] + ": " + f, f.getClass() == shown[t], !f.isHidden());
            }
        }
    }

    // ---- tools: return from the location settings ----

    @Test
    public void toolsReturnFromLocationSettingsStartsLocationOnMeasureTab() {
        // Permission is granted but GPS is off, so the Tools land button first offers to open the
        // location settings instead of locating.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity activity = start();
        tab(activity, "工具");
        activity.findViewById(R.id.fto_btn_land).performClick();
        clickDialogText(ShadowDialog.getLatestDialog(), "好的");
        // The settings launch is kept so its result can be delivered back to the activity further
        // down.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        fix(10, 20); // GPS off: location not running, nothing moves
        assertNull(measureMap(activity).getLocationData());

        // With GPS now on, the result coming back from settings starts location. The next fix then
        // recentres the Measure map and sets its location data.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        fix(31.25, 121.5);
        assertAt(measureMap(activity).getMapStatus().target, 31.25, 121.5);
        assertEquals(31.25, measureMap(activity).getLocationData().latitude, 1e-9);
    }

    // ---- user page ----

    @Test
    public void userPagePolicyAndTermsOpenTermActivityWithTheirTitle() {
        MainActivity activity = start();
        tab(activity, "我的");
        // Parallel arrays: the clickable entry, the type extra it must send, and the title
        // TermActivity must show for that type.
        int[] entries = {R.id.LL_privacy, R.id.LL_term};
        String[] types = {"Privacy", "Term"};
        String[] titles = {"隐私政策", "用户协议"};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            // Robolectric does not launch started activities, so the captured intent is replayed
            // into a fresh TermActivity to check the title it derives from the type extra.
            Intent intent = assertStarted(activity, TermActivity.class, types[i]);
            // TermActivity fetches its text over HTTP on a thread; here that fails quietly.
            Activity term = Robolectric.buildActivity(TermActivity.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) term.findViewById(R.id.text_privacy_title)).getText().toString());
        }
    }

    @Test
    public void userPageFeedbackShowsItsDialog() {
        MainActivity activity = start();
        tab(activity, "我的");
        activity.findViewById(R.id.LL_feedback).performClick();
        // Feedback uses a platform AlertDialog, which lets ShadowAlertDialog read back its title.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("问题反馈", shadowOf(dialog).getTitle().toString());
    }

    // ---- measure page ----

    @Test
    public void locationButtonWithPermissionAndGpsMovesMapToTheFix() {
        // Permission is granted and consent stored, but GPS stays off through setup, so nothing
        // starts location during startup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        SharedPreferencesUtil.setAgreePrivacy(app, true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get(); // GPS off at start: location is not started yet
        // GPS is enabled only after setup, so any map movement below comes from the button click.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        activity.findViewById(R.id.fme_btn_location).performClick();
        // A single fix both recentres the Measure map and is copied into MainApp's static latitude
        // and longitude.
        fix(39.9, 116.4);
        assertAt(measureMap(activity).getMapStatus().target, 39.9, 116.4);
        assertEquals(39.9, MainApp.local_latitude, 1e-9);
        assertEquals(116.4, MainApp.local_longitude, 1e-9);

        // location ends with the app's main screen
        main.pause().stop().destroy();
        SystemClock.sleep(1000); // past the 1 s scan span, or the fix would be dropped anyway
        // A fix after destroy leaves the stored position at the first fix, which shows the
        // listener was removed.
        fix(40.5, 117.0);
        assertEquals(39.9, MainApp.local_latitude, 1e-9);
    }

    @Test
    public void locationButtonWithoutPermissionAsksAndGrantStartsLocation() {
        // GPS is on but no permission is granted, so the location button shows an explanation
        // dialog instead of locating.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity activity = start();
        activity.findViewById(R.id.fme_btn_location).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof IosAlertDialog);
        findText(dialog.getWindow().getDecorView(), "应用未授权");

        // Confirming closes the dialog and issues the runtime request, which the shadow activity
        // records with its request code.
        clickDialogText(dialog, "立即授权");
        assertFalse(dialog.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);

        // An interrupted request comes back with no results and changes nothing.
        activity.measureFragment.onRequestPermissionsResult(1015, new String[0], new int[0]);
        assertFalse(MainApp.permission_location);

        // Deliver the grant as Android does: the fragment's handler must recognise its code (1015).
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The result is routed through the activity, not the fragment, so the request code
        // recorded by the shadow has to lead it on to the Measure fragment.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Drains the work the grant posts, so location has started before the flag and the next
        // fix are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainApp.permission_location);
        fix(22.5, 114.1);
        assertAt(measureMap(activity).getMapStatus().target, 22.5, 114.1);
    }

    @Test
    public void mapTypeButtonSwitchesMapTypeAndIcon() {
        MainActivity activity = start();
        BaiduMap map = measureMap(activity);
        ImageView icon = activity.findViewById(R.id.fme_type_icon);
        // The Measure map starts in satellite mode.
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());

        // Each click toggles the map type. The icon always shows the other type, the one the next
        // click switches to: normal shows the satellite icon, and satellite shows the flat icon.
        activity.findViewById(R.id.fme_btn_maptype).performClick();
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map.getMapType());
        assertEquals(R.drawable.ic_map_satellite, shadowOf(icon.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.fme_btn_maptype).performClick();
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());
        assertEquals(R.drawable.ic_map_flat, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    // ---- helpers ----

    private MainActivity start() {
        // Consent is stored first so no dialog appears. The looper is then drained so work posted
        // during startup has run before the test acts.
        SharedPreferencesUtil.setAgreePrivacy(app, true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks a tab of the bottom bar (its row follows the fragment container). */
    private static void tab(Activity activity, String title) {
        // Searching only the tab row keeps text elsewhere on the page from matching a tab title
        // first.
        findText(((ViewGroup) activity.findViewById(R.id.main_navig)).getChildAt(1), title).performClick();
    }

    private static BaiduMap measureMap(Activity activity) {
        return ((MapView) activity.findViewById(R.id.fme_baidu_map)).getMap();
    }

    private static Intent assertStarted(Activity activity, Class<?> cls, String type) {
        // Pops the next started intent, so each call consumes one launch. The intent is returned
        // so the caller can replay it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("type"));
        return intent;
    }

    private void fix(double lat, double lng) {
        // Stamps the fix with the current wall time and elapsed-realtime time so it is fresh, then
        // drains the looper so listeners have run before the caller asserts.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertAt(LatLng target, double lat, double lng) {
        // The 1e-9 tolerance makes this an exact comparison of the coordinates that were fed in.
        assertEquals(lat, target.latitude, 1e-9);
        assertEquals(lng, target.longitude, 1e-9);
    }

    /** Waits (bounded) for a background thread to post to the main looper, then runs the post. */
    private static void awaitPost() throws InterruptedException {
        // Sleeps in 20 ms steps, at most 100 times (about 2 s), while nothing is queued. It then
        // runs whatever arrived, or runs nothing and leaves the caller's assertion to fail.
        for (int i = 0; i < 100 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickDialogText(Dialog dialog, String text) {
        // Draining after the click lets the dialog's dismissal and any posted follow-up run before
        // the caller checks state.
        findText(dialog.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView findText(View root, String text) {
        // Fails with the missing text instead of returning null, so a wrong label shows up as a
        // clear assertion.
        TextView found = findTextOrNull(root, text);
        assertNotNull("no view with text " + text, found);
        return found;
    }

    private static TextView findTextOrNull(View v, String text) {
        // Depth-first and pre-order: the first match in child order wins. contentEquals compares
        // the CharSequence content, so styled or spanned text matches too.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = findTextOrNull(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
