/*
 * Checks the app's token, history and preference stores as the injected graph builds them. Each
 * test takes its repository from the "application scope" Toothpick scope, so it exercises the real
 * bindings, not hand-built objects. Writes to the history store run on an io thread and are
 * awaited before anything is read. The history check keeps one observer open across several
 * writes, so every later change must reach that same subscription.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

import app.model.SolveHistoryModel;
import app.repository.AppPreferences;
import app.repository.HistoryRepository;
import app.repository.TokenRepository;
import host.AppTest;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import toothpick.Toothpick;

/** The data layer's rules, through the repositories of the app's scope. */
public class DataLayerTest extends AppTest {
    /**
     * Opens the scope by name on each call; the instance it returns is whatever that scope binds,
     * so two calls may or may not yield one object.
     */
    private static <T> T get(Class<T> type) {
        return Toothpick.openScope("application scope").getInstance(type);
    }

    @Test
    public void tokenStoreMakesOneTokenAndKeepsIt() {
        // A new install has no token yet, so this first call must create one of 36 characters.
        String token = get(TokenRepository.class).getToken();
        assertEquals(36, token.length());
        // A second lookup through the scope must return the same string, so the token is kept
        // after it is made and is not generated again.
        assertEquals(token, get(TokenRepository.class).getToken());
    }

    @Test
    public void historyGivesTenNewestFirstAndFollowsChanges() {
        HistoryRepository history = get(HistoryRepository.class);
        // Saves eleven entries, one more than the list holds, so the oldest must fall out of it.
        // Each save runs on an io thread and blocks until it completes, so all rows exist before
        // the query.
        for (int i = 1; i <= 11; i++) {
            history.saveHistory(new SolveHistoryModel("task" + i, "Task " + i, "{}")).subscribeOn(Schedulers.io()).blockingAwait();
        }
        // The history is an observable that emits again on each change; awaitCount(1) waits for
        // the first emission, which arrives off the test thread.
        TestObserver<List<SolveHistoryModel>> observer = history.getHistories().test();
        observer.awaitCount(1);
        List<SolveHistoryModel> recent = observer.values().get(0);
        // With task1 to task11 saved, the ten newest are task11 down to task2; task1 is dropped.
        assertEquals(10, recent.size());
        assertEquals("task11", recent.get(0).getTaskKey());
        assertEquals("task2", recent.get(9).getTaskKey());

        // A twelfth save on the still-open subscription must push a second list that starts with
        // task12.
        history.saveHistory(new SolveHistoryModel("task12", "Task 12", "{}")).subscribeOn(Schedulers.io()).blockingAwait();
        observer.awaitCount(2);
        assertEquals("task12", observer.values().get(1).get(0).getTaskKey());

        // Clearing must push a third, empty list rather than ending the stream; the observer is
        // disposed after it so no subscription outlives the test.
        history.clearHistory().subscribeOn(Schedulers.io()).blockingAwait();
        observer.awaitCount(3);
        assertTrue(observer.values().get(2).isEmpty());
        observer.dispose();
    }

    @Test
    public void preferencesCountersMoveAsTheMethodsSay() {
        AppPreferences preferences = get(AppPreferences.class);
        // A fresh install counts as due for the rate prompt.
        assertTrue(preferences.isRatePromptDue());
        // Restarting the countdown makes it not due; after ten countDownRatePrompt calls it is due
        // again, and markRated turns it off.
        preferences.restartRateCountdown();
        assertFalse(preferences.isRatePromptDue());
        for (int i = 0; i < 10; i++) {
            preferences.countDownRatePrompt();
        }
        assertTrue(preferences.isRatePromptDue());
        preferences.markRated();
        assertFalse(preferences.isRatePromptDue());

        // incrementAdSolutionCount returns the count after the increment: 0 becomes 1, then 2, and
        // the getter agrees.
        assertEquals(1, preferences.incrementAdSolutionCount());
        assertEquals(2, preferences.incrementAdSolutionCount());
        assertEquals(2, preferences.getAdSolutionCount());
        // After a reset the count reads 0, and the next increment returns a non-zero value, so
        // counting starts over from the reset.
        preferences.resetAdSolutionCount();
        assertEquals(0, preferences.getAdSolutionCount());
        assertNotEquals(0, preferences.incrementAdSolutionCount());
    }
}
