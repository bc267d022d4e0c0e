/*
 * Toothpick factory that builds TaskPresenter by resolving its five constructor arguments from the
 * given scope. The two strings are told apart by the names "subjectKey" and "parentFolderKey", and
 * the task list is looked up by the raw ArrayList class. A new presenter is made on every call,
 * since no singleton or scope annotation is reported.
 */
package ru.norletec.presentation.task;

import java.util.ArrayList;

import app.core.ReactiveSources;
import app.subtasks.SubtaskSource;

public final class TaskPresenterFactory implements toothpick.Factory<TaskPresenter> {

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public toothpick.Scope getTargetScope(toothpick.Scope scope) {
        return scope;
    }


    @Override
    public TaskPresenter createInstance(toothpick.Scope scope) {
        getTargetScope(scope);
        ReactiveSources schedulerProvider = scope.getInstance(ReactiveSources.class);
        SubtaskSource getTaskInteractor = scope.getInstance(SubtaskSource.class);
        // Both keys share the String type, so the name is what picks the binding; swapping the
        // names would swap the subject and parent keys.
        String subjectKey = scope.getInstance(String.class, "subjectKey");
        String parentFolderKey = scope.getInstance(String.class, "parentFolderKey");
        ArrayList taskList = scope.getInstance(ArrayList.class);
        return new TaskPresenter(schedulerProvider, getTaskInteractor, subjectKey, parentFolderKey, taskList);
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
