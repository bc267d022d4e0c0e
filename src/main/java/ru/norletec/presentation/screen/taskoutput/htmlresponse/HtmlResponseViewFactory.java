/*
 * Toothpick factory that builds a new HtmlResponseFragment on each createInstance call and injects
 * its fields through HtmlResponseInjector from the given scope.
 */
package ru.norletec.presentation.screen.taskoutput.htmlresponse;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HtmlResponseViewFactory implements Factory<HtmlResponseFragment> {
    private MemberInjector<HtmlResponseFragment> injector = new HtmlResponseInjector();

    @Override
    public Scope getTargetScope(Scope parent) {
        return parent;
    }

    @Override
    public HtmlResponseFragment createInstance(Scope context) {
        // The target scope is the parent itself and the returned value is not used, so injection
        // draws from the scope passed in.
        getTargetScope(context);
        HtmlResponseFragment fragment = new HtmlResponseFragment();
        injector.inject(fragment, context);
        return fragment;
    }

    /**
     * Both annotation flags return false, so the factory reports neither a scope nor a singleton
     * binding.
     */
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
