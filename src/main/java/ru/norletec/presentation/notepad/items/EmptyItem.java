/*
 * FastAdapter list row that shows a single fixed title. FastAdapter inflates the row from
 * getLayoutRes, wraps it with getViewHolder and then calls bindView, which writes the title into
 * the row's title TextView. getType gives this row its own view type. ItemDiffCallback also uses
 * that view type to decide whether two rows count as the same item.
 */
package ru.norletec.presentation.notepad.items;

import android.view.View;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.res.ids.ViewIds;
import ru.norletec.R;

public final class EmptyItem extends AbstractItem<EmptyItem, EmptyItem.EmptyItemViewHolder> {
    private final String title;

    public final String getTitle() {
        return title;
    }

    public EmptyItem(String title) {
        super();
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.title = title;
    }

    /**
     * Holds the inflated row; it caches no views, so each bind looks the title up again by id.
     */
    public static final class EmptyItemViewHolder extends FastAdapter.ViewHolder<EmptyItem> {

        public EmptyItemViewHolder(View v) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "itemView");
        }

        @Override
        public void bindView(final EmptyItem item, List<Object> payloads) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            Intrinsics.checkParameterIsNotNull(payloads, "payloads");
            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            TextView text = (TextView)itemView.findViewById(ViewIds.title);
            Intrinsics.checkExpressionValueIsNotNull(text, "itemView.title");
            text.setText(item.getTitle());
        }

        /**
         * Nothing is released on unbind, since bind sets only text.
         */
        @Override
        public void unbindView(EmptyItem item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
        }


    }

    @Override
    public EmptyItemViewHolder getViewHolder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        return new EmptyItemViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_empty_adapter_item;
    }


    @Override
    public int getType() {
        return R.id.empty_item_view_type;
    }
}
