/*
 * Section header row for the solve history, with a title and an optional clear icon. bindView sets
 * the title, then reads the showClear flag given at construction. If the flag is set, it shows the
 * clear icon and forwards the icon's clicks to the stored listener; if not, it hides the icon.
 * Because view holders are reused, both branches set the icon's visibility. ItemDiffCallback
 * compares the title and showClear, so a change in either rebinds the row.
 */
package ru.norletec.presentation.notepad.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.res.ids.ViewIds;
import ru.norletec.R;
import ru.norletec.presentation.util.ViewVisibilityKt;

/**
 * Заголовки в разделе Истории Решений
 */
public final class HistoryHeaderItem extends AbstractItem<HistoryHeaderItem, HistoryHeaderItem.HistoryHeaderItemViewHolder> {
    private final String title;
    private final View.OnClickListener listener;
    private final boolean showClear;

    /**
     * Static accessors let the view holder and ItemDiffCallback read the private listener and
     * flag.
     */
    public static final View.OnClickListener getListener(HistoryHeaderItem item) {
        return item.listener;
    }

    public static final boolean isShowClear(HistoryHeaderItem item) {
        return item.showClear;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * The listener is required even when showClear is false, though it is then never attached.
     */
    public HistoryHeaderItem(String title, View.OnClickListener listener, boolean showClear) {
        super();
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.title = title;
        this.listener = listener;
        this.showClear = showClear;
    }

    public static final class HistoryHeaderItemViewHolder extends FastAdapter.ViewHolder<HistoryHeaderItem> {



        public HistoryHeaderItemViewHolder(View v) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "itemView");
        }

        @Override
        public void bindView(final HistoryHeaderItem item, List<Object> payloads) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            Intrinsics.checkParameterIsNotNull(payloads, "payloads");
            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            TextView text = (TextView)itemView.findViewById(ViewIds.title);
            Intrinsics.checkExpressionValueIsNotNull(text, "itemView.title");
            text.setText(item.getTitle());
            // When the flag is set, the icon is made visible and a new click handler is attached
            // on every bind; the handler looks up the listener of the item bound at that time.
            if (HistoryHeaderItem.isShowClear(item)) {
                View itemView2 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
                ImageView imageView = (ImageView)itemView2.findViewById(ViewIds.clear);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "itemView.clear");
                ViewVisibilityKt.setVisible(imageView, true);
                View itemView3 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView3, "itemView");
                ImageView imageView2 = (ImageView)itemView3.findViewById(ViewIds.clear);
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        HistoryHeaderItem.getListener(item).onClick(view);
                    }
                });
            } else {
                // Hiding the icon is needed because a reused holder may still show it from an
                // earlier bind with showClear set.
                View itemView4 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView4, "itemView");
                ImageView imageView3 = (ImageView)itemView4.findViewById(ViewIds.clear);
                Intrinsics.checkExpressionValueIsNotNull(imageView3, "itemView.clear");
                ViewVisibilityKt.setVisible(imageView3, false);
            }
        }

        @Override
        public void unbindView(HistoryHeaderItem item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
        }


    }

    @Override
    public HistoryHeaderItemViewHolder getViewHolder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        return new HistoryHeaderItemViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_history_header_adapter_item;
    }

    /**
     * Its own view type keeps this header from being matched with other rows in ItemDiffCallback.
     */
    @Override
        public int getType() {
            return R.id.header_history_item_view_type;
        }

}
