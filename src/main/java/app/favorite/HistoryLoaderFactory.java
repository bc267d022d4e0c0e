/*
 * Toothpick factory that builds a new HistoryLoaderImpl on every createInstance call from the
 * HistoryRepository in the given scope. getTargetScope returns that scope as is and both
 * annotation flags are false.
 */
package app.favorite;

import app.repository.HistoryRepository;
import toothpick.Factory;
import toothpick.Scope;

public final class HistoryLoaderFactory implements Factory<HistoryLoaderImpl> {

    @Override
    public HistoryLoaderImpl createInstance(Scope viewContext) {

        Scope prepared = getTargetScope(viewContext);
        HistoryRepository repository = prepared.getInstance(HistoryRepository.class);
        return new HistoryLoaderImpl(repository);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope viewContext) {
        return viewContext;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
