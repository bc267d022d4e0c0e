package ru.norletec.presentation.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.repository.TokenRepository;
import app.res.ids.ViewIds;
import host.AppTest;
import host.Host;
import ru.norletec.R;
import ru.norletec.presentation.screen.registration.RegistrationActivity;
import toothpick.Toothpick;

public class ProfileTest extends AppTest {
    @Test
    public void theProfileShowsSavesAndExits() {
        ProfileFragment profile = openProfile();
        EditText name = profile.requireView().findViewById(R.id.fullNameEdit);
        EditText type = profile.requireView().findViewById(R.id.iamEdit);
        assertTrue(Host.await(() -> "United Kingdom".equals(((EditText) profile.requireView().findViewById(R.id.languageEdit)).getText().toString()), 5000));
        assertEquals("", name.getText().toString());
        assertEquals(profile.getResources().getStringArray(R.array.user_types)[0], type.getText().toString());

        name.setText("Ann Lee");
        type.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.teacherChoose).performClick();
        Toolbar toolbar = profile.requireView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.save, 0);
        assertTrue(Host.await(() -> "Profile saved".equals(ShadowToast.getTextOfLatestToast()), 5000));
        JsonObject user = serverUser();
        assertEquals("Ann Lee", user.get("fullName").getAsString());
        assertEquals(3, user.get("userType").getAsInt());

        name.setText("");
        toolbar.getMenu().performIdentifierAction(R.id.save, 0);
        assertTrue(Host.await(() -> "Could not save the profile".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("Ann Lee", serverUser().get("fullName").getAsString());

        toolbar.getMenu().performIdentifierAction(R.id.exit, 0);
        assertTrue(Host.next(5000) instanceof RegistrationActivity);
    }

    private static ProfileFragment openProfile() {
        Host.launch();
        Host.next(5000).findViewById(ViewIds.authGoogle).performClick();
        Activity choice = Host.next(5000);
        RecyclerView list = choice.findViewById(R.id.rv);
        Host.await(() -> list.getChildCount() > 0, 5000);
        choice.findViewById(R.id.commit).performClick();
        FragmentActivity main = (FragmentActivity) Host.next(5000);
        ((BottomNavigationView) main.findViewById(ViewIds.bottomNavigation)).setSelectedItemId(R.id.account_nav_item);
        Host.idle();
        return (ProfileFragment) main.getSupportFragmentManager().findFragmentByTag("AccountNavigationContainer")
                .getChildFragmentManager().findFragmentById(R.id.container);
    }

    private static JsonObject serverUser() {
        try {
            HttpURLConnection user = (HttpURLConnection) new URL(Host.server().baseUrl() + "user").openConnection();
            user.setRequestProperty("Authorization", Toothpick.openScope("application scope").getInstance(TokenRepository.class).getToken());
            try (Reader body = new InputStreamReader(user.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(body).getAsJsonObject().getAsJsonObject("response");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
