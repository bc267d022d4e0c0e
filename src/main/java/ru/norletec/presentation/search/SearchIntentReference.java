/*
 * Kotlin function-reference object that lets SearchPresenter pass SearchTaskView.searchIntent
 * around as a plain function. invoke takes a view and returns that view's stream of query strings,
 * while the name, owner and signature methods supply reflection metadata about the referenced
 * member.
 */
package ru.norletec.presentation.search;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.q.d.h_2;
import kotlin.reflect.KDeclarationContainer;

/**
 * One-argument reference to SearchTaskView.searchIntent. INSTANCE is the one shared instance.
 */
final class SearchIntentReference extends FunctionReference implements Function1 {
    SearchIntentReference() {
        // Arity 1: the reference takes exactly one argument, the view whose intent it reads.
        super(1);
    }

    @Override
    public final String getName() {
        return "searchIntent";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchTaskView.class);
    }

    @Override
    public final String getSignature() {
        return "searchIntent()Lio/reactivex/Observable;";
    }

    @Override
    public Object invoke(Object p1) {
        // This untyped entry point casts to SearchTaskView, so any other argument type throws
        // ClassCastException.
        return invoke((SearchTaskView) p1);
    }

    public final Observable<String> invoke(SearchTaskView p1) {
        h_2.b(p1, "p1");
        // Each call asks the view for its stream again; the reference holds no state of its own.
        return p1.searchIntent();
    }

    public static final SearchIntentReference INSTANCE = new SearchIntentReference();
}
