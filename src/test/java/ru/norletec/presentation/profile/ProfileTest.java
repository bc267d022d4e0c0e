/*
 * Checks the profile tab of a newly signed-in device. The profile loads from the server and is
 * saved back to it, and the server's stored user is read directly to confirm each save. The second
 * test loads the profile while the server is down and checks that it reloads once the network
 * returns.
 */
package ru.norletec.presentation.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.res.ids.ViewIds;
import host.AppTest;
import host.Host;
import host.User;
import ru.norletec.R;
import ru.norletec.presentation.screen.main.MainActivity;
import ru.norletec.presentation.screen.registration.RegistrationActivity;

public class ProfileTest extends AppTest {
    @Test
    public void theProfileShowsSavesAndExits() {
        // The language field is filled only after the profile arrives, so waiting for it means the
        // load finished; the name is still empty and the type shows the first user_types entry.
        ProfileFragment profile = openProfile(User.main());
        EditText name = profile.requireView().findViewById(R.id.fullNameEdit);
        EditText type = profile.requireView().findViewById(R.id.iamEdit);
        assertTrue(Host.await(() -> "United Kingdom".equals(((EditText) profile.requireView().findViewById(R.id.languageEdit)).getText().toString()), 5000));
        assertEquals("", name.getText().toString());
        assertEquals(profile.getResources().getStringArray(R.array.user_types)[0], type.getText().toString());

        name.setText("Ann Lee");
        // Clicking the type field opens a dialog; the teacher choice is saved as userType 3.
        type.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.teacherChoose).performClick();
        Toolbar toolbar = profile.requireView().findViewById(R.id.toolbar);
        // performIdentifierAction runs the toolbar's save item as a tap on it would.
        toolbar.getMenu().performIdentifierAction(R.id.save, 0);
        assertTrue(Host.await(() -> "Profile saved".equals(ShadowToast.getTextOfLatestToast()), 5000));
        JsonObject user = User.fromServer("user").getAsJsonObject();
        assertEquals("Ann Lee", user.get("fullName").getAsString());
        assertEquals(3, user.get("userType").getAsInt());

        // An empty name must not be saved: the toast reports the failure and the server still
        // holds the earlier name.
        name.setText("");
        toolbar.getMenu().performIdentifierAction(R.id.save, 0);
        assertTrue(Host.await(() -> "Could not save the profile".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("Ann Lee", User.fromServer("user").getAsJsonObject().get("fullName").getAsString());

        // The exit item leads back to the registration screen.
        toolbar.getMenu().performIdentifierAction(R.id.exit, 0);
        assertTrue(Host.next(5000) instanceof RegistrationActivity);
    }

    @Test
    public void eachTimeTheProbeFindsTheNetworkAFailedProfileIsTriedAgain() {
        MainActivity main = User.main();
        // A one-slot array lets the fragment opened inside the try be read by the lambda after it.
        ProfileFragment[] profile = new ProfileFragment[1];
        Host.server().stop();
        try {
            profile[0] = openProfile(main);
            // Pressing retry while the server is still down must bring the dialog back; the longer
            // 8 s wait allows for the connectivity probe.
            assertTrue(Host.await(() -> User.dialog(R.id.retry) != null, 5000));
            User.dialog(R.id.retry).findViewById(R.id.retry).performClick();
            assertTrue(Host.await(() -> User.dialog(R.id.retry) != null, 8000));
        } finally {
            Host.server().restart();
        }
        // Nobody presses retry after the restart, so the profile must reload on its own once the
        // probe finds the network.
        assertTrue(Host.await(() -> "United Kingdom".equals(((EditText) profile[0].requireView().findViewById(R.id.languageEdit)).getText().toString()), 8000));
    }

    private static ProfileFragment openProfile(MainActivity main) {
        ((BottomNavigationView) main.findViewById(ViewIds.bottomNavigation)).setSelectedItemId(R.id.account_nav_item);
        Host.idle();
        return (ProfileFragment) main.getSupportFragmentManager().findFragmentByTag("AccountNavigationContainer")
                .getChildFragmentManager().findFragmentById(R.id.container);
    }
}
