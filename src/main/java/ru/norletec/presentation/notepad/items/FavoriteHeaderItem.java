/*
 * Section header row for favorites that shows one title string. FastAdapter inflates the header
 * layout, creates FavoriteHeaderItemViewHolder through getViewHolder and calls bindView, which
 * copies the title into the row's title TextView. getType gives headers of this kind their own
 * view type, which ItemDiffCallback uses to match old and new rows before comparing titles.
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

/**
 * Заголовки в разделе Избранного
 */
public final class FavoriteHeaderItem extends AbstractItem<FavoriteHeaderItem, FavoriteHeaderItem.FavoriteHeaderItemViewHolder> {
    private final String title;

    public final String getTitle() {
        return title;
    }

    /**
     * A null title throws, so the text bound later is never null.
     */
    public FavoriteHeaderItem(String title) {
        super();
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.title = title;
    }

    public static final class FavoriteHeaderItemViewHolder extends FastAdapter.ViewHolder<FavoriteHeaderItem> {

        public FavoriteHeaderItemViewHolder(View v) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "itemView");
        }

        @Override
        public void bindView(FavoriteHeaderItem item, List<Object> payloads) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            Intrinsics.checkParameterIsNotNull(payloads, "payloads");
            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            // The TextView is looked up on each bind because the holder keeps no view references;
            // the cast assumes the header layout has a TextView with this id.
            TextView text = (TextView)itemView.findViewById(ViewIds.title);
            Intrinsics.checkExpressionValueIsNotNull(text, "itemView.title");
            text.setText(item.getTitle());
        }

        @Override
        public void unbindView(FavoriteHeaderItem item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
        }


    }

    @Override
    public FavoriteHeaderItemViewHolder getViewHolder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        return new FavoriteHeaderItemViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_favorite_header_adapter_item;
    }

    @Override
    public int getType() {
        return R.id.header_favorite_item_view_type;
    }

}
