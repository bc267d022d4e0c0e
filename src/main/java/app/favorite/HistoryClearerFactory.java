/*
 * Toothpick factory that builds a new HistoryClearerImpl on every createInstance call from the
 * HistoryRepository in the given scope. getTargetScope returns that scope unchanged and neither
 * annotation flag is set.
 */
package app.favorite;

import app.repository.HistoryRepository;
import toothpick.Factory;
import toothpick.Scope;

public final class HistoryClearerFactory implements Factory<HistoryClearerImpl> {

    @Override
    public HistoryClearerImpl createInstance(Scope context) {
        Scope preparedContext = getTargetScope(context);
        HistoryRepository preparedHistoryRepository = preparedContext.getInstance(HistoryRepository.class);
        return new HistoryClearerImpl(preparedHistoryRepository);
    }

    @Override
    public Scope getTargetScope(Scope viewContext) {
        return viewContext;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
}
