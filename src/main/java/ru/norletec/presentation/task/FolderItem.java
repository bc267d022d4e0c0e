/*
 * Binds a folder-type TaskEntity to one row of a FastAdapter list: its title, an optional logo
 * image and an optional description. The item only holds the entity and the ImageLoader passed in;
 * FolderViewHolder reads both at bind time. Holders are recycled between rows, so each branch in
 * bindView sets the icon and the description visibility either way, rather than relying on the
 * state a previous folder left behind.
 */
package ru.norletec.presentation.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import app.res.ids.ViewIds;
import app.core.entity.TaskEntity;
import ru.norletec.R;
import ru.norletec.presentation.util.ImageLoader;
import ru.norletec.presentation.util.ViewVisibilityKt;

/**
 * List item for a folder row; getType gives it its own view type, so FastAdapter never hands it a
 * holder inflated for task or suggest rows.
 */
public final class FolderItem extends AbstractItem<FolderItem, FolderItem.FolderViewHolder> {

    private final TaskEntity taskEntity;
    private final ImageLoader imageDownloader;

    public FolderItem(final TaskEntity taskEntity,
               final ImageLoader imageDownloader) {
        this.taskEntity = taskEntity;
        this.imageDownloader = imageDownloader;
    }

    public final ImageLoader getImageDownloader() {
        return imageDownloader;
    }

    public final TaskEntity getTaskEntity() {
        return taskEntity;
    }

    @Override
    public FolderViewHolder getViewHolder(final View view) {
        return new FolderViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_folder_adapter_item;
    }

    @Override
    public int getType() {
        return R.id.folder_adapter_item_view_type;
    }

    public static final class FolderViewHolder extends FastAdapter.ViewHolder<FolderItem> {

        public FolderViewHolder(final View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(final FolderItem item, final List<Object> payloads) {
            // Views are looked up on every bind rather than kept in fields, so a holder needs no
            // state of its own.
            TextView titleView = itemView.findViewById(ViewIds.title);
            titleView.setText(item.getTaskEntity().getTitle());
            String icon = item.getTaskEntity().getLogo();
            // A non-null logo, even an empty string, is handed to the ImageLoader, which gets the
            // icon view's context and the logo value for that view.
            if (icon != null) {
                item.getImageDownloader().load(
                        ((ImageView) itemView.findViewById(ViewIds.icon)).getContext(),
                        icon,
                        (ImageView) itemView.findViewById(ViewIds.icon)
                );
            } else {
                // A reused holder drops the previous folder's load and logo.
                ImageView iconView = itemView.findViewById(ViewIds.icon);
                Glide.with(iconView.getContext()).clear(iconView);
                iconView.setImageDrawable(null);
            }
            // The description view is shown when the entity has one and hidden when it is null, so
            // a recycled holder never keeps another folder's text visible.
            if (item.getTaskEntity().getDescription() != null) {
                TextView descriptionView = itemView.findViewById(ViewIds.description);
                descriptionView.setText(item.getTaskEntity().getDescription());
                descriptionView = itemView.findViewById(ViewIds.description);
                ViewVisibilityKt.setVisible(descriptionView, true);
            } else {
                TextView descriptionView = itemView.findViewById(ViewIds.description);
                ViewVisibilityKt.setVisible(descriptionView, false);
            }
        }

        @Override
        public void unbindView(final FolderItem item) {
        }

    }

}
