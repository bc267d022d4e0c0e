/*
 * Binds a non-folder TaskEntity to one row of a FastAdapter list: its title, its initials shown as
 * text in the icon view, and an optional description. TaskFragment creates these rows and reads
 * getTaskEntity on tap to choose between the input and output screens. Holders are recycled, so
 * bindView sets the description visibility either way on each bind.
 */
package ru.norletec.presentation.task;

import android.view.View;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import app.res.ids.ViewIds;
import app.core.entity.TaskEntity;
import ru.norletec.R;
import ru.norletec.presentation.util.ViewVisibilityKt;

/**
 * List item for a task row; its own view type keeps its holders separate from folder and suggest
 * rows.
 */
public final class TaskItem extends AbstractItem<TaskItem, TaskItem.TaskViewHolder> {

    private final TaskEntity taskEntity;

    public TaskItem(final TaskEntity taskEntity) {
        super();
        this.taskEntity = taskEntity;
    }

    public final TaskEntity getTaskEntity() {
        return taskEntity;
    }

    @Override
    public TaskViewHolder getViewHolder(final View view) {
        return new TaskViewHolder(view);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.layout_task_adapter_item;
    }

    @Override
    public int getType() {
        return R.id.task_adapter_item_view_type;
    }

    public static final class TaskViewHolder extends FastAdapter.ViewHolder<TaskItem> {

        public TaskViewHolder(final View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(final TaskItem item, final List<Object> payloads) {
            TextView titleView = itemView.findViewById(ViewIds.title);
            titleView.setText(item.getTaskEntity().getTitle());
            // In this layout the icon id belongs to a TextView, so the task shows its initials
            // rather than an image.
            TextView iconView = itemView.findViewById(ViewIds.icon);
            iconView.setText(item.getTaskEntity().getInitials());
            // The description is shown when present and hidden when null, so a recycled holder
            // never keeps another task's text visible.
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
        public void unbindView(final TaskItem item) {
        }
    }

}
