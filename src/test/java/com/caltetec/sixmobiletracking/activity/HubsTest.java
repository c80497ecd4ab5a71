/*
 * Robolectric tests that drive the two hub screens as a user would: each tap clicks a view, pops
 * the intent the hub recorded, checks its target class and flags, and then opens that target so
 * its own state can be checked. Location tests switch the GPS and network providers through the
 * shadow LocationManager before tapping, because the decision between opening a screen and showing
 * a dialog is made at tap time. The last test dispatches raw touch events so the PushDownAnim
 * shrink and restore can be measured.
 */
package com.caltetec.sixmobiletracking.activity;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.location.LocationManager.GPS_PROVIDER;
import static android.location.LocationManager.NETWORK_PROVIDER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.caltetec.sixmobiletracking.R;
import com.caltetec.sixmobiletracking.activity.TrafficFinderWork.CollectionGPS;
import com.caltetec.sixmobiletracking.activity.TrafficFinderWork.TrafficFinderClass;
import com.caltetec.sixmobiletracking.sim.CallerAllSimList_Activity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HubsTest {

    /**
     * Expected flags for most tiles; the bank, nearby-places and traffic-finder taps are checked
     * against 0 instead.
     */
    private static final int FLAGS = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() drives the activity through creation to a resumed, visible state, so its views exist
     * and can be clicked; a null intent is accepted for hubs opened directly.
     */
    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a view of the hub, checks the screen it starts and its flags, then opens that screen. */
    private Activity tap(Activity hub, int id, Class<? extends Activity> screen, int flags) {
        hub.findViewById(id).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each tap checks
        // only what that click started, and a later null means nothing new was started.
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(flags, started.getFlags());
        // A non-null result shows the target is declared in the manifest, which the recorded
        // intent alone would not prove.
        assertNotNull(started.resolveActivityInfo(app.getPackageManager(), 0));
        return open(screen, started);
    }

    private void setProviders(boolean gps, boolean network) {
        // CollectionGPS reads this same system service, so flags set on its shadow are what
        // isLocationEnabled sees.
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(GPS_PROVIDER, gps);
        shadowOf(locationManager).setProviderEnabled(NETWORK_PROVIDER, network);
    }

    @Test
    public void launcherOpensNumberToolsHubWithTilesIconsAndAdSlots() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The launcher class is looked up through the package manager, so the test follows the
        // manifest entry rather than naming the hub.
        String launcher = app.getPackageManager().resolveActivity(main, 0).activityInfo.name;
        Activity hub = open(Class.forName(launcher).asSubclass(Activity.class), main);
        assertTrue(hub instanceof ActivityInsideNumberLocator);
        for (int id : new int[] {R.id.imgNumLoc, R.id.imgLoc, R.id.imgSTD, R.id.imgISD, R.id.mobiletools, R.id.simcardinfo,
                R.id.bankinfo, R.id.nearbyplace, R.id.trafficfinder, R.id.adsContainer, R.id.adsContainer1}) {
            // isShown is true only when the view and all its ancestors are visible and attached.
            assertTrue(hub.findViewById(id).isShown());
        }
    }

    @Test
    public void numberToolsTilesOpenTheirScreens() {
        Activity hub = open(ActivityInsideNumberLocator.class, null);
        tap(hub, R.id.imgNumLoc, ActivityNumberLocaker.class, FLAGS);
        tap(hub, R.id.imgLoc, ActivityLocationDetails.class, FLAGS);
        tap(hub, R.id.imgSTD, ActivitySTDstatepinlist.class, FLAGS);
        tap(hub, R.id.imgISD, ActivityStateISDCode.class, FLAGS);
        tap(hub, R.id.simcardinfo, CallerAllSimList_Activity.class, FLAGS);
    }

    @Test
    public void hubsSwitchBothWays() {
        Activity tools = tap(open(ActivityInsideNumberLocator.class, null), R.id.mobiletools, ActivityInsideMobileTools.class, FLAGS);
        tap(tools, R.id.numberlocator, ActivityInsideNumberLocator.class, FLAGS);
    }

    @Test
    public void mobileToolsTilesOpenTheirScreens() {
        Activity hub = open(ActivityInsideMobileTools.class, null);
        tap(hub, R.id.imgDeviceInfo, ActivityDeviceMain.class, FLAGS);
        tap(hub, R.id.imgSystem, ActivitySystem.class, FLAGS);
        tap(hub, R.id.simcardinfo, CallerAllSimList_Activity.class, FLAGS);
    }

    @Test
    public void bankAndAudioShowTheContentTheirNameChooses() {
        Activity numbers = open(ActivityInsideNumberLocator.class, null);
        Activity tools = open(ActivityInsideMobileTools.class, null);
        // ActivityToFragment takes its title from the static AllKeyStore.fragment_name, so the
        // third check shows the bank tap writes "Bank" again after the audio tap left "Audio"
        // there.
        assertEquals("Bank", tap(numbers, R.id.bankinfo, ActivityToFragment.class, 0).getTitle().toString());
        assertEquals("Audio", tap(tools, R.id.imgAudio, ActivityToFragment.class, FLAGS).getTitle().toString());
        assertEquals("Bank", tap(tools, R.id.bankinfo, ActivityToFragment.class, 0).getTitle().toString());
    }

    @Test
    public void locationToolsOpenWhenLocationIsOnAndAskForItWhenOff() {
        for (Class<? extends Activity> hubClass : List.of(ActivityInsideNumberLocator.class, ActivityInsideMobileTools.class)) {
            Activity hub = open(hubClass, null);
            // Providers change only after the hub is open, which shows the check happens on each
            // click.
            setProviders(true, false);
            tap(hub, R.id.nearbyplace, POI_Activity.class, 0);
            tap(hub, R.id.trafficfinder, TrafficFinderClass.class, 0);
            setProviders(false, false);
            for (int id : new int[] {R.id.nearbyplace, R.id.trafficfinder}) {
                hub.findViewById(id).performClick();
                AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
                assertEquals(hub.getString(R.string.no_gps), shadowOf(dialog).getMessage().toString());
                // A non-cancelable dialog can be closed only through its buttons.
                assertFalse(shadowOf(dialog).isCancelable());
                assertEquals(hub.getString(R.string.compass_cancel), dialog.getButton(BUTTON_NEGATIVE).getText().toString());
                dialog.getButton(BUTTON_NEGATIVE).performClick();
                // Running the queued main-looper work lets the dismiss take effect before
                // isShowing is checked.
                ShadowLooper.idleMainLooper();
                assertFalse(dialog.isShowing());
                assertNull(shadowOf(hub).getNextStartedActivity());
            }
            // One more click on the traffic tile exercises the positive button, which should lead
            // to the system location settings.
            hub.findViewById(R.id.trafficfinder).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(hub.getString(R.string.enable_gps), dialog.getButton(BUTTON_POSITIVE).getText().toString());
            dialog.getButton(BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(hub).getNextStartedActivity().getAction());
        }
    }

    @Test
    public void locationIsOnThroughEitherProvider() {
        // GPS only gives true, network only gives true, neither gives false.
        setProviders(true, false);
        assertTrue(CollectionGPS.isLocationEnabled(app));
        setProviders(false, true);
        assertTrue(CollectionGPS.isLocationEnabled(app));
        setProviders(false, false);
        assertFalse(CollectionGPS.isLocationEnabled(app));
    }

    @Test
    public void dataUsageOpensRoamingSettingsOrLogsWhenNothingHandlesIt() {
        Activity hub = open(ActivityInsideMobileTools.class, null);
        hub.findViewById(R.id.imgDataUsage).performClick();
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, started.getAction());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        // With activity checking on, starting an intent that nothing resolves throws; the test
        // expects the hub to catch it, stay open and log under the "DataUsage: " tag.
        shadowOf(app).checkActivities(true);
        hub.findViewById(R.id.imgDataUsage).performClick();
        assertNull(shadowOf(hub).getNextStartedActivity());
        assertFalse(hub.isFinishing());
        assertFalse(ShadowLog.getLogsForTag("DataUsage: ").isEmpty());
    }

    @Test
    public void pressShrinksTileByEightDpReleaseRestoresItAndTapReachesTheHub() {
        Activity hub = open(ActivityInsideNumberLocator.class, null);
        View tile = hub.findViewById(R.id.imgSTD);
        tile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Advancing the clock one second lets a push animation shorter than that reach its end
        // scale.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        float eightDp = 8 * hub.getResources().getDisplayMetrics().density;
        // In dp mode the end scale is 1 - px / max(width, height), so width times (1 - scale)
        // equals the 8 dp in pixels when width is the longer side; at density 1 and width 100 that
        // is scale 0.92 and a loss of 8 px, with half a pixel of tolerance.
        assertEquals(eightDp, tile.getWidth() * (1 - tile.getScaleX()), 0.5f);
        tile.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Release animates back to exactly 1, so no tolerance is allowed.
        assertEquals(1f, tile.getScaleX(), 0f);
        // onTouch returns false, so the touch still becomes a click and the STD screen is started.
        assertEquals(ActivitySTDstatepinlist.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }
}
