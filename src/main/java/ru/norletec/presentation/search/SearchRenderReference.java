/*
 * Kotlin function-reference object that wraps SearchTaskView.render as a two-argument function
 * taking the view and then the state. SearchPresenter wraps INSTANCE in SearchRenderConsumer, so
 * Mosby's state delivery ends here in a render call. The name, owner and signature methods supply
 * reflection metadata about the referenced member.
 */
package ru.norletec.presentation.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.q.d.h_2;
import kotlin.reflect.KDeclarationContainer;

/**
 * Two-argument reference to SearchTaskView.render. INSTANCE is the one shared instance.
 */
final class SearchRenderReference extends FunctionReference implements Function2 {
    SearchRenderReference() {
        // Arity 2: the view first, then the state to render.
        super(2);
    }

    @Override
    public final String getName() {
        return "render";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchTaskView.class);
    }

    @Override
    public final String getSignature() {
        return "render(Lru/norletec/presentation/screen/search/SearchViewState;)V";
    }

    @Override
    public Object invoke(Object view, Object viewState) {
        // Arguments must be a SearchTaskView and a SearchViewState, or the casts throw.
        this.invoke((SearchTaskView)view, (SearchViewState)viewState);
        // Returning Unit gives the Function2 contract a non-null result for a call that only
        // renders.
        return Unit.INSTANCE;
    }

    public final void invoke(SearchTaskView p1, SearchViewState p2) {
        h_2.b(p1, "p1");
        h_2.b(p2, "p2");
        // The state passes to the view unchanged, on whichever thread called invoke.
        p1.render(p2);
    }

    public static final SearchRenderReference INSTANCE = new SearchRenderReference();
}
