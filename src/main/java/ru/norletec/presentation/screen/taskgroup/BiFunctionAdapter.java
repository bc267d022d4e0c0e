/*
 * Lets a two-argument Kotlin function act as an RxJava BiFunction, so the presenter can pass its
 * reducer reference to scan.
 */
package ru.norletec.presentation.screen.taskgroup;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

final class BiFunctionAdapter implements BiFunction {
   private final Function2 reducer;

   BiFunctionAdapter(Function2 reducer) {
      this.reducer = reducer;
   }

   @Override
   public final Object apply(Object first, Object second) {
      return this.reducer.invoke(first, second);
   }
}
