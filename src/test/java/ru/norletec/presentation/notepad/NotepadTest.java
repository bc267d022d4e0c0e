/*
 * Checks the notepad tab, which shows favorites and past solutions. The tests seed data through
 * the app's own use cases on io threads, then drive the screen and read it through Host.describe.
 * One test opens history and favorite items, removes a favorite and clears the history; the other
 * checks that a load failure offers a retry.
 */
package ru.norletec.presentation.notepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.domain.task.FavoriteSource;
import app.domain.task.TaskBodySaver;
import app.favorite.HistoryLoader;
import app.res.ids.ViewIds;
import app.state.HistoryState;
import host.AppTest;
import host.Host;
import host.User;
import io.reactivex.schedulers.Schedulers;
import ru.norletec.R;
import ru.norletec.presentation.screen.taskoutput.TaskOutputActivity;
import toothpick.Scope;
import toothpick.Toothpick;

/** The notepad tab: favorites and recent solutions. */
public class NotepadTest extends AppTest {
    /**
     * Seen in the depth-first order Host.describe produces: the favorites header, its item with
     * its "More" label, the history header with its clear label, then the history entries newest
     * first.
     */
    private static final String LISTS = "[Favorites] [Times table] [More] [History] [Clear history] [Product of two numbers] [Sum of two numbers]";

    @Test
    public void theNotepadListsOpensRemovesAndClears() {
        Activity main = User.main();
        Scope scope = Toothpick.openScope("application scope");
        TaskBodySaver solver = scope.getInstance(TaskBodySaver.class);
        // Both solutions are saved through the app's own path and awaited with blockingLast, so
        // the history holds two rows before the tab loads.
        solver.saveTaskBody("sum", "{\"a\":\"2\",\"b\":\"3\"}", true).subscribeOn(Schedulers.io()).blockingLast();
        solver.saveTaskBody("product", "{\"a\":\"4\",\"b\":\"5\"}", true).subscribeOn(Schedulers.io()).blockingLast();
        scope.getInstance(FavoriteSource.class).addFavorite("times-table").subscribeOn(Schedulers.io()).blockingLast();

        notepad(main);
        // The lists load asynchronously; the assertion message is the screen's text, so a failure
        // shows what was on it.
        assertTrue(Host.describe(main), Host.await(() -> Host.describe(main).contains(LISTS), 5000));

        // a history item posts its stored input again, and is not saved again
        User.click(main, "Sum of two numbers");
        Activity out = Host.next(5000);
        assertTrue(out instanceof TaskOutputActivity);
        WebView page = (WebView) out.findViewById(R.id.webView);
        // The page is loaded after the result arrives, so the test waits for the load before
        // reading the HTML.
        assertTrue(Host.await(() -> shadowOf(page).getLastLoadData() != null, 5000));
        assertTrue(User.page(page).contains("2 + 3 = <b>5</b>"));
        // Still two rows after the reopen: posting the stored input did not add another history
        // entry.
        HistoryState history = scope.getInstance(HistoryLoader.class).loadHistory().subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(2, ((HistoryState.HistoryFetched) history).getList().size());

        // a favorite that is no COMPUTE task opens its output
        Host.back();
        User.click(main, "Times table");
        assertTrue(Host.next(5000) instanceof TaskOutputActivity);
        Host.back();

        // the word beside the favorite's "more" icon opens its popup, which removes it
        User.tap(main, "More");
        // The popup's content is a ListView; clicking its first item removes the favorite.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        assertTrue(Host.await(() -> Host.describe(main).contains("[Favorites] [No favorites yet] [History] [Clear history]")
                && Host.describe(main).contains("[Product of two numbers] [Sum of two numbers]"), 5000));
        // Both lists are checked together, so removing the favorite must leave the history intact.
        assertEquals(main.getString(R.string.delete_favorite_complete_message), ShadowToast.getTextOfLatestToast());

        // the word beside the history header's icon clears the history, and hides with the icon
        User.tap(main, "Clear history");
        assertTrue(Host.await(() -> Host.describe(main).contains("[Favorites] [No favorites yet] [History] [No solved tasks yet]"), 5000));
        assertTrue(ShadowToast.showedToast(main.getString(R.string.clear_history_complete_message)));
        // The clear control is looked up in the History header's own row, so it must be hidden
        // once the list is empty.
        assertFalse(((ViewGroup) User.find(main, "History").getParent()).findViewById(ViewIds.clear).isShown());
    }

    @Test
    public void withoutTheServerTheNotepadOffersARetryThatReloads() {
        Activity main = User.main();
        // The retry dialog is pressed after offline has restarted the server; a new device has
        // nothing saved, so both lists then show their empty texts.
        User.offline(() -> notepad(main)).findViewById(R.id.retry).performClick();
        assertTrue(Host.await(() -> Host.describe(main).contains("[Favorites] [No favorites yet] [History] [No solved tasks yet]"), 5000));
    }

    private static void notepad(Activity main) {
        ((BottomNavigationView) main.findViewById(ViewIds.bottomNavigation)).setSelectedItemId(R.id.notepad_nav_item);
        Host.idle();
    }
}
