/*
 * Kotlin function reference to HtmlResponseView.render, used through RenderActionAdapter to
 * deliver view states. Its single INSTANCE comes from the static initializer, and getName,
 * getOwner and getSignature return the reflection metadata.
 */
package ru.norletec.presentation.screen.taskoutput.htmlresponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class RenderFunction extends kotlin.jvm.internal.FunctionReference implements Function2 {
    public static final RenderFunction INSTANCE;
    public final void render(HtmlResponseView p1, HtmlResponseViewState p2) {
        kotlin.q.d.h_2.b(p1, "p1");
        kotlin.q.d.h_2.b(p2, "p2");
        p1.render(p2);
    }

    RenderFunction() {
        // Arity 2: the view and the state.
        super(2);
    }

    @Override
    public final String getName() {
        return "render";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HtmlResponseView.class);
    }

    @Override
    public final String getSignature() {
        return "render(Lru/norletec/presentation/screen/taskoutput/htmlview/HtmlResponseViewState;)V";
    }

    static {
        RenderFunction instance = new RenderFunction();
        INSTANCE = instance;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Casts both arguments, so a view or state of another type throws ClassCastException.
        return invoke((HtmlResponseView) p1, (HtmlResponseViewState) p2);
    }

    /**
     * Returns Unit.INSTANCE because Function2 must yield a value even though render returns
     * nothing.
     */
    public Unit invoke(HtmlResponseView p1, HtmlResponseViewState p2) {
        this.render(p1, p2);
        return Unit.INSTANCE;
    }
}
