/*
 * Toothpick factory for TaskFragment: each call makes a new fragment and fills its fields through
 * TaskFragmentMemberInjector from the given scope. It reports no singleton or scope annotation and
 * gives back the scope it receives.
 */
package ru.norletec.presentation.task;

public final class TaskFragmentFactory implements toothpick.Factory<TaskFragment> {

    private toothpick.MemberInjector<TaskFragment> memberInjector = new TaskFragmentMemberInjector();

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }


    @Override
    public TaskFragment createInstance(toothpick.Scope scope) {
        getTargetScope(scope);
        TaskFragment viewInstance = new TaskFragment();
        memberInjector.inject(viewInstance, scope);
        return viewInstance;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public toothpick.Scope getTargetScope(toothpick.Scope scope) {
        return scope;
    }
}
