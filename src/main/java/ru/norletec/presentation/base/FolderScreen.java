/*
 * Navigation target for one task folder. It keeps the subject key, folder title, folder key and
 * task list from its constructor and hands them to TaskFragment's builder, in that order, whenever
 * createFragment runs.
 */
package ru.norletec.presentation.base;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import ru.norletec.presentation.task.TaskFragment;
import ru.norletec.presentation.model.TaskModel;
import ru.norletec.presentation.navigation.NavigationScreen;

public final class FolderScreen extends NavigationScreen
{
    private final String subjectKey;
    private final String folderTitle;
    private final String folderKey;
    /**
     * The list reference is stored, not copied, so the fragment receives the list as the caller
     * left it.
     */
    private final ArrayList<TaskModel> items;

    public FolderScreen(String subjectKey, String folderTitle, String folderKey, ArrayList<TaskModel> items)
    {
	    this.subjectKey = subjectKey;
	    this.folderTitle = folderTitle;
	    this.folderKey = folderKey;
	    this.items = items;
    }

    @Override
    public Fragment createFragment()
    {
	    return TaskFragment.builder.newInstance(subjectKey, folderTitle, folderKey, items);
    }
}
