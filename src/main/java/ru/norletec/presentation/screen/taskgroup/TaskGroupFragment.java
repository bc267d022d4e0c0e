/*
 * Shows a subject's task groups as swipeable pages, one child TaskFragment per group, driven by
 * TaskGroupPresenter. The presenter listens to firstLoadIntent, which emits once, and to
 * retryIntent, which is backed by retryRelay. Each resulting state comes back through render,
 * which shows a spinner, hands an error to handleError, or rebuilds the pager. The retry dialog's
 * button triggers a retry through onBusEvent, but only when the last rendered state holds an
 * error. The pager position is saved in onPause and reapplied on the next successful render, and
 * looked-up views are cached until onDestroyView.
 */
package ru.norletec.presentation.screen.taskgroup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import toothpick.Toothpick;

import ru.norletec.R;
import app.res.ids.ViewIds;
import app.core.ReactiveSources;
import app.core.entity.GroupEntity;
import app.core.entity.TaskEntity;
import app.taskdetail.TaskDetailSource;
import ru.norletec.presentation.analytics.AnalyticsLogger;
import ru.norletec.presentation.model.TaskModel;
import ru.norletec.presentation.navigation.BackPressListener;
import ru.norletec.presentation.base.BaseFragment;
import ru.norletec.presentation.base.RegistrationScreen;
import ru.norletec.presentation.task.TaskFragment;
import ru.norletec.presentation.util.ViewVisibilityKt;
import ru.norletec.presentation.widget.CalligraphyTabLayout;
import ru.norletec.presentation.widget.DialogFactory;

