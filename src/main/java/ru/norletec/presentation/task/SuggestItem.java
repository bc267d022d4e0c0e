/*
 * Builds a fixed row with a call-us button; TaskFragment always appends one as the last item of
 * the list. Pressing the button asks the FeedbackSender singleton to send a report from the row's
 * context with a fixed subject. The item carries no data, so every instance binds the same way.
 */
package ru.norletec.presentation.task;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import app.res.ids.ViewIds;
import ru.norletec.R;
import ru.norletec.presentation.util.FeedbackSender;

public final class SuggestItem extends AbstractItem<SuggestItem, SuggestItem.SuggestViewHolder> {
    @Override
    public SuggestViewHolder getViewHolder(final View view) {
        return new SuggestViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_suggest_adapter_item;
    }

    @Override
    public int getType() {
        return R.id.suggest_adapter_item_view_type;
    }

    /**
     * The holder reads nothing from the item; each bind only attaches the button's click listener.
     */
    public static final class SuggestViewHolder extends FastAdapter.ViewHolder<SuggestItem> {
        public SuggestViewHolder(final View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(final SuggestItem item, final List<Object> payloads) {
            // The listener is attached again on each bind and replaces any earlier one, so a
            // recycled holder has exactly one listener.
            itemView.findViewById(ViewIds.callUsButton)
                    .setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public final void onClick(final View view) {
                                    FeedbackSender.instance.sendReport(
                                            itemView.getContext(),
                                            "Suggest from task list"
                                    );
                                }
                            }
                    );
        }

        @Override
        public void unbindView(final SuggestItem item) {
        }
    }
}
