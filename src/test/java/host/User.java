/*
 * Drives the app as a user would and reads back what the server stores for this device. Flows such
 * as signIn and main chain Host.launch and Host.next through the first screens. click and tap
 * wait, through Host.await, for a visible text before acting on it, and each action ends with
 * Host.idle so the app's response is processed. offline stops the server around an action and
 * restarts it in a finally block, and fromServer queries the server directly with the device token
 * the app holds.
 */
package host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.repository.TokenRepository;
import app.res.ids.ViewIds;
import ru.norletec.R;
import ru.norletec.presentation.screen.main.MainActivity;
import toothpick.Toothpick;

/** What the tests' user does on the app's screens, and what the server keeps for this device. */
public final class User {
    private User() {
    }

    /** A new device from the launcher through registration's sign-in; the country choice it reaches. */
    public static Activity signIn() {
        // The launcher screen starts the sign-in screen; next returns it, and the click on
        // authGoogle starts the country choice, which the second next returns.
        Host.launch();
        Host.next(5000).findViewById(ViewIds.authGoogle).performClick();
        return Host.next(5000);
    }

    /** A new device signed in, its country (the first) committed: the main screen. */
    public static MainActivity main() {
        Activity choice = signIn();
        RecyclerView countries = choice.findViewById(R.id.rv);
        // The list fills only after the countries arrive from the server, so commit waits until at
        // least one row is bound.
        assertTrue(Host.await(() -> countries.getChildCount() > 0, 5000));
        // Commit is pressed without clicking a row, so the saved country is the screen's own
        // default.
        choice.findViewById(R.id.commit).performClick();
        return (MainActivity) Host.next(5000);
    }

    /** Clicks what shows the text (its nearest clickable holder), once the screen shows it. */
    public static void click(Activity activity, String text) {
        View view = shown(activity, text);
        // Climbs from the text view to the nearest ancestor with a click listener, so a label
        // inside a clickable row clicks the row; one such view must exist.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Host.idle();
    }

    /** Taps the middle of the shown text with a finger: the activity dispatches the touch to its views. */
    public static void tap(Activity activity, String text) {
        View word = shown(activity, text);
        int[] at = new int[2];
        // Coordinates are window-relative, as the activity's dispatch expects; for a view at (100,
        // 40) of size 60×20 the tap lands at (130, 50).
        word.getLocationInWindow(at);
        float x = at[0] + word.getWidth() / 2f;
        float y = at[1] + word.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 50 ms apart make a tap, not a drag or long press, and
        // go to whatever view is under that point rather than to the found view.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.idle();
    }

    /** The shown text view with the text, once the screen shows it. */
    private static View shown(Activity activity, String text) {
        View[] found = new View[1];
        // The text is the assertion's message, so a timeout names what never appeared.
        assertTrue(text, Host.await(() -> (found[0] = find(activity, text)) != null, 5000));
        return found[0];
    }

    /** The shown text view with the text, or null. */
    public static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text matches by its
        // characters; the walk is depth-first and returns the first match.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The dialog on screen that holds the view, or null. */
    public static Dialog dialog(int viewId) {
        // getShownDialogs also lists dialogs that were shown and later dismissed, so isShowing is
        // checked as well.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Does the action with the server down until a retry dialog shows; the server back up, that dialog. */
    public static Dialog offline(Runnable action) {
        // The finally restarts the server even when the action or the assertion fails, so later
        // tests find it running; the dialog is returned after the restart, so pressing retry can
        // reach the server.
        Host.server().stop();
        try {
            action.run();
            assertTrue(Host.await(() -> dialog(R.id.retry) != null, 5000));
            return dialog(R.id.retry);
        } finally {
            Host.server().restart();
        }
    }

    /** The HTML a web view was last given. */
    public static String page(WebView web) {
        // Expects the page to have been loaded as Base64 data; the decoded bytes are read as
        // UTF-8.
        return new String(Base64.decode(shadowOf(web).getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /** The page's side: its script calls Android.ready() once shown. */
    public static void ready(WebView web) {
        try {
            // Takes the object the app registered under the name "Android"; getDeclaredMethod
            // finds only a method declared on that class itself, and setAccessible lets it be
            // called even when that class is not public.
            Object bridge = shadowOf(web).getJavascriptInterface("Android");
            Method ready = bridge.getClass().getDeclaredMethod("ready");
            ready.setAccessible(true);
            ready.invoke(bridge);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Host.idle();
    }

    /** The server's answer (its response) to a GET of the path with this device's token. */
    public static JsonElement fromServer(String path) {
        try {
            HttpURLConnection get = (HttpURLConnection) new URL(Host.server().baseUrl() + path).openConnection();
            // The raw token is sent as the Authorization header, without a scheme prefix.
            get.setRequestProperty("Authorization", Toothpick.openScope("application scope").getInstance(TokenRepository.class).getToken());
            try (Reader body = new InputStreamReader(get.getInputStream(), StandardCharsets.UTF_8)) {
                // An error status makes getInputStream throw, which surfaces as
                // UncheckedIOException; a body without "response" yields null.
                return JsonParser.parseReader(body).getAsJsonObject().get("response");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
