/*
 * Navigation target that takes no arguments and gets SubjectFragment from its companion's
 * newInstance factory on each createFragment call.
 */
package ru.norletec.presentation.base;

import androidx.fragment.app.Fragment;

import ru.norletec.presentation.navigation.NavigationScreen;
import ru.norletec.presentation.screen.subject.SubjectFragment;

public final class SubjectFragmentScreen extends NavigationScreen
{
    @Override
    public Fragment createFragment()
    {
	    return SubjectFragment.Companion.newInstance();
    }
}
