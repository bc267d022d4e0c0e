/*
 * Shows one level of tasks and folders as a list and routes taps to the next screen. TaskPresenter
 * is built from the bundle arguments and the injected sources; it receives firstLoadIntent and
 * retryIntent and pushes TaskViewState into render, which shows the loading state, the error
 * handling or the list. A non-null task list in the arguments puts the screen in given-list mode:
 * no toolbar, no retries, no connection dialog; otherwise it fetches and offers a retry dialog.
 * Views are reached through findViewCached, whose cache is emptied in onDestroyView, and the
 * scroll position is saved in onPause and restored on the next content render.
 */
package ru.norletec.presentation.task;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res.ids.ViewIds;
import app.core.ReactiveSources;
import app.core.entity.TaskEntity;
import app.subtasks.SubtaskSource;
import io.reactivex.Observable;
import kotlin.Unit;
import ru.norletec.R;
import ru.norletec.presentation.analytics.AnalyticsLogger;
import ru.norletec.presentation.base.BaseFragment;
import ru.norletec.presentation.base.FolderScreen;
import ru.norletec.presentation.base.RegistrationScreen;
import ru.norletec.presentation.base.TaskInputScreen;
import ru.norletec.presentation.base.TaskOutputScreen;
import ru.norletec.presentation.navigation.BackPressListener;
import ru.norletec.presentation.model.TaskModel;
import ru.norletec.presentation.screen.taskoutput.TaskOutputBundle;
import ru.norletec.presentation.util.ImageLoader;
import ru.norletec.presentation.util.ViewVisibilityKt;
import ru.norletec.presentation.widget.DialogFactory;

public final class TaskFragment extends BaseFragment<TaskView, TaskPresenter> implements TaskView, BackPressListener {

    /**
     * Retry events go out through retryIntent; a PublishRelay has no terminal events and only
     * delivers to observers subscribed at the time accept is called.
     */
    private final PublishRelay<Unit> retrySubject = PublishRelay.create();
    /**
     * The four public fields below are set by TaskFragmentMemberInjector through the Toothpick
     * injection in onCreate.
     */
    public ReactiveSources schedulerProvider;
    public SubtaskSource getTaskInteractor;
    public AnalyticsLogger eventSender;
    public ImageLoader imageDownloader;
    /**
     * Both adapters are made anew in onViewCreated, so after the view is recreated the item list
     * starts empty, and renderContent relies on that.
     */
    private ItemAdapter<IItem<?, ?>> itemAdapter;
    private FastAdapter<IItem<?, ?>> fastAdapter;
    /**
     * Connection error dialog, made in onViewCreated and dismissed in onDestroyView; its retry
     * button calls onBusEvent.
     */
    private AlertDialog errorDialog;

    /**
     * Last state passed to render; onBusEvent reads it to decide whether a retry makes sense.
     */
    private TaskViewState viewState;
    /**
     * Layout manager state saved in onPause; renderContent applies it once and then drops it.
     */
    private Parcelable recyclerState;
    /**
     * View-id to view map, created lazily by findViewCached.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * Single shared builder; its private constructor means newInstance is the way to make this
     * fragment with arguments.
     */
    public static final TaskFragmentBuilder builder = new TaskFragmentBuilder();

    public static final class TaskFragmentBuilder {

        private TaskFragmentBuilder() {

        }

