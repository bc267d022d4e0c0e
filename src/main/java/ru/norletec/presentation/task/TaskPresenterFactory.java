package ru.norletec.presentation.task;

import java.util.ArrayList;

import app.core.ReactiveSources;
import app.subtasks.SubtaskSource;

public final class TaskPresenterFactory implements k.a_2<TaskPresenter> {

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public k.f_2 b(k.f_2 scope) {
        return scope;
    }


    /**
     * The arguments follow the order of TaskFragment.createPresenter: schedulers, subtask source,
     * subject key, parent folder key and task list.
     */
    @Override
    public TaskPresenter a(k.f_2 scope) {
        b(scope);
        ReactiveSources schedulerProvider = scope.a(ReactiveSources.class);
        SubtaskSource getTaskInteractor = scope.a(SubtaskSource.class);
        String subjectKey = scope.a(String.class);
        String parentFolderKey = scope.a(String.class);
        ArrayList taskList = scope.a(ArrayList.class);
        return new TaskPresenter(schedulerProvider, getTaskInteractor, subjectKey, parentFolderKey, taskList);
    }

    @Override
    public boolean b() {
        return false;
    }
}
