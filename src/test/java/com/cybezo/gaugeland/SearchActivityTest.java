/*
 * Checks SearchActivity's place search and how the chosen point returns to LocalActivity.
 * ShadowGeocoderByName replaces the geocoder, and setUp gives it two fixed addresses, so each
 * query in these tests yields those two rows in that order. The lookup answers on a background
 * thread, so tests poll with awaitRows or awaitPost before asserting. The last test links the two
 * screens by hand: it takes the intent LocalActivity started, runs SearchActivity with it, and
 * hands the search's result code and intent back through receiveResult.
 */
package com.cybezo.gaugeland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.cybezo.gaugeland.shadows.ShadowGeocoderByName;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Place search, and its result coming back to the plot screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeocoderByName.class)
public class SearchActivityTest {

    @Before
    public void setUp() {
        MainApp.permission_location = false;
        MainApp.local_latitude = 0;
        MainApp.local_longitude = 0;
        MainApp.local_altitude = 0;
        // The rows are expected in this order, and their coordinates are what a tap must return.
        ShadowGeocoderByName.setFromLocationName(Arrays.asList(
                address("天安门", 39.9087, 116.3975), address("故宫", 39.9163, 116.3972)));
    }

    @Test
    public void typedPlaceListsResultsByNameAndTapReturnsThatPoint() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Setting the text alone starts a search; no button is pressed.
        ListView list = type(activity, "北京");
        awaitRows(list, 2);
        assertEquals("天安门", rowName(list, 0));
        assertEquals("故宫", rowName(list, 1));

        // Tapping position 1 must finish with RESULT_OK and the second address's coordinates as
        // extras.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(39.9163, result.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(116.3972, result.getDoubleExtra("longitude", 0), 1e-9);
    }

    @Test
    public void cleanEmptiesFieldAndListAndALateAnswerIsDropped() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ListView list = type(activity, "北京");
        awaitRows(list, 2);

        type(activity, "上海"); // its answer is posted only after the field is cleaned
        activity.findViewById(R.id.ase_btn_clean).performClick();
        assertEquals("", ((EditText) activity.findViewById(R.id.ase_loc_edit)).getText().toString());
        // Cleaning empties the list at once, even though a query is still outstanding.
        assertEquals(0, list.getAdapter().getCount());
        // Waits for the late answer to be posted and run; the list must still be empty afterwards.
        awaitPost();
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void searchResultBroughtBackToPlotScreenIsWhereTheNextPointLands() throws InterruptedException {
        Activity local = Robolectric.buildActivity(LocalActivity.class,
                new Intent().putExtra("index", 0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        local.findViewById(R.id.far_btn_search).performClick();
        Intent started = shadowOf(local).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());

        Activity search = Robolectric.buildActivity(SearchActivity.class, started).setup().get();
        ListView list = type(search, "天安门");
        awaitRows(list, 2);
        // Chooses the first row, the first address.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        // Deliver it as Android does; AreaMeaFragment takes it only under its request code 5032.
        shadowOf(local).receiveResult(started, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The point button places a marker at the map centre, which the returned result has moved.
        local.findViewById(R.id.far_btn_point).performClick();

        List<OverlayOptions> overlays = ((MapView) local.findViewById(R.id.far_baidu_map)).getMap().getOverlays();
        // The last overlay is the marker just placed.
        MarkerOptions marker = (MarkerOptions) overlays.get(overlays.size() - 1);
        assertEquals(39.9087, marker.getPosition().latitude, 1e-9);
        assertEquals(116.3975, marker.getPosition().longitude, 1e-9);
    }

    private static ListView type(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.ase_loc_edit)).setText(text);
        return activity.findViewById(R.id.ase_list);
    }

    /** The geocoder runs on a thread: poll, letting its post run, until the rows are there. */
    private static void awaitRows(ListView list, int rows) throws InterruptedException {
        // Polls up to 100 times at 20 ms (about 2 s), draining the looper each time so the
        // geocoder's post can fill the adapter.
        for (int i = 0; i < 100 && list.getAdapter().getCount() != rows; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(rows, list.getAdapter().getCount());
    }

    private static void awaitPost() throws InterruptedException {
        // Waits while nothing is queued on the main looper, up to about 2 s, then runs whatever
        // was posted.
        for (int i = 0; i < 100 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rowName(ListView list, int position) {
        // Binds a fresh row from the adapter instead of reading the ListView's children, so no
        // layout pass is needed.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.sli_txt_name)).getText().toString();
    }

    private static Address address(String name, double lat, double lng) {
        // All addresses share one address line; only the name and coordinates tell them apart.
        Address address = new Address(Locale.CHINA);
        address.setFeatureName(name);
        address.setAddressLine(0, "北京市东城区");
        address.setLatitude(lat);
        address.setLongitude(lng);
        return address;
    }
}
