/*
 * Kotlin function reference to HtmlResponseView.retryIntent, passed through IntentAdapter so the
 * presenter can bind the view's retry event stream. Its single INSTANCE is built in the static
 * initializer, and getName, getOwner and getSignature return the reflection metadata of the
 * referenced member.
 */
package ru.norletec.presentation.screen.taskoutput.htmlresponse;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;

final class RetryIntentFunction extends kotlin.jvm.internal.FunctionReference implements Function1 {
    public static final RetryIntentFunction INSTANCE;
    @Override
    public Object invoke(Object p1) {
        return invoke((HtmlResponseView) p1);
    }

    public final Observable<kotlin.Unit> invoke(HtmlResponseView p1) {
        kotlin.q.d.h_2.b(p1, "p1");
        return p1.retryIntent();
    }

    RetryIntentFunction() {
        // Arity 1: the view is the only argument.
        super(1);
    }

    @Override
    public final String getName() {
        return "retryIntent";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HtmlResponseView.class);
    }

    @Override
    public final String getSignature() {
        return "retryIntent()Lio/reactivex/Observable;";
    }

    static {
        RetryIntentFunction instance = new RetryIntentFunction();
        INSTANCE = instance;
    }
}
