/*
 * Checks the country choice that follows sign-in. The first test picks a country, checks that the
 * server stored it, and checks that a relaunch skips straight to the main screen. The second fails
 * first the list load and then the save by stopping the server, and checks that the retry dialog
 * and the error message each recover once it is back.
 */
package ru.norletec.presentation.screen.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.res.ids.ViewIds;
import host.AppTest;
import host.Host;
import host.User;
import ru.norletec.R;
import ru.norletec.presentation.screen.main.MainActivity;

public class CountryChooseTest extends AppTest {
    @Test
    public void aFirstTimeUserChoosesTheSecondCountryAndLaunchesStraightToMain() {
        Activity choice = User.signIn();
        RecyclerView list = choice.findViewById(R.id.rv);
        // The server offers exactly three countries; the second row is clicked before commit, and
        // the server then stores "Ireland".
        assertTrue(Host.await(() -> list.getChildCount() == 3, 5000));
        list.getChildAt(1).performClick();
        choice.findViewById(R.id.commit).performClick();
        assertTrue(Host.next(5000) instanceof MainActivity);
        assertEquals("Ireland", User.fromServer("user").getAsJsonObject().get("language").getAsString());
        // A relaunch goes straight from the launcher to MainActivity, with no sign-in or country
        // screen.
        Host.launch();
        assertTrue(Host.next(5000) instanceof MainActivity);
    }

    @Test
    public void aFailedLoadOffersRetryAndAFailedSaveTheOopsMessage() {
        Host.launch();
        Host.next(5000).findViewById(ViewIds.authGoogle).performClick();
        // peekNextStartedActivity leaves the start queued, so the server can be stopped after the
        // country screen is requested but before it is created and loads.
        Host.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        Host.server().stop();
        // The screen is created with the server down, so its first load fails and shows the retry
        // dialog.
        Activity choice = Host.next(5000);
        assertTrue(Host.await(() -> User.dialog(R.id.retry) != null, 5000));
        Host.server().restart();
        User.dialog(R.id.retry).findViewById(R.id.retry).performClick();
        RecyclerView list = choice.findViewById(R.id.rv);
        assertTrue(Host.await(() -> list.getChildCount() == 3, 5000));
        // The list has loaded, so with the server stopped only the save fails and shows the error
        // toast; after the restart the same commit succeeds.
        Host.server().stop();
        choice.findViewById(R.id.commit).performClick();
        assertTrue(Host.await(() -> "Something went wrong. Please try again.".equals(ShadowToast.getTextOfLatestToast()), 5000));
        Host.server().restart();
        choice.findViewById(R.id.commit).performClick();
        assertTrue(Host.next(5000) instanceof MainActivity);
    }
}
