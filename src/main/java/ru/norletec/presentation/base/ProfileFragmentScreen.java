/*
 * Navigation target whose fragment comes from NotepadFragment's companion newInstance factory,
 * called again on each createFragment call.
 */
package ru.norletec.presentation.base;

import androidx.fragment.app.Fragment;

import ru.norletec.presentation.notepad.NotepadFragment;
import ru.norletec.presentation.navigation.NavigationScreen;

public final class ProfileFragmentScreen extends NavigationScreen
{

    @Override
    public Fragment createFragment()
    {
	    return NotepadFragment.Companion.newInstance();
    }
}
