/*
 * Exercises the main screen's subjects tab through its fragments. Helpers find the tab's child
 * fragment manager, read the fragment on top of its container, find a list row by its title text,
 * and open a subject's task-group pager. The tests walk from subject to task group, folder and
 * task, and check the intent that starts task input. They also cover tab switching, back handling
 * with its exit toast, row rebinding, and the retry dialogs that follow a load made offline. Loads
 * finish asynchronously, so most steps first wait through Host.await and check a view only once it
 * is there.
 */
package ru.norletec.presentation.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import host.AppTest;
import host.Host;
import host.User;
import ru.norletec.R;
import ru.norletec.presentation.screen.subject.SubjectFragment;
import ru.norletec.presentation.screen.taskgroup.TaskGroupFragment;
import ru.norletec.presentation.screen.taskinput.TaskInputActivity;
import ru.norletec.presentation.task.TaskFragment;

public class MainActivityTest extends AppTest {

    /** The shown row of a list whose title is the given text, or null. */
    private static View row(RecyclerView list, String title) {
        // Only laid-out children are scanned, so a row scrolled off or not yet bound gives null. A
        // null or hidden list also gives null, which lets callers poll with this before the list
        // exists.
        for (int i = 0; list != null && list.isShown() && i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.title);
            // contentEquals compares against whatever CharSequence the TextView holds, which need
            // not be a String; rows with no title view are skipped.
            if (text != null && title.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static FragmentManager subjectsTab(MainActivity main) {
        // The subjects tab is a container fragment tagged SubjectNavigationContainer whose own
        // child manager holds the tab's stack; if that tag is not attached, findFragmentByTag
        // gives null and this throws.
        return main.getSupportFragmentManager().findFragmentByTag("SubjectNavigationContainer").getChildFragmentManager();
    }

    private static Fragment top(FragmentManager tab) {
        // The fragment now occupying R.id.container is the top of the tab's stack, so the result
        // changes as screens are pushed or popped.
        return tab.findFragmentById(R.id.container);
    }

    /** Opens a subject's task groups from the subjects tab; returns their pager once filled. */
    private static ViewPager openGroups(FragmentManager subjects, String subject) {
        assertTrue(Host.await(() -> top(subjects) instanceof SubjectFragment
                && row(top(subjects).requireView().findViewById(R.id.rv), subject) != null, 5000));
        // The row's more view, not the row itself, is what opens the subject's task groups.
        row(top(subjects).requireView().findViewById(R.id.rv), subject).findViewById(R.id.more).performClick();
        assertTrue(Host.await(() -> top(subjects) instanceof TaskGroupFragment, 5000));
        ViewPager pager = top(subjects).requireView().findViewById(R.id.viewPagerLayout);
        // The pager counts as filled once its adapter is set and it holds two page views.
        assertTrue(Host.await(() -> pager.getAdapter() != null && pager.getChildCount() == 2, 5000));
        return pager;
    }

    @Test
    public void browsingASubjectOpensTheTaskAndReselectingTheTabGoesToItsRoot() {
        MainActivity main = User.main();
        FragmentManager subjects = subjectsTab(main);
        ViewPager groups = openGroups(subjects, "Maths");
        groups.setCurrentItem(1);
        User.click(main, "Areas");
        assertTrue(Host.await(() -> top(subjects) instanceof TaskFragment, 5000));
        User.click(main, "Rectangle area");

        // The input screen is read back from Robolectric's record of started activities rather
        // than created; its extras must carry the task key and title under these exact names.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TaskInputActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("rectangle-area", started.getStringExtra("task key"));
        assertEquals("Rectangle area", started.getStringExtra("task title"));

        // Selecting the item that is already selected makes the tab go back to its root, so
        // SubjectFragment must be on top afterwards.
        main.<BottomNavigationView>findViewById(R.id.bottomNavigation).setSelectedItemId(R.id.subject_nav_item);
        Host.idle();
        assertTrue(top(subjects) instanceof SubjectFragment);
    }

    @Test
    public void aRowReusedForAFolderWithoutALogoShowsNoLogo() {
        MainActivity main = User.main();
        FragmentManager subjects = subjectsTab(main);
        openGroups(subjects, "Maths").setCurrentItem(1);
        User.click(main, "Areas");
        assertTrue(Host.await(() -> top(subjects) instanceof TaskFragment
                && row(top(subjects).requireView().findViewById(R.id.recyclerContentLayout), "Angles") != null, 5000));
        RecyclerView folder = top(subjects).requireView().findViewById(R.id.recyclerContentLayout);
        // Solids is a row that does have a logo; its holder is taken so it can be rebound in
        // place.
        RecyclerView.ViewHolder solids = folder.getChildViewHolder(row(folder, "Solids"));
        ImageView logo = solids.itemView.findViewById(R.id.icon);
        assertNotNull(logo.getDrawable());
        // Recycling the holder and then binding it to the Angles position imitates the list
        // reusing a row, so the logo must be cleared when the new folder has none.
        folder.getAdapter().onViewRecycled(solids);
        folder.getAdapter().bindViewHolder(solids, folder.getChildAdapterPosition(row(folder, "Angles")));
        Host.idle();
        assertNull(logo.getDrawable());
    }

    @Test
    public void eachTabKeepsItsStackAndAtARootOnlyASecondBackWithinTwoSecondsLeaves() {
        MainActivity main = User.main();
        FragmentManager subjects = subjectsTab(main);
        BottomNavigationView navigation = main.findViewById(R.id.bottomNavigation);
        openGroups(subjects, "Physics");
        // A trip to the search tab and back must leave the subjects tab's stack as it was, with
        // TaskGroupFragment still on top.
        navigation.setSelectedItemId(R.id.search_nav_item);
        Host.idle();
        navigation.setSelectedItemId(R.id.subject_nav_item);
        Host.idle();
        assertTrue(top(subjects) instanceof TaskGroupFragment);

        // Below the root, back pops the tab's own stack and must not count toward the two-press
        // exit.
        main.onBackPressed();
        Host.idle();
        assertTrue(top(subjects) instanceof SubjectFragment);
        assertNull(ShadowToast.getLatestToast());

        // At the root the first press only warns. Idling 2100 ms takes the clock past the
        // two-second window, so the third press counts as a first press again and only the fourth
        // finishes the activity.
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_app_message), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void groupsThatFailForWantOfConnectionLoadFromTheRetryDialog() {
        MainActivity main = User.main();
        FragmentManager subjects = subjectsTab(main);
        assertTrue(Host.await(() -> top(subjects) instanceof SubjectFragment
                && row(top(subjects).requireView().findViewById(R.id.rv), "Maths") != null, 5000));
        // User.offline runs the click with the connection off, and what it returns holds the retry
        // button. Pressing retry with the network back must fill the pager and leave no retry
        // dialog.
        User.offline(() -> row(top(subjects).requireView().findViewById(R.id.rv), "Maths").findViewById(R.id.more).performClick())
                .findViewById(R.id.retry).performClick();
        ViewPager pager = top(subjects).requireView().findViewById(R.id.viewPagerLayout);
        assertTrue(Host.await(() -> pager.isShown() && pager.getChildCount() == 2, 5000));
        assertNull(User.dialog(R.id.retry));
    }

    @Test
    public void aFolderThatFailsForWantOfConnectionLoadsFromTheRetryDialog() {
        MainActivity main = User.main();
        FragmentManager subjects = subjectsTab(main);
        openGroups(subjects, "Maths");
        // Here the folder load, not the groups load, is the one made offline, so retry must bring
        // the folder's rows.
        User.offline(() -> User.click(main, "Areas")).findViewById(R.id.retry).performClick();
        assertTrue(Host.await(() -> row(top(subjects).requireView().findViewById(R.id.recyclerContentLayout), "Rectangle area") != null, 5000));
    }
}
