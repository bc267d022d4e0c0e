/*
 * Navigation target for one subject's task groups. The key and title given to the constructor are
 * passed, key first, to TaskGroupFragment's factory each time createFragment runs, and the screen
 * keeps no other state.
 */
package ru.norletec.presentation.base;

import androidx.fragment.app.Fragment;

import ru.norletec.presentation.screen.taskgroup.TaskGroupFragment;
import ru.norletec.presentation.navigation.NavigationScreen;

public final class SubjectDetailScreen extends NavigationScreen
{
    private final String subjectKey;
    private final String subjectTitle;

    public SubjectDetailScreen(String subjectKey, String subjectTitle)
    {
	    this.subjectKey = subjectKey;
	    this.subjectTitle = subjectTitle;
    }

    @Override
    public Fragment createFragment()
    {
	    return TaskGroupFragment.Companion.newInstance(subjectKey, subjectTitle);
    }
}
