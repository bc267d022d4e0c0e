/*
 * Drives the search tab. The helper selects the tab, waits for the tab's top fragment to have a
 * view, and types a query without submitting it. The tests check that a word shared by several
 * tasks lists them all and opens the input screen. They also check that a word with no match shows
 * an empty view whose button mails the admin, and that a search made offline is sent again.
 */
package ru.norletec.presentation.search;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import host.AppTest;
import host.Host;
import host.User;
import ru.norletec.R;
import ru.norletec.presentation.screen.main.MainActivity;
import ru.norletec.presentation.screen.taskinput.TaskInputActivity;

public class SearchTaskFragmentTest extends AppTest {

    private static View openSearch(MainActivity main, String query) {
        main.<BottomNavigationView>findViewById(R.id.bottomNavigation).setSelectedItemId(R.id.search_nav_item);
        View[] search = new View[1];
        // The one-element array carries the view found inside the lambda out to the caller.
        assertTrue(Host.await(() -> (search[0] = main.getSupportFragmentManager().findFragmentByTag("SearchNavigationContainer")
                .getChildFragmentManager().findFragmentById(R.id.container).getView()) != null, 5000));
        // Passing false to setQuery does not submit, so the results must come from the query text
        // as it is typed.
        search[0].<SearchView>findViewById(R.id.searchView).setQuery(query, false);
        return search[0];
    }

    @Test
    public void aSharedWordListsBothTasksAndOneOpens() {
        MainActivity main = User.main();
        openSearch(main, "numbers");
        assertTrue(Host.await(() -> User.find(main, "Sum of two numbers") != null, 5000));
        User.click(main, "Product of two numbers");

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TaskInputActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("product", started.getStringExtra("task key"));
    }

    @Test
    public void aWordWithNoTaskShowsTheEmptyViewWhoseButtonMailsTheAdmin() {
        View search = openSearch(User.main(), "zebra");
        assertTrue(Host.await(() -> search.findViewById(R.id.emptyLayout).isShown(), 5000));
        search.findViewById(R.id.suggest).performClick();

        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The mail intent is wrapped in a chooser as its EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{search.getContext().getString(R.string.admin_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void aSearchThatFailsForWantOfConnectionIsSentAgainOnceTheNetworkIsBack() {
        MainActivity main = User.main();
        User.offline(() -> openSearch(main, "numbers"));
        // The longer 12000 wait leaves room for the search to be sent again after User.offline
        // returns.
        assertTrue(Host.await(() -> User.find(main, "Sum of two numbers") != null, 12000));
    }
}
