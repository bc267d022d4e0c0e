/*
 * Creates CountryChooseActivity instances for toothpick. createInstance builds the activity with
 * its no-argument constructor and then has CountryChooseActivityBinder inject its fields from the
 * scope.
 */
package ru.norletec.presentation.screen.country;

public final class CountryChooseActivityFactory implements toothpick.Factory<CountryChooseActivity> {

    private toothpick.MemberInjector<CountryChooseActivity> binder = new CountryChooseActivityBinder();

    /**
     * Both annotation checks return false, so no scope or singleton annotation is reported for the
     * activity.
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
    public CountryChooseActivity createInstance(toothpick.Scope context) {
        // getTargetScope returns the scope it receives, so injection uses the caller's scope.
        context = getTargetScope(context);
        CountryChooseActivity view = new CountryChooseActivity();
        binder.inject(view, context);
        return view;
    }

}
