/*
 * List row for one favorite: it shows the title of the favorite's task and a more icon whose click
 * reports a removal request. On bind the holder sets the title and attaches a click handler. The
 * handler builds a RemoveFavoriteIntentData from the row's adapter position and the favorite's
 * guid, stores it as the clicked view's tag and then calls the listener given at construction.
 * That listener must read the tag to learn what to remove.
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
import app.core.entity.FavoriteEntity;
import ru.norletec.R;
import ru.norletec.presentation.notepad.RemoveFavoriteIntentData;

public final class FavoriteItem extends AbstractItem<FavoriteItem, FavoriteItem.FavoriteItemViewHolder> {
    private final FavoriteEntity model;
    private final View.OnClickListener listener;

    /**
     * Static accessor used from the view holder's click handler to reach the private listener.
     */
    public static final View.OnClickListener getListener(FavoriteItem item) {
        return item.listener;
    }

    public final FavoriteEntity getModel() {
        return this.model;
    }

    public FavoriteItem(FavoriteEntity model, View.OnClickListener listener) {
        super();
        Intrinsics.checkParameterIsNotNull(model, "model");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.model = model;
        this.listener = listener;
    }

    public static final class FavoriteItemViewHolder extends FastAdapter.ViewHolder<FavoriteItem> {

        public FavoriteItemViewHolder(View v) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "itemView");
        }

        @Override
        public void bindView(final FavoriteItem item, List<Object> payloads) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            Intrinsics.checkParameterIsNotNull(payloads, "payloads");
            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            TextView text = (TextView)itemView.findViewById(ViewIds.title);
            Intrinsics.checkExpressionValueIsNotNull(text, "itemView.title");

            // Reads the title through the model's task entity, so both must be present when the
            // row is bound.
            text.setText(item.getModel().getTaskEntity().getTitle());
            View itemView2 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
            ImageView imageView = (ImageView)itemView2.findViewById(ViewIds.more);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intrinsics.checkExpressionValueIsNotNull(view, "it");

                    // The adapter position is read at click time, not bind time, so it reflects
                    // moves since the last bind. One is subtracted, so a row at adapter position 3
                    // sends 2.
                    int position = FavoriteItemViewHolder.this.getAdapterPosition() - 1;
                    String guid = item.getModel().getGuid();
                    // данные для удаления передаются слушателю через тег
                    view.setTag(new RemoveFavoriteIntentData(position, guid));
                    // The tag is set before the call so the listener sees the data of this click.
                    FavoriteItem.getListener(item).onClick(view);
                }
            });
        }

        @Override
        public void unbindView(FavoriteItem item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
        }

    }

    @Override
    public FavoriteItemViewHolder getViewHolder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        return new FavoriteItemViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_favorite_adapter_item;
    }

    @Override
    public int getType() {
        return R.id.favorite_item_view_type;
    }

}
