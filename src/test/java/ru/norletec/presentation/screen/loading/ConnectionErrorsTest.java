/*
 * Checks how the launch screen reacts to HTTP errors and to a server that cannot be reached. One
 * test points the app at a path the server answers 404 on; the other launches with the server
 * stopped and follows the retry dialog until the server returns.
 */
package ru.norletec.presentation.screen.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import host.AppTest;
import host.Host;
import host.User;
import ru.norletec.R;
import ru.norletec.presentation.screen.registration.RegistrationActivity;

/** HTTP errors and a lost connection as the launch screen meets them (BaseMvpActivity, ConnectivityMonitor). */
public class ConnectionErrorsTest extends AppTest {
    /** The app created only at launch, so the base URL can first point at a path the server answers 404 on. */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void anHttpErrorOtherThan401ShowsTheOopsMessage() {
        // The changed property lasts for the rest of the JVM, so the finally calls Host.server()
        // to restore the real address.
        System.setProperty("norletec.api.url", Host.server().baseUrl().replace("/api/v1/", "/none/"));
        try {
            Host.launch();
            String oops = RuntimeEnvironment.getApplication().getString(R.string.oops_message);
            assertTrue(Host.await(() -> oops.equals(ShadowToast.getTextOfLatestToast()), 5000));
        } finally {
            Host.server();
        }
    }

    @Test
    public void aLostConnectionShowsTheDialogAndTheScreenRetriesOnceTheProbeSucceeds() {
        // With the server stopped before launch, the launch screen's first request fails.
        Host.server().stop();
        try {
            Host.launch();
            assertTrue(Host.await(() -> User.dialog(R.id.retry) != null, 5000));
            Dialog dialog = User.dialog(R.id.retry);
            // Pressing retry dismisses the dialog at once; with the server still down it must show
            // again.
            dialog.findViewById(R.id.retry).performClick();
            assertFalse(dialog.isShowing());
            assertTrue(Host.await(dialog::isShowing, 5000));
        } finally {
            Host.server().restart();
        }
        // After the restart the probe has to find the server and the screen retry on its own, so
        // the wait is 12 s; the null check turns a missing screen into a failed equality, not a
        // NullPointerException.
        Activity next = Host.next(12000);
        assertEquals(RegistrationActivity.class, next == null ? null : next.getClass());
        // No retry dialog may remain showing once the screen has moved on.
        assertNull(User.dialog(R.id.retry));
    }
}
