package ru.norletec.presentation.task;

public final class TaskFragmentFactory implements k.a_2<TaskFragment> {

    private k.e_2<TaskFragment> memberInjector = new TaskFragmentMemberInjector();

    @Override
    public boolean a() {
        return false;
    }


    /**
     * Passes the scope through b, which returns it unchanged. It then creates the fragment and
     * fills its injected fields before returning it.
     */
    @Override
    public TaskFragment a(k.f_2 scope) {
        b(scope);
        TaskFragment viewInstance = new TaskFragment();
        memberInjector.a(viewInstance, scope);
        return viewInstance;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public k.f_2 b(k.f_2 scope) {
        return scope;
    }
}
