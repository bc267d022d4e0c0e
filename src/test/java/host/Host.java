/*
 * Plays Android's part for the app under Robolectric. launch and next turn the activity starts the
 * app records into live activities, keeping them in a stack that mimics the task's back stack.
 * idle pumps the main looper and unwinds finished activities, passing results down to the activity
 * that asked for them. await repeats idle until a condition holds, and describe flattens a
 * screen's visible texts into one string for assertions. The stack and server are static, so
 * AppTest clears the stack between tests.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * The host's part of running the app under Robolectric: the API server, the launcher activity,
 * each activity the app starts, kept in a stack as Android's task, and a screen as text.
 */
public final class Host {
    /**
     * Created on first use and kept for the rest of the JVM; tests stop and restart it but never
     * replace it.
     */
    private static ApiServer server;
    /** The task's activities, the top first. */
    private static final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    private Host() {
    }

    /** Starts the API server once and points the app at it; call before the Application is made. */
    public static ApiServer server() {
        // Only the first call starts a server; later calls return the same one.
        if (server == null) {
            server = ApiServer.start(0);
        }
        // The properties are set on every call, not just the first, so calling server() again
        // restores the API address after a test has changed it.
        System.setProperty("norletec.api.url", server.baseUrl());
        System.setProperty("norletec.probe.host", "localhost");
        return server;
    }

    /** Starts the manifest's launcher activity. */
    public static Activity launch() {
        // Asks the package manager for MAIN/LAUNCHER activities of the app's own package; get(0)
        // takes the first match and throws if the manifest declares none.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        return start(main.setClassName(launchers.get(0).activityInfo.packageName, launchers.get(0).activityInfo.name));
    }

    /** Creates, starts and resumes the activity an intent names, as Android would. */
    public static Activity start(Intent intent) {
        return start(intent, false);
    }

    /**
     * Stops the top activity (or ends it, if it finished), drops the task under a CLEAR_TASK
     * intent, then creates, starts and resumes the activity the intent names.
     */
    private static Activity start(Intent intent, boolean forResult) {
        // The current top pauses and stops as the new activity covers it; if it is already
        // finishing, it is destroyed and removed instead.
        ActivityController<? extends Activity> top = stack.peek();
        if (top != null && top.get().isFinishing()) {
            stack.pop().close();
        } else if (top != null) {
            top.pause().stop();
        }
        // CLEAR_TASK destroys every remaining activity, including the one just stopped, so the new
        // activity becomes the only one in the stack.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            stack.forEach(ActivityController::close);
            stack.clear();
        }
        ActivityController<? extends Activity> started;
        try {
            // The intent must name its component explicitly; an implicit intent has no component
            // and fails here.
            started = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Records the previous top as the caller, so idle later hands it this activity's result;
        // forResult is only true from next, which needs a non-empty stack.
        if (forResult) {
            shadowOf(started.get()).setCallingActivity(top.get().getComponentName());
        }
        // setup() runs create, start and resume; the following idle runs posted work and removes
        // the activity at once if it finished in those callbacks.
        stack.push(started.setup());
        idle();
        return started.get();
    }

    /** Waits for the next activity the app starts and starts it; null if none comes in time. */
    public static Activity next(long timeoutMillis) {
        // A one-slot array lets the lambda store the intent it pops, since a local captured by a
        // lambda cannot be reassigned.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, timeoutMillis);
        if (started[0] == null) {
            return null;
        }
        // An activity counts as started for a result only when the recorded for-result entry is
        // the very same Intent object and its request code is at least 0, since a negative code
        // behaves as a plain start.
        ShadowActivity.IntentForResult asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
        return start(started[0], asked != null && asked.intent == started[0] && asked.requestCode >= 0);
    }

    /** Presses Back on the top activity. */
    public static void back() {
        // The top activity handles Back itself; if that finishes it, idle closes it and brings
        // back the one below.
        stack.peek().get().onBackPressed();
        idle();
    }

    /** Drops the task, as a new process starts with none. */
    public static void reset() {
        // Only forgets the controllers; it does not destroy the activities.
        stack.clear();
    }

    /** Runs the main looper until the condition holds; false if the time runs out first. */
    public static boolean await(BooleanSupplier condition, long timeoutMillis) {
        // idle runs before the condition is tested, so a zero timeout still checks once; false is
        // returned only after a check made past the deadline.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                // The 20 ms pause lets work on io threads and the server move forward between
                // polls.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and reports failure rather than swallowing the
                // interrupt.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * Runs the main looper; then ends the activities on top that finished, and the one below comes
     * back, with the result of the one it started for a result.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        Activity finished = null;
        // Closes and pops every finishing activity from the top; finished ends as the last one
        // popped, the one just above the activity that comes back.
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.peek().close();
            finished = stack.pop().get();
        }
        if (finished != null && !stack.isEmpty()) {
            // With B finishing on top of A, B is destroyed, A restarts, receives B's result if B
            // was started for one, then resumes.
            Activity back = stack.peek().restart().get();
            if (finished.getCallingActivity() != null) {
                shadowOf(back).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            }
            stack.peek().resume();
            // Resuming can post more work or finish more activities, so idle runs again until
            // nothing on top is finishing.
            idle();
        }
    }

    /** The activity's class and the texts on its screen that are shown. */
    public static String describe(Activity activity) {
        // Gives, for example, "MainActivity: [Favorites] [History]", with texts in depth-first
        // order, which the screens' tests match as substrings.
        StringBuilder screen = new StringBuilder(activity.getClass().getSimpleName()).append(':');
        texts(activity.getWindow().getDecorView(), screen);
        return screen.toString();
    }

    private static void texts(View view, StringBuilder screen) {
        // && binds tighter than ||: a view is skipped when it is not shown, or when it has been
        // laid out with zero width or height; a view not laid out yet is kept.
        if (!view.isShown() || view.isLaidOut() && (view.getWidth() == 0 || view.getHeight() == 0)) {
            return;
        }
        // Empty texts are left out; a text view's children are still walked below, since TextView
        // is not a ViewGroup only in the common case.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            screen.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