        /**
         * The bundle keys must match those read by the getters below. A non-null taskList makes
         * the screen work from the given list: the toolbar is hidden. A null taskList fetches the
         * tasks, with the retry dialog, under a toolbar with the folder title and a back arrow.
         */
        public final Fragment newInstance(
                final String subjectKey,
                final String folderTitle,
                final String parentFolderKey,
                final ArrayList<TaskModel> taskList
        ) {
            final Bundle bundle = new Bundle();
            bundle.putString("subject key", subjectKey);
            bundle.putString("folder title", folderTitle);
            bundle.putString("parent", parentFolderKey);
            bundle.putParcelableArrayList("task list", taskList);
            final Fragment fragment = new TaskFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * This and the next two getters return an empty string when there are no arguments or the key
     * is absent, so callers never get null.
     */
    private String getFolderTitle() {
        final Bundle arguments = getArguments();
        String folderTitle = "";
        if (arguments != null) {
            final String value = arguments.getString("folder title", "");
            if (value != null) {
                folderTitle = value;
            }
        }
        return folderTitle;
    }

    private String getParentFolderKey() {
        final Bundle arguments = getArguments();
        String parentFolderKey = "";
        if (arguments != null) {
            final String value = arguments.getString("parent", "");
            if (value != null) {
                parentFolderKey = value;
            }
        }
        return parentFolderKey;
    }

    private String getSubjectKey() {
        final Bundle arguments = getArguments();
        String subjectKey = "";
        if (arguments != null) {
            final String value = arguments.getString("subject key", "");
            if (value != null) {
                subjectKey = value;
            }
        }
        return subjectKey;
    }

    /**
     * Null means fetch mode, which is the case with no arguments or no list. Any non-null list,
     * including an empty one, means given-list mode.
     */
    private ArrayList<TaskModel> getTaskList() {
        final Bundle arguments = getArguments();
        return arguments != null ? arguments.getParcelableArrayList("task list") : null;
    }

    /**
     * Retries only in fetch mode, and only when the last rendered state carries an error. The
     * dialog is dismissed before the retry is emitted.
     */
    @Override
    public void onBusEvent() {
        super.onBusEvent();
        if (getTaskList() == null) {
            if (viewState != null && viewState.getError() != null) {
                if (errorDialog != null) {
                    errorDialog.dismiss();
                }
                retrySubject.accept(Unit.INSTANCE);
            }
        }
    }

    @Override
    public void showNoConnection() {
        // Only fetch mode shows the connection error; given-list mode does nothing here.
        if (getTaskList() == null) {
            RecyclerView recyclerContentLayout = (RecyclerView) findViewCached(ViewIds.recyclerContentLayout);
            ViewVisibilityKt.setVisible(recyclerContentLayout, false);
            LinearLayout loadingCircularLayout = (LinearLayout) findViewCached(ViewIds.loadingCircularLayout);
            ViewVisibilityKt.setVisible(loadingCircularLayout, false);
            // The dialog is not shown on a finishing activity, and not before onViewCreated has
            // made it.
            if (!requireActivity().isFinishing() && errorDialog != null) {
                errorDialog.show();
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set for any
        // base-class code that runs during creation.
        toothpick.Toothpick.inject(this, toothpick.Toothpick.openScope("application scope"));
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_task, container, false);
    }

    @Override
    public void onPause() {
        // The scroll state is taken before super.onPause; with no view or no layout manager it
        // becomes null and nothing is restored later.
        final RecyclerView recyclerContentLayout = (RecyclerView) findViewCached(ViewIds.recyclerContentLayout);
        final RecyclerView.LayoutManager layoutManager =
                recyclerContentLayout != null ? recyclerContentLayout.getLayoutManager() : null;
        recyclerState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        eventSender.trackScreen(
                requireActivity(),
                "screen_task"
        );
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The retry button calls onBusEvent, which dismisses this dialog and emits on
        // retrySubject.
        errorDialog = DialogFactory.INSTANCE.createConnectionErrorDialog(
                requireContext(),
                false,
                new View.OnClickListener() {
                    @Override
                    public final void onClick(final View view) {
                        onBusEvent();
                    }
                },
                getString(R.string.retry)
        );
        // In given-list mode the toolbar is hidden; otherwise it shows the folder title, and its
        // navigation button goes back through the router.
        if (getTaskList() != null) {
            Toolbar app_bar = (Toolbar) findViewCached(ViewIds.toolbar);
            ViewVisibilityKt.setVisible(app_bar, false);
        } else {
            Toolbar toolbar = (Toolbar) findViewCached(ViewIds.toolbar);
            toolbar.setTitle(getFolderTitle());
            ((Toolbar) findViewCached(ViewIds.toolbar))
                    .setNavigationOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public final void onClick(final View view) {
                                    onBackPressed();
                                }
                            }
                    );
        }
        itemAdapter = new ItemAdapter<>();
        FastAdapter<IItem<?, ?>> adapter = FastAdapter.with(itemAdapter);
        fastAdapter = adapter;
        // Stable ids let RecyclerView match rows to items by identifier across updates.
        fastAdapter.setHasStableIds(true);
        RecyclerView recyclerContentLayout = (RecyclerView) findViewCached(ViewIds.recyclerContentLayout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerContentLayout.setLayoutManager(linearLayoutManager);
        ((RecyclerView) findViewCached(ViewIds.recyclerContentLayout)).addItemDecoration(createDivider());
        recyclerContentLayout = (RecyclerView) findViewCached(ViewIds.recyclerContentLayout);
        recyclerContentLayout.setAdapter(fastAdapter);
        // Taps are routed by item type. A compute task opens input; any other task opens output
        // with its stored response; a folder opens a FolderScreen under the same subject key.
        fastAdapter.withOnClickListener(
                new OnClickListener<IItem<?, ?>>() {
                    @Override
                    public final boolean onClick(
                            final View view,
                            final IAdapter<IItem<?, ?>> adapter,
                            final IItem<?, ?> item,
                            final int position
                    ) {
                        if (item instanceof TaskItem) {
                            final TaskItem taskItem = (TaskItem) item;
                            if (taskItem.getTaskEntity().isCompute()) {
                                getRouter().navigateTo(new TaskInputScreen(
                                        taskItem.getTaskEntity().getTitle(),
                                        taskItem.getTaskEntity().getTaskKey()
                                ));
                            } else {
                                getRouter().navigateTo(new TaskOutputScreen(new TaskOutputBundle(
                                        taskItem.getTaskEntity().getTaskResponse(),
                                        taskItem.getTaskEntity().getTitle(),
                                        taskItem.getTaskEntity().getTaskKey()
                                )));
                            }
                        } else if (item instanceof FolderItem) {
                            final FolderItem folderItem = (FolderItem) item;
                            // The tapped folder's task key becomes the parent key of the next
                            // screen, and its list argument is null.
                            getRouter().navigateTo(new FolderScreen(
                                    getSubjectKey(),
                                    folderItem.getTaskEntity().getTitle(),
                                    folderItem.getTaskEntity().getTaskKey(),
                                    null
                            ));
                        }
                        // Returning true for every tap marks it as handled, including taps on the
                        // suggest row, which changes nothing here.
                        return true;
                    }
                }
        );
    }

    @Override
    public Observable<Unit> firstLoadIntent() {
        // Emits a single Unit and completes, so each subscription asks the presenter for one first
        // load.
        Observable<Unit> observable = Observable.just(Unit.INSTANCE);
        return observable;
    }

    @Override
    public TaskPresenter createPresenter() {
        return new TaskPresenter(
                schedulerProvider,
                getTaskInteractor,
                getSubjectKey(),
                getParentFolderKey(),
                getTaskList()
        );
    }

    @Override
    public void render(final TaskViewState viewState) {
        // The state is stored before it is shown, so a later onBusEvent sees the latest error.
        this.viewState = viewState;
        timber.log.Timber.tag(getLogTag()).d(viewState.toString());
        // Loading wins over an error, and an error wins over content: a state with isLoading true
        // and an error shows only the loading view.
        if (viewState.isLoading()) {
            showLoading();
        } else if (viewState.getError() != null) {
            handleError(viewState.getError());
        } else {
            renderContent(viewState);
        }
    }

    private void showLoading() {
        RecyclerView recyclerContentLayout = (RecyclerView) findViewCached(ViewIds.recyclerContentLayout);
        ViewVisibilityKt.setVisible(recyclerContentLayout, false);
        LinearLayout loadingCircularLayout = (LinearLayout) findViewCached(ViewIds.loadingCircularLayout);
        ViewVisibilityKt.setVisible(loadingCircularLayout, true);
    }

    /**
     * Maps each entity to a folder or task row in the same order and always appends the suggest
     * row. For example, [folder A, task B] gives [FolderItem A, TaskItem B, SuggestItem], and an
     * empty list gives only the SuggestItem.
     */
    private List<IItem<?, ?>> buildItems(final List<TaskEntity> tasks) {
        final List<IItem<?, ?>> items = new ArrayList<>();
        for (final TaskEntity task : tasks) {
            if (task.isFolder()) {
                items.add(new FolderItem(task, imageDownloader));
            } else {
                items.add(new TaskItem(task));
            }
        }
        items.add(new SuggestItem());
        return items;
    }

    private void renderContent(final TaskViewState viewState) {
        // Items are set only while the adapter is empty, so later content states after the first
        // one do not replace the list.
        if (this.itemAdapter.getItemList().isEmpty()) {
            itemAdapter.set(buildItems(viewState.getTasks()));
            // The saved state is applied after the items are set, so the layout manager restores
            // the position against the new rows; it is cleared so it is applied only once.
            if (recyclerState != null) {
                final RecyclerView recycler = (RecyclerView) findViewCached(ViewIds.recyclerContentLayout);
                if (recycler != null) {
                    final RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState(recyclerState);
                    }
                }
                recyclerState = null;
            }
        }
        LinearLayout loadingCircularLayout = (LinearLayout) findViewCached(ViewIds.loadingCircularLayout);
        ViewVisibilityKt.setVisible(loadingCircularLayout, false);
        RecyclerView recyclerContentLayout = (RecyclerView) findViewCached(ViewIds.recyclerContentLayout);
        ViewVisibilityKt.setVisible(recyclerContentLayout, true);
    }

    @Override
    public Observable<Unit> retryIntent() {
        // The presenter subscribes to the relay directly; emissions come from onBusEvent.
        return retrySubject;
    }

    @Override
    public void showHttpError(final int responseCode, final String errorMessage) {
        // A 401 response goes to registration; any other code, such as 500, shows the generic oops
        // message.
        if (responseCode == 401) {
            getRouter().navigateTo(new RegistrationScreen());
        } else {
            showOopsMessage();
        }
    }

    // Looks up a view of the fragment's layout, caching it until the cache is cleared.
    public View findViewCached(final int id) {
        // The cache is per view hierarchy. With no view yet, the lookup returns null and stores
        // nothing, and a stored null is looked up again on the next call.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            final View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        // Cleared so the next view does not get views from the destroyed hierarchy.
        clearViews();
    }

    @Override
    public void clearViews() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back always leaves through the router and reports the press as handled.
        getRouter().exit();
        return true;
    }

    @Override
    public String getLogTag() {
        return TaskFragment.class.getSimpleName();
    }

}
