package app.favorite;

import app.repository.HistoryRepository;
import k.a_2;
import k.f_2;

public final class HistoryLoaderFactory implements a_2<HistoryLoaderImpl> {

    /**
     * Builds the loader around the HistoryRepository from the context, which b returns unchanged.
     */
    @Override
    public HistoryLoaderImpl a(f_2 viewContext) {

        f_2 prepared = b(viewContext);
        HistoryRepository repository = prepared.a(HistoryRepository.class);
        return new HistoryLoaderImpl(repository);
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public f_2 b(f_2 viewContext) {
        return viewContext;
    }

    @Override
    public boolean b() {
        return false;
    }
}
