package app.favorite;

import app.repository.HistoryRepository;
import k.a_2;
import k.f_2;

public final class HistoryClearerFactory implements a_2<HistoryClearerImpl> {

    /**
     * Builds the clearer around the HistoryRepository from the context, which b returns unchanged.
     */
    @Override
    public HistoryClearerImpl a(f_2 context) {
        f_2 preparedContext = b(context);
        HistoryRepository preparedHistoryRepository = preparedContext.a(HistoryRepository.class);
        return new HistoryClearerImpl(preparedHistoryRepository);
    }

    @Override
    public f_2 b(f_2 viewContext) {
        return viewContext;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public boolean a() {
        return false;
    }
}
