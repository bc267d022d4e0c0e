package ru.norletec.presentation.screen.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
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
import ru.norletec.presentation.screen.main.MainActivity;
import toothpick.Toothpick;

public class CountryChooseTest extends AppTest {
    @Test
    public void aFirstTimeUserChoosesTheSecondCountryAndLaunchesStraightToMain() {
        Host.launch();
        Host.next(5000).findViewById(ViewIds.authGoogle).performClick();
        Activity choice = Host.next(5000);
        RecyclerView list = choice.findViewById(R.id.rv);
        assertTrue(Host.await(() -> list.getChildCount() == 3, 5000));
        list.getChildAt(1).performClick();
        choice.findViewById(R.id.commit).performClick();
        assertTrue(Host.next(5000) instanceof MainActivity);
        assertEquals("Ireland", serverUser().get("language").getAsString());
        Host.launch();
        assertTrue(Host.next(5000) instanceof MainActivity);
    }

    @Test
    public void aFailedLoadOffersRetryAndAFailedSaveTheOopsMessage() {
        Host.launch();
        Host.next(5000).findViewById(ViewIds.authGoogle).performClick();
        Host.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        Host.server().stop();
        Activity choice = Host.next(5000);
        assertTrue(Host.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        Host.server().restart();
        ShadowDialog.getLatestDialog().findViewById(R.id.retry).performClick();
        RecyclerView list = choice.findViewById(R.id.rv);
        assertTrue(Host.await(() -> list.getChildCount() == 3, 5000));
        Host.server().stop();
        choice.findViewById(R.id.commit).performClick();
        assertTrue(Host.await(() -> "Something went wrong. Please try again.".equals(ShadowToast.getTextOfLatestToast()), 5000));
        Host.server().restart();
        choice.findViewById(R.id.commit).performClick();
        assertTrue(Host.next(5000) instanceof MainActivity);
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
