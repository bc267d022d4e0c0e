/*
 * Adapter item that shows one task's title in a nested horizontal list. Clicking the row passes
 * the task to the OnTaskClickListener shared from SubjectAdapterItem. The view holder looks up the
 * title view on every bind and installs a click listener, which unbindView removes, so a recycled
 * row never reports a task it no longer shows.
 */
package ru.norletec.presentation.screen.subject;

import android.view.View;
import android.widget.TextView;

import app.res.ids.ViewIds;
import app.core.entity.TaskEntity;

import java.util.List;

import ru.norletec.R;

public final class EmbeddedTaskAdapterItem extends com.mikepenz.fastadapter.items.AbstractItem<EmbeddedTaskAdapterItem,
    EmbeddedTaskAdapterItem.EmbeddedTaskViewHolder> {
  private final TaskEntity task;
  private final SubjectAdapterItem.OnTaskClickListener listener;

  public EmbeddedTaskAdapterItem(TaskEntity task,
                                 SubjectAdapterItem.OnTaskClickListener listener) {
    super();
    this.task = task;
    this.listener = listener;
  }

  public final SubjectAdapterItem.OnTaskClickListener getListener() {
    return listener;
  }

  public final TaskEntity getTask() {
    return task;
  }

  @Override
  public EmbeddedTaskViewHolder getViewHolder(View v) {
    return new EmbeddedTaskViewHolder(v);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.layout_embedded_task_adapter_item;
  }

  @Override
  public int getType() {
    // This view type id keeps these rows apart from other item kinds in a FastAdapter.
    return R.id.embedded_task_adapter_item_view_type;
  }

  public static final class EmbeddedTaskViewHolder extends com.mikepenz.fastadapter.FastAdapter.ViewHolder<EmbeddedTaskAdapterItem> {

    public TextView titleView;

    public EmbeddedTaskViewHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void bindView(final EmbeddedTaskAdapterItem item, List<Object> payloads) {
      titleView = (TextView) itemView.findViewById(ViewIds.title);
      titleView.setText(item.getTask().getTitle());
      // The anonymous listener captures this bind's item, which is why it is replaced on each bind
      // and cleared on unbind.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          item.getListener().onTaskClick(item.getTask());
        }
      });
    }

    @Override
    public void unbindView(EmbeddedTaskAdapterItem item) {
      itemView.setOnClickListener(null);
    }
  }
}
