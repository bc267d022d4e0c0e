/*
 * List row for one solve-history entry, showing the entry's task title. FastAdapter inflates the
 * history layout, builds HistoryItemViewHolder through getViewHolder and calls bindView, which
 * writes the model's task title into the title TextView. The row has no click handling.
 * ItemDiffCallback treats two history rows with equal models as unchanged.
 */
package ru.norletec.presentation.notepad.items;

import android.view.View;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.res.ids.ViewIds;
import app.model.SolveHistoryModel;
import ru.norletec.R;

/**
 * Строка в разделе Истории Решений
 */

public final class HistoryItem extends AbstractItem<HistoryItem, HistoryItem.HistoryItemViewHolder> {
    private final SolveHistoryModel model;

    public final SolveHistoryModel getModel() {
        return this.model;
    }

    /**
     * A null model throws, so bindView can read it without a check.
     */
    public HistoryItem(SolveHistoryModel model) {
        super();
        Intrinsics.checkParameterIsNotNull(model, "model");
        this.model = model;
    }

    public static final class HistoryItemViewHolder extends FastAdapter.ViewHolder<HistoryItem> {

        public HistoryItemViewHolder(View v) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "itemView");
        }

        @Override
        public void bindView(final HistoryItem item, List<Object> payloads) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            Intrinsics.checkParameterIsNotNull(payloads, "payloads");
           View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            TextView text = (TextView)itemView.findViewById(ViewIds.title);
            Intrinsics.checkExpressionValueIsNotNull(text, "itemView.title");

            // The title is read from the final model on each bind, so a new item is needed to show
            // a changed title.
            text.setText(item.getModel().getTaskTitle());
        }

        @Override
        public void unbindView(HistoryItem item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
        }


    }

    @Override
    public HistoryItemViewHolder getViewHolder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        return new HistoryItemViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_history_adapter_item;
    }

    /**
     * A single view type for all history rows; ItemDiffCallback relies on it to pair old and new
     * rows.
     */
    @Override
    public int getType() {
        return R.id.history_item_view_type;
    }

}
