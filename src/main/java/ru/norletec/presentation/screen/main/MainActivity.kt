/*
 * Hosts four navigation container fragments behind a bottom navigation bar. All four are added
 * once to the same container and kept detached, except the visible one. Selecting a tab detaches
 * the current container and attaches the chosen one, and reselecting the current tab passes
 * control to that fragment. Back presses go first to the fragment in the container if it
 * implements BackPressListener. Otherwise two presses within 2000 ms are needed to finish.
 * Containers are found by tag after recreation, so the fragments restored by the FragmentManager
 * are reused and not added twice.
 */
package ru.norletec.presentation.screen.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.res.ids.ViewIds
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import ru.norletec.R
import ru.norletec.presentation.navigation.LessonsContainerFragment as AccountNavigationContainer
import ru.norletec.presentation.navigation.BackPressListener
import ru.norletec.presentation.navigation.BaseNavigationFragment
import ru.norletec.presentation.navigation.ProfileContainerFragment as NotepadNavigationContainer
import ru.norletec.presentation.navigation.TaskListContainerFragment as SearchNavigationContainer
import ru.norletec.presentation.navigation.SubjectContainerFragment as SubjectNavigationContainer

class MainActivity : AppCompatActivity(), BottomNavigationView.OnNavigationItemSelectedListener {

    //navigation container fragments
    private var subjectFragment: SubjectNavigationContainer? = null
    private var searchFragment: SearchNavigationContainer? = null
    private var notepadFragment: NotepadNavigationContainer? = null
    private var accountFragment: AccountNavigationContainer? = null

    //current fragment in navigation
    private var currentFragment: BaseNavigationFragment? = null

    /**
     * Set by the first unhandled back press and cleared 2000 ms later, for example: back shows the
     * toast, a second back within 2 s finishes, and a later back shows the toast again.
     */
    private var exitPending = false

    /****************************************************************************
     *                                                                          *
     *                          OVERRIDE METHODS                                *
     *                                                                          *
     * **************************************************************************/

    companion object {
        /**
         * NEW_TASK together with CLEAR_TASK clears the task, so no earlier activity remains behind
         * MainActivity.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        // The fragment in the container, normally the attached tab, gets the first chance to
        // consume back. A null or non-listener fragment falls through to the exit logic.
        val available= supportFragmentManager.findFragmentById(R.id.container) as? BackPressListener
        if(available == null || !available.onBackPressed()) {
            if (exitPending) finish()
            else {
                exitPending = true
                Toast.makeText(this, getString(R.string.exit_app_message), Toast.LENGTH_SHORT).show()
                // The no-argument Handler uses the current thread's Looper, here the main thread,
                // so the reset runs on the UI thread.
                Handler().postDelayed({exitPending = false}, 2000)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val bottomNavigation = findViewById<BottomNavigationView>(ViewIds.bottomNavigation)
        bottomNavigation.setOnNavigationItemSelectedListener(this)

        // Must run before the selectedItemId assignment below, because that assignment fires this
        // listener, which calls showFragment with these fields.
        initNavigationFragments()

        // Only on a fresh start. After recreation, initNavigationFragments picks up the restored
        // attached container as currentFragment.
        if (savedInstanceState == null) {
            val bottomNav = findViewById<BottomNavigationView>(ViewIds.bottomNavigation)
            bottomNav.selectedItemId = R.id.subject_nav_item
        }
    }

    /**
     * Returning true marks the item as selected. Unknown ids return false and leave the selection
     * unchanged.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val index = item.itemId
        when(index) {
            R.id.account_nav_item -> {
                showFragment(accountFragment)
                return true
            }
            R.id.notepad_nav_item -> {
                showFragment(notepadFragment)
                return true
            }
            R.id.search_nav_item -> {
                showFragment(searchFragment)
                return true
            }
            R.id.subject_nav_item -> {
                showFragment(subjectFragment)
                return true
            }
            else -> return  false

        }
    }

    /****************************************************************************
     *                                                                          *
     *                          PRIVATE METHODS                                 *
     *                                                                          *
     * **************************************************************************/

    private fun showFragment(destFragment: BaseNavigationFragment?) {
        // A null destination does nothing.
        destFragment?.run {
            // Reselecting the visible tab does not swap fragments; the fragment's childHandlesBack
            // and exitNavigation decide what happens.
            if (this == currentFragment) {
                if (!childHandlesBack()) {
                    exitNavigation()
                }
                return
            }
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // Detach and attach share one transaction, so the swap is applied together. A detached
            // container stays in the FragmentManager with its state but loses its view.
            currentFragment?.run { fragmentTransaction.detach(this) }
            fragmentTransaction.attach(destFragment)
            // commit is asynchronous, while currentFragment is updated immediately, so later calls
            // compare against the intended tab.
            fragmentTransaction.commit()

            currentFragment = destFragment
        }
    }

    private fun initNavigationFragments() {
        val fm =  supportFragmentManager
        // A tag hit returns the restored fragment. Otherwise the fragment is created, added and
        // detached in one transaction, so it exists but shows nothing until selected. The tag
        // strings must stay identical between add and lookup.
        subjectFragment = fm.findFragmentByTag("SubjectNavigationContainer") as SubjectNavigationContainer? ?: run {
            val subjectFragment = SubjectNavigationContainer()
            fm.beginTransaction()
                    .add(R.id.container, subjectFragment, "SubjectNavigationContainer")
                    .detach(subjectFragment)
                    .commit()

            subjectFragment
        }

        searchFragment = fm.findFragmentByTag("SearchNavigationContainer") as SearchNavigationContainer? ?: run {
            val searchFragment = SearchNavigationContainer()

            fm.beginTransaction()
                    .add(R.id.container, searchFragment, "SearchNavigationContainer")
                    .detach(searchFragment).commit()

            searchFragment
        }

        notepadFragment = fm.findFragmentByTag("NotepadNavigationContainer") as NotepadNavigationContainer? ?: run {
            val notepadFragment = NotepadNavigationContainer()

            fm.beginTransaction()
                    .add(R.id.container, notepadFragment, "NotepadNavigationContainer")
                    .detach(notepadFragment).commit()

            notepadFragment
        }

        accountFragment = fm.findFragmentByTag("AccountNavigationContainer") as AccountNavigationContainer? ?: run {
            val accountFragment = AccountNavigationContainer()

            fm.beginTransaction()
                    .add(R.id.container, accountFragment, "AccountNavigationContainer")
                    .detach(accountFragment).commit()

            accountFragment
        }

        // On a fresh start the commits above have not run yet, so this is null and the first
        // selection attaches a fragment without detaching anything. After recreation it returns
        // the restored container.
        currentFragment = fm.findFragmentById(R.id.container) as BaseNavigationFragment?
    }
}
