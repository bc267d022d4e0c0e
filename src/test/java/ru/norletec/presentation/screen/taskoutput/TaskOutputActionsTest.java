/*
 * Checks what the output screen does beyond showing an answer: each row of its bottom sheet, the
 * rating dialog, and whether an interstitial was tried. The open helper routes Rx's computation
 * scheduler to the main looper while the screen starts, then moves Robolectric's clock 8 seconds
 * so that timed work happens before the checks. The sheet helper unwraps the chooser intent the
 * app starts. The rate prompt's schedule is driven by counters in AppPreferences and in the app's
 * shared preferences file.
 */
package ru.norletec.presentation.screen.taskoutput;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import app.repository.AppPreferences;
import app.res.ids.ViewIds;
import host.AppTest;
import host.Host;
import host.User;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import ru.norletec.R;
import toothpick.Toothpick;

/** The output screen's sheet (share, rate, report, offer), the timed rate prompt and the interstitial. */
public class TaskOutputActionsTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theSheetSharesRatesReportsAndOffers() throws Exception {
        FragmentActivity out = open(User.main(), "Times table");

        Intent share = sheet(out, R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals(app.getString(R.string.share_message), share.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared image is the bundled share_image.jpg asset, written to the app's files as
        // screenshot.jpg and exposed through the ru.norletec content authority.
        assertEquals("content://ru.norletec/files/screenshot.jpg", image.toString());
        try (InputStream asset = app.getAssets().open("share_image.jpg")) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(app.getFileStreamPath("screenshot.jpg").toPath()));
        }

        Intent report = sheet(out, R.id.reportError);
        // The mailto: selector limits the send intent to mail apps. Its attachment is
        // debug_info.txt, written with the task key and the response type.
        assertEquals("mailto:", report.getSelector().getData().toString());
        assertArrayEquals(new String[]{app.getString(R.string.admin_email)}, report.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(app.getString(R.string.bug_subject_message, "Times table"), report.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("content://ru.norletec/files/debug_info.txt", report.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        String info = new String(Files.readAllBytes(app.getFileStreamPath("debug_info.txt").toPath()));
        assertTrue(info, info.contains("Task key: times-table\n") && info.contains("Response type: HTML\n"));

        Intent offer = sheet(out, R.id.offer);
        // The offer row builds the same kind of mail with an empty subject and no attachment.
        assertEquals("", offer.getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(offer.hasExtra(Intent.EXTRA_STREAM));

        // rate: fewer than 4 stars only logs, 4 or more opens the store listing
        assertNull(sheet(out, R.id.rate));
        // The rate row only opens the rating dialog and starts nothing itself, hence the null;
        // rate then sets the stars and checks that the dialog closed.
        rate(3f);
        assertNull(shadowOf(app).getNextStartedActivity());
        // The row is picked again because the first rating closed the dialog.
        assertNull(sheet(out, R.id.rate));
        rate(4f);
        assertEquals("market://details?id=ru.norletec", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void theTimedPromptComesWhenTheCountersSaySo() {
        Activity main = User.main();
        AppPreferences counters = Toothpick.openScope("application scope").getInstance(AppPreferences.class);
        open(main, "Times table");
        assertNull("a first output is no time to ask", User.dialog(R.id.ratingBar));

        Host.back();
        // After nine countdowns the next open shows the prompt. Not now stores 10 in
        // solution_count_flag, and ten more countdowns bring the prompt back.
        for (int i = 0; i < 9; i++) {
            counters.countDownRatePrompt();
        }
        open(main, "Times table");
        User.dialog(R.id.ratingBar).findViewById(R.id.actionNotNow).performClick();
        assertEquals(10, preferences().getInt("solution_count_flag", 0));

        Host.back();
        for (int i = 0; i < 10; i++) {
            counters.countDownRatePrompt();
        }
        open(main, "Times table");
        ((RatingBar) User.dialog(R.id.ratingBar).findViewById(R.id.ratingBar)).setRating(5f);
        assertEquals("market://details?id=ru.norletec", shadowOf(app).getNextStartedActivity().getDataString());
        Host.back();
        open(main, "Times table");
        assertNull("a user who rated is not asked again", User.dialog(R.id.ratingBar));
    }

    @Test
    public void theInterstitialIsTriedWhenTheDefaultsAndTheCounterAllow() {
        Activity main = User.main();
        open(main, "Times table");
        // The first two solutions stay below the ad step count of 3, so no attempt is logged yet.
        assertFalse(adTried());
        Host.back();
        open(main, "Times table");
        Host.back();
        open(main, "Times table");
        assertTrue("ad_step_count 3 is reached on the third solution", adTried());
    }

    /** Opens a task's output from the main screen and runs it 8 s on Robolectric's clock. */
    private FragmentActivity open(Activity main, String task) {
        // The rate timer runs on Rx's computation pool, on the wall clock: hand it the main looper
        // while the screen is created, so that Robolectric's clock drives it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        // The handler is reset in finally, so other tests get the normal computation pool even if
        // opening fails.
        try {
            User.click(main, task);
            FragmentActivity out = (FragmentActivity) Host.next(5000);
            // Eight seconds on Robolectric's clock lets the rate timer run out, so callers can
            // check for the prompt right after this returns.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
            return out;
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /** Picks a row of the output screen's sheet; the intent it sends (inside its chooser), if any. */
    private Intent sheet(FragmentActivity out, int row) {
        out.findViewById(ViewIds.floatingButton).performClick();
        Host.idle();
        // The tag must match the one the screen shows the sheet with; otherwise sheet is null and
        // the next line throws.
        DialogFragment sheet = (DialogFragment) out.getSupportFragmentManager().findFragmentByTag("TaskBottomSheet");
        sheet.getDialog().findViewById(row).performClick();
        Host.idle();
        Intent sent = shadowOf(app).getNextStartedActivity();
        // Rows that start something wrap it in a chooser, so the intent the row built is the
        // chooser's EXTRA_INTENT; a row that starts nothing gives null.
        return sent == null ? null : sent.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private void rate(float stars) {
        Dialog dialog = User.dialog(R.id.ratingBar);
        assertNotNull(dialog);
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        Host.idle();
        // Any rating closes the dialog, whatever the number of stars.
        assertFalse(dialog.isShowing());
    }

    private SharedPreferences preferences() {
        // Mode 0 is Context.MODE_PRIVATE, and the file name comes from the
        // local_preference_preference string, so this opens the file the app writes to.
        return app.getSharedPreferences(app.getString(R.string.local_preference_preference), 0);
    }

    private static boolean adTried() {
        // An ad attempt is recognised by the analytics event logged when it fails, read from the
        // FirebaseAnalytics log lines Robolectric captures.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith("event event_ad_fail"));
    }
}
