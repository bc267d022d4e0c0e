/*
 * Drives a first launch through the registration screen's Google button to the country chooser,
 * then launches again to check that the registered state persists.
 */
package ru.norletec.presentation.screen.loading;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import app.res.ids.ViewIds;
import host.AppTest;
import host.Host;
import ru.norletec.presentation.screen.country.CountryChooseActivity;
import ru.norletec.presentation.screen.registration.RegistrationActivity;

/** The launch's route to the main screen, for a user with a country, is in CountryChooseTest. */
public class LaunchTest extends AppTest {
    @Test
    public void anUnknownDeviceRegistersAndIsThenAUserWithoutACountry() {
        Host.launch();
        Activity registration = Host.next(5000);
        assertTrue(registration instanceof RegistrationActivity);
        registration.findViewById(ViewIds.authGoogle).performClick();
        assertTrue(Host.next(5000) instanceof CountryChooseActivity);
        // A second launch must skip registration, so the sign-in from the first launch has to
        // outlive the activity that made it.
        Host.launch();
        assertTrue(Host.next(5000) instanceof CountryChooseActivity);
    }
}
