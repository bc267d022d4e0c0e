/*
 * Adapter item for one subject: a title, an icon loaded through an ImageLoader, a "more" button
 * and a nested horizontal list of its tasks built from EmbeddedTaskAdapterItem rows. Listeners and
 * the loader are supplied through setters after construction and read by the view holder, so the
 * loader must be set before the item is bound. Each bind builds a fresh inner adapter, and each
 * unbind detaches it and hides the list, so a recycled row starts clean.
 */
package ru.norletec.presentation.screen.subject;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.ViewIds;
import app.core.entity.SubjectEntity;
import app.core.entity.TaskEntity;

import java.util.ArrayList;
import java.util.List;

import ru.norletec.R;
import ru.norletec.presentation.util.ImageLoader;
import ru.norletec.presentation.util.ViewVisibilityKt;

public final class SubjectAdapterItem extends com.mikepenz.fastadapter.items.AbstractItem<SubjectAdapterItem, SubjectAdapterItem.ViewHolder> {
  private final SubjectEntity subject;
  private OnMoreClickListener onMoreClickListener;
  private OnTaskClickListener onTaskClickListener;
  private ImageLoader imageDownloader;

  public SubjectAdapterItem(SubjectEntity subject) {
    super();
    this.subject = subject;
  }

  public final SubjectEntity getSubject() {
    return subject;
  }

  @Override
  public SubjectAdapterItem.ViewHolder getViewHolder(View v) {
    return new SubjectAdapterItem.ViewHolder(v);
  }

  /**
   * This listener is read when the more button is clicked, not at bind time, so a later call still
   * takes effect on a row that is already bound.
   */
  public final void setOnMoreClickListener(OnMoreClickListener listener) {
    onMoreClickListener = listener;
  }

  /**
   * This listener is read at bind time and passed into each embedded task item, so replacing it
   * affects the rows only after the next bind.
   */
  public final void setOnTaskClickListener(OnTaskClickListener listener) {
    onTaskClickListener = listener;
  }

  public final void setImageDownloader(ImageLoader imageDownloader) {
    this.imageDownloader = imageDownloader;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.layout_subject_adapter_item;
  }

  @Override
  public int getType() {
    return R.id.subject_adapter_item_view_type;
  }

  public static final class ViewHolder extends com.mikepenz.fastadapter.FastAdapter.ViewHolder<SubjectAdapterItem> {
    public TextView titleView;
    public TextView moreView;
    public RecyclerView recyclerView;

    public ViewHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void bindView(final SubjectAdapterItem item, List<Object> payloads) {
      View itemView = this.itemView;
      titleView = (TextView) itemView.findViewById(ViewIds.title);
      itemView = this.itemView;
      moreView = (TextView) itemView.findViewById(ViewIds.more);
      itemView = this.itemView;
      recyclerView = (RecyclerView) itemView.findViewById(ViewIds.recycler);
      titleView.setText(item.getSubject().getName());
      ImageLoader imageLoader = item.imageDownloader;
      View iconItemView = this.itemView;
      ImageView iconView = (ImageView) iconItemView.findViewById(ViewIds.icon);
      Context context = iconView.getContext();
      String logo = item.getSubject().getLogo();
      iconItemView = this.itemView;
      ImageView imageView = (ImageView) iconItemView.findViewById(ViewIds.icon);
      // Loads the subject's logo into the icon view, using the icon's own context.
      imageLoader.load(context, logo, imageView);

      List<TaskEntity> tasks = item.getSubject().getTasks();
      // An empty task list hides the nested list instead of attaching an empty adapter.
      if (tasks.isEmpty()) {
        ViewVisibilityKt.setVisible(recyclerView, false);
      } else {
        // A new ItemAdapter and FastAdapter are created on every bind, so no inner state carries
        // over between subjects shown in the same holder.
        com.mikepenz.fastadapter.adapters.ModelAdapter itemAdapter = new com.mikepenz.fastadapter.adapters.ItemAdapter<>();
        RecyclerView.Adapter adapter = com.mikepenz.fastadapter.FastAdapter.with(itemAdapter);
        // Stable ids are enabled before the adapter is attached, because RecyclerView refuses this
        // change once observers are registered.
        adapter.setHasStableIds(true);
        // Nested horizontal list; vertical scrolling is left to the parent list.
        recyclerView.setLayoutManager(new LinearLayoutManager(titleView.getContext(), LinearLayoutManager.HORIZONTAL, false) {
          @Override
          public boolean canScrollVertically() {
            return false;
          }
        });
        recyclerView.setAdapter(adapter);
        // The items are set after the adapter is attached; each one wraps a single task with the
        // current task listener.
        itemAdapter.set(buildTaskItems(tasks, item.onTaskClickListener));
        ViewVisibilityKt.setVisible(recyclerView, true);
      }

      moreView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          item.onMoreClickListener.onMoreClick(item.getSubject());
        }
      });
    }

    @Override
    public void unbindView(SubjectAdapterItem item) {
      // Reverses bindView: hides the list and drops the adapter and layout manager, so the task
      // items and their listeners are released, then clears the more click.
      ViewVisibilityKt.setVisible(recyclerView, false);
      recyclerView.setAdapter(null);
      recyclerView.setLayoutManager(null);
      moreView.setOnClickListener(null);
    }

    private List<EmbeddedTaskAdapterItem> buildTaskItems(List<TaskEntity> tasks,
                                                         OnTaskClickListener listener) {
      ArrayList<EmbeddedTaskAdapterItem> items = new ArrayList<>();
      for (TaskEntity task : tasks) {
        items.add(new EmbeddedTaskAdapterItem(task, listener));
      }
      return items;
    }
  }

  public interface OnMoreClickListener {
    void onMoreClick(SubjectEntity subject);
  }

  public interface OnTaskClickListener {
    void onTaskClick(TaskEntity task);
  }
}
