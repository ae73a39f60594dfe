/*
 * Runs an address lookup end to end in one Robolectric process. The test marks the active network
 * as online and validated, stores country pe and starts the welcome screen. It then builds the
 * intent the job expects, holding a receiver and coordinates, and runs the job's work directly.
 * The receiver posts to the main looper, so the answer reaches the welcome activity only after the
 * looper is idled. That is why each check comes after an idle.
 */
package com.solvelia.core.address;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import com.solvelia.testing.AppProcess;
import com.solvelia.ui.welcome.WelcomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The address lookup of a location, as the welcome screen asks for it: no geocoder answers here, the receiver reports it and the welcome screen asks for the country. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobServiceTest {

    @Test
    public void aLocationWithNoAddressFoundBringsTheCountrySheet() {
        Application app = AppProcess.INSTANCE.start();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Both INTERNET and VALIDATED are set on the active network, so a check for either
        // capability finds the device online.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        AppProcess.INSTANCE.chooseCountry("pe");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The condition is always false, so this wait ends only on its limit and lets the screen's
        // startup work run.
        AppProcess.INSTANCE.idleUntil(1, () -> false);
        // Checked before the job runs, so the later non-null result can only come from the job's
        // answer.
        assertNull(welcome.getSupportFragmentManager().findFragmentByTag("CountrySelectionFragment"));
        // As BaseLocationActivity.getAddress hands the coordinates and its receiver to the job.
        AddressResultReceiver receiver = new AddressResultReceiver(new Handler(Looper.getMainLooper()));
        receiver.setReceiver(welcome);
        Intent work = new Intent(app, AddressJobService.class)
            .putExtra("RECEIVER", receiver).putExtra("latitude", -12.12).putExtra("longitude", -77.03);
        // onHandleWork is called on a created service instead of going through the job queue, so
        // the lookup runs on the test thread.
        Robolectric.buildService(AddressJobService.class, work).create().get().onHandleWork(work);
        AppProcess.INSTANCE.idleUntil(2, () -> false);
        assertNotNull(welcome.getSupportFragmentManager().findFragmentByTag("CountrySelectionFragment"));
    }
}