public final class TaskGroupFragment extends BaseFragment<TaskGroupView, TaskGroupPresenter>
        implements TaskGroupView, BackPressListener {
    /**
     * Static holder for newInstance, which puts the subject key and title into the fragment's
     * arguments.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Filled by TaskGroupFragmentMembersInjector during onCreate; createPresenter throws if it is
     * still null.
     */
    public ReactiveSources schedulerProvider;
    /**
     * Injected in the same way as schedulerProvider, and createPresenter also requires it.
     */
    public TaskDetailSource getGroupTaskInteractor;
    /**
     * Injected; onResume throws if it is unset.
     */
    public AnalyticsLogger eventSender;
    /**
     * Backs retryIntent. A relay never completes or errors, so the presenter's retry subscription
     * stays open, and values accepted while nothing is subscribed are lost.
     */
    private final PublishRelay<Unit> retryRelay;
    /**
     * Maps a view id to the View found for it; findCachedView creates it on first use and
     * onDestroyView empties it.
     */
    private HashMap viewIdCache;
    /**
     * Connection-error dialog built in onViewCreated; null before that.
     */
    private AlertDialog retryDialog;
    /**
     * Last state passed to render; onBusEvent reads it to decide whether a retry is needed.
     */
    private TaskGroupViewState viewState;
    /**
     * Pager page waiting to be restored; null means nothing is pending.
     */
    private Integer savedPagerPosition;

    public TaskGroupFragment() {
        PublishRelay<Unit> create = PublishRelay.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "PublishRelay.create<Unit>()");
        retryRelay = create;
    }

    @Override
    public Observable<Unit> firstLoadIntent() {
        // Emits a single Unit and completes, so the first fetch is requested once per subscription
        // to this intent.
        return Observable.just(Unit.INSTANCE);
    }

    @Override
    public Observable<Unit> retryIntent() {
        return retryRelay;
    }

    @Override
    public String getLogTag() {
        String simpleName = TaskGroupFragment.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "this::class.java.simpleName");
        return simpleName;
    }

    @Override
    public boolean onBackPressed() {
        // Returning true reports the press as handled, after the router has left this screen.
        getRouter().exit();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before the base class's onCreate, so the injected fields are already set
        // when that code runs.
        Toothpick.inject(this, Toothpick.openScope("application scope"));
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_task_group, viewGroup, false);
    }

    @Override
    public void onPause() {
        ViewPager viewPagerLayout = (ViewPager) findCachedView(ViewIds.viewPagerLayout);
        Intrinsics.checkExpressionValueIsNotNull(viewPagerLayout, "viewPagerLayout");
        // Saved here and reapplied by showTaskGroups, which installs a new adapter on every
        // successful render.
        savedPagerPosition = viewPagerLayout.getCurrentItem();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsLogger analyticsLogger = eventSender;
        if (analyticsLogger == null) {
            // An uninjected eventSender throws UninitializedPropertyAccessException; the throw
            // null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("eventSender");
            throw null;
        }
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        // Records a screen view on every resume, not only on first creation.
        analyticsLogger.trackScreen(requireActivity, "screen_task_group");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        // One dialog is built per view; its retry button goes through RetryClickListener to
        // onBusEvent.
        retryDialog = DialogFactory.INSTANCE.createConnectionErrorDialog(requireContext, false, new RetryClickListener(this), getString(R.string.retry));
        ((Toolbar) findCachedView(ViewIds.toolbar)).setTitle(getSubjectTitle());
        ((Toolbar) findCachedView(ViewIds.toolbar)).setNavigationOnClickListener(new BackClickListener(this));
    }

    @Override
    public void render(TaskGroupViewState viewState) {
        Intrinsics.checkParameterIsNotNull(viewState, "viewState");
        this.viewState = viewState;
        Timber.tag(getLogTag()).d(viewState.toString());
        // The order of these checks matters. A loading state wins even when an earlier error is
        // still stored, because the reducer's Idle case keeps the previous exception. Only a state
        // that is not loading and has an exception goes to handleError. For example, loading=true
        // with an old exception still shows the spinner.
        if (viewState.isLoading()) {
            showLoading();
        } else if (viewState.getLoadingException() != null) {
            handleError(viewState.getLoadingException());
        } else {
            showTaskGroups(viewState);
        }
    }

    @Override
    public TaskGroupPresenter createPresenter() {
        // Each injected dependency is checked, and a missing one throws
        // UninitializedPropertyAccessException naming that field, so null is never passed to the
        // presenter.
        ReactiveSources reactiveSources = schedulerProvider;
        if (reactiveSources != null) {
            TaskDetailSource taskDetailSource = getGroupTaskInteractor;
            if (taskDetailSource != null) {
                String subjectKey = getSubjectKey();
                return new TaskGroupPresenter(reactiveSources, taskDetailSource, subjectKey);
            }
            Intrinsics.throwUninitializedPropertyAccessException("getGroupTaskInteractor");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("schedulerProvider");
        throw null;
    }

    @Override
    public void showHttpError(int code, String message) {
        // HTTP 401 replaces navigation with the registration screen as the new root; any other
        // code shows the generic message, and message is not used.
        if (code == 401) {
            getRouter().newRootScreen(new RegistrationScreen());
        } else {
            showOopsMessage();
        }
    }

    @Override
    public void onBusEvent() {
        super.onBusEvent();
        TaskGroupViewState taskGroupViewState = viewState;
        // A retry fires only when the last state is an error. With no state yet, or a successful
        // one, the call does nothing beyond the base handling.
        if (taskGroupViewState != null && taskGroupViewState.getLoadingException() != null) {
            AppCompatDialog appCompatDialog = retryDialog;
            if (appCompatDialog != null) {
                // Dismissed before the retry so the dialog does not stay over the loading spinner.
                appCompatDialog.dismiss();
            }
            // Feeds the presenter's retry intent, which switches to a fresh fetch that starts with
            // Idle.
            retryRelay.accept(Unit.INSTANCE);
        }
    }

    /**
     * Hides the tabs and pager and shows only the progress layout.
     */
    private final void showLoading() {
        CalligraphyTabLayout calligraphyTabLayout = (CalligraphyTabLayout) findCachedView(ViewIds.tab);
        Intrinsics.checkExpressionValueIsNotNull(calligraphyTabLayout, "tab");
        ViewVisibilityKt.setVisible(calligraphyTabLayout, false);
        ViewPager viewPager = (ViewPager) findCachedView(ViewIds.viewPagerLayout);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPagerLayout");
        ViewVisibilityKt.setVisible(viewPager, false);
        LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.loadingCircularLayout);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "loadingCircularLayout");
        ViewVisibilityKt.setVisible(linearLayout, true);
    }

    /**
     * Hides the tabs, pager and spinner, so the retry dialog is the only thing left to act on.
     */
    @Override
    public void showNoConnection() {
        CalligraphyTabLayout calligraphyTabLayout = (CalligraphyTabLayout) findCachedView(ViewIds.tab);
        Intrinsics.checkExpressionValueIsNotNull(calligraphyTabLayout, "tab");
        ViewVisibilityKt.setVisible(calligraphyTabLayout, false);
        ViewPager viewPager = (ViewPager) findCachedView(ViewIds.viewPagerLayout);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPagerLayout");
        ViewVisibilityKt.setVisible(viewPager, false);
        LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.loadingCircularLayout);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "loadingCircularLayout");
        ViewVisibilityKt.setVisible(linearLayout, false);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        // Showing a dialog on a finishing activity can fail, so it is skipped in that case.
        if (!requireActivity.isFinishing()) {
            Dialog dialog = retryDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    /**
     * Read from the arguments on each call; yields "" when there are no arguments or no key.
     */
    private final String getSubjectKey() {
        String string;
        Bundle arguments = getArguments();
        return (arguments == null || (string = arguments.getString("subject key", "")) == null) ? "" : string;
    }

    /**
     * Same lookup as getSubjectKey, under the title key; "" when absent.
     */
    private final String getSubjectTitle() {
        String string;
        Bundle arguments = getArguments();
        return (arguments == null || (string = arguments.getString("subject title", "")) == null) ? "" : string;
    }

    /**
     * Builds one (title, TaskFragment) pair per group, in list order, and installs a new adapter
     * on each call.
     */
    private final void showTaskGroups(TaskGroupViewState viewState) {
        ArrayList arrayList = new ArrayList(viewState.getTaskGroups().size());
        for (GroupEntity groupEntity : viewState.getTaskGroups()) {
            String title = groupEntity.getTitle();
            // Each page gets the subject key, the group title, a null third argument and the
            // group's tasks converted by toItems.
            Fragment fragment = TaskFragment.builder.newInstance(getSubjectKey(), groupEntity.getTitle(), null, toItems(groupEntity.getTasks()));
            arrayList.add(new Pair(title, fragment));
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
        TaskGroupPagerAdapter taskGroupPagerAdapter = new TaskGroupPagerAdapter(childFragmentManager, arrayList);
        ViewPager viewPager = (ViewPager) findCachedView(ViewIds.viewPagerLayout);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPagerLayout");
        viewPager.setAdapter(taskGroupPagerAdapter);
        ((CalligraphyTabLayout) findCachedView(ViewIds.tab)).setupWithViewPager((ViewPager) findCachedView(ViewIds.viewPagerLayout));
        Integer num = savedPagerPosition;
        if (num != null) {
            int intValue = num.intValue();
            ViewPager viewPager2 = (ViewPager) findCachedView(ViewIds.viewPagerLayout);
            Intrinsics.checkExpressionValueIsNotNull(viewPager2, "viewPagerLayout");
            viewPager2.setCurrentItem(intValue);
            // Cleared after one use, so later renders do not jump back to a stale page.
            savedPagerPosition = null;
        }
        LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.loadingCircularLayout);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "loadingCircularLayout");
        ViewVisibilityKt.setVisible(linearLayout, false);
        CalligraphyTabLayout calligraphyTabLayout = (CalligraphyTabLayout) findCachedView(ViewIds.tab);
        Intrinsics.checkExpressionValueIsNotNull(calligraphyTabLayout, "tab");
        // Tabs appear only with more than one group: 1 group hides them and 3 show them. An empty
        // list leaves an empty pager and no tabs.
        ViewVisibilityKt.setVisible(calligraphyTabLayout, arrayList.size() > 1);
        ViewPager viewPager3 = (ViewPager) findCachedView(ViewIds.viewPagerLayout);
        Intrinsics.checkExpressionValueIsNotNull(viewPager3, "viewPagerLayout");
        ViewVisibilityKt.setVisible(viewPager3, true);
    }

    /**
     * Wraps each entity in a TaskModel and keeps the order; an empty input gives an empty list.
     */
    private final ArrayList<TaskModel> toItems(List<TaskEntity> tasks) {
        ArrayList<TaskModel> items = new ArrayList<>();
        for (TaskEntity task : tasks) {
            items.add(new TaskModel(task));
        }
        return items;
    }

    // Caches looked-up views by id until the view hierarchy is destroyed.
    public View findCachedView(int id) {
        // With no root view yet, null is returned and nothing is cached, so a call after
        // onCreateView looks the view up again.
        if (viewIdCache == null) {
            viewIdCache = new HashMap<>();
        }
        View view = (View) viewIdCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewIdCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (retryDialog != null) {
            // Dismissed so the dialog does not stay on screen after its view is gone.
            retryDialog.dismiss();
        }
        // The cached views belong to the destroyed hierarchy; clearing the cache forces fresh
        // lookups after the next onCreateView.
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        HashMap cache = this.viewIdCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Toolbar navigation click handler; it behaves like a system back press.
     */
    public static final class BackClickListener implements View.OnClickListener {
        private final TaskGroupFragment fragment;

        BackClickListener(TaskGroupFragment taskGroupFragment) {
            this.fragment = taskGroupFragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onBackPressed();
        }
    }

    /**
     * Retry button handler for the dialog; it goes through onBusEvent, so a retry fires only when
     * the last state was an error.
     */
    public static final class RetryClickListener implements View.OnClickListener {
        private final TaskGroupFragment fragment;

        RetryClickListener(TaskGroupFragment taskGroupFragment) {
            this.fragment = taskGroupFragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onBusEvent();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The keys match the ones getSubjectKey and getSubjectTitle read. Arguments survive
         * fragment recreation, unlike constructor parameters.
         */
        public final Fragment newInstance(String subjectKey, String subjectTitle) {
            Intrinsics.checkParameterIsNotNull(subjectKey, "subjectKey");
            Intrinsics.checkParameterIsNotNull(subjectTitle, "subjectTitle");
            Bundle bundle = new Bundle();
            bundle.putString("subject key", subjectKey);
            bundle.putString("subject title", subjectTitle);
            TaskGroupFragment fragment = new TaskGroupFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
