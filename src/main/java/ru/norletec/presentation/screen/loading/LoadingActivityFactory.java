/*
 * Creates LoadingActivity instances for toothpick. It calls the no-argument constructor and then
 * injects the fields with LoadingActivityBinder, using the scope passed in.
 */
package ru.norletec.presentation.screen.loading;

public final class LoadingActivityFactory implements toothpick.Factory<LoadingActivity> {

    private toothpick.MemberInjector<LoadingActivity> binder = new LoadingActivityBinder();

    /**
     * No scope or singleton annotation is reported, and getTargetScope keeps the caller's scope
     * for injection.
     */
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public toothpick.Scope getTargetScope(toothpick.Scope context) {
        return context;
    }

    @Override
    public LoadingActivity createInstance(toothpick.Scope context) {
        context = getTargetScope(context);
        LoadingActivity view = new LoadingActivity();
        binder.inject(view, context);
        return view;
    }

}
