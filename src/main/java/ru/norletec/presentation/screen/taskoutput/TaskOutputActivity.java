/*
 * Shows the result of one task. The intent carries a TaskOutputBundle, and on first creation its
 * response type picks an HTML, image or PDF fragment for the container. The activity is the MVP
 * view for TaskOutputPresenter. It feeds three PublishSubjects as intents: the selected favorite
 * id, add to favorites, and remove by id. render() receives the resulting view state, which gates
 * the favorite menu and the floating button. First creation also counts down the rate prompt,
 * counts solutions toward an interstitial ad, schedules a timed rate dialog and fetches the remote
 * config that decides whether the ad appears. The floating button opens a TaskOutputBottomSheet,
 * and a gesture detector hides and shows that button as the user scrolls.
 */
package ru.norletec.presentation.screen.taskoutput;

import android.animation.Animator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.res.ids.ViewIds;
import app.core.ReactiveSources;
import app.domain.task.FavoriteSource;
import app.domain.task.FavoriteLookup;
import app.repository.AppPreferences;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import timber.log.Timber;
import toothpick.Toothpick;

import kotlin.Unit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import ru.norletec.R;
import ru.norletec.presentation.analytics.AnalyticsLogger;
import ru.norletec.presentation.base.BaseMvpActivity;
import ru.norletec.presentation.screen.taskoutput.bottomsheet.TaskOutputBottomSheet;
import ru.norletec.presentation.screen.taskoutput.htmlresponse.HtmlResponseFragment;
import ru.norletec.presentation.screen.taskoutput.image.ImageResponseFragment;
import ru.norletec.presentation.screen.taskoutput.pdf.PdfResponseFragment;
import ru.norletec.presentation.util.FeedbackSender;
import ru.norletec.presentation.util.ViewVisibilityKt;
import ru.norletec.presentation.widget.DialogFactory;

/**
 * Serves as TaskOutputView for the presenter and also implements TaskOutputProvider and the bottom
 * sheet's listener, whose callbacks include rate, share, reportError and offer.
 */
public final class TaskOutputActivity extends BaseMvpActivity<TaskOutputView, TaskOutputPresenter> implements TaskOutputView, TaskOutputProvider, TaskOutputBottomSheet.TaskOutputSheetListener {

    /**
     * Launcher's constructor is private, so this field is the shared instance used to build launch
     * intents.
     */
    public static final Launcher launcher = new Launcher();

    /**
     * Receives gestures from mGestureDetector, which dispatchTouchEvent feeds with every touch,
     * and uses only vertical scrolling to toggle the floating button.
     */
    public final class GestureListener implements GestureDetector.OnGestureListener {
        // true while the floating button is hidden by scrolling
        private boolean isFabHidden = false;

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Flings are reported as handled but change nothing; only onScroll moves the button.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceY is the previous Y minus the current Y, so a positive value means the
            // finger moved up, which hides the button, and any other scroll shows it again. The
            // isFabHidden flag keeps each animation from restarting on every scroll event of the
            // same direction.
            if (distanceY > 0) {
                if (!this.isFabHidden) {
                    this.isFabHidden = true;
                    // The button is made invisible only when the slide-out ends, so it stays on
                    // screen for the whole 150 ms animation.
                    YoYo.with(Techniques.SlideOutDown).duration(150L).repeat(0).onEnd(new YoYo.AnimatorCallback() {
                        @Override
                        public final void call(Animator animator) {
                            FloatingActionButton floatingButton = (FloatingActionButton) TaskOutputActivity.this.findCachedView(ViewIds.floatingButton);
                            ViewVisibilityKt.setVisible(floatingButton, false);
                        }
                    }).playOn((FloatingActionButton) TaskOutputActivity.this.findCachedView(ViewIds.floatingButton));
                }
            } else if (this.isFabHidden) {
                this.isFabHidden = false;
                // Visibility is restored when the slide-in starts, so the 150 ms animation is
                // actually seen.
                YoYo.with(Techniques.SlideInUp).duration(150L).repeat(0).onStart(new YoYo.AnimatorCallback() {
                    @Override
                    public final void call(Animator animator) {
                        FloatingActionButton floatingButton = (FloatingActionButton) TaskOutputActivity.this.findCachedView(ViewIds.floatingButton);
                        ViewVisibilityKt.setVisible(floatingButton, true);
                    }
                }).playOn((FloatingActionButton) TaskOutputActivity.this.findCachedView(ViewIds.floatingButton));
            }
            // Returning true marks the scroll as consumed; dispatchTouchEvent ignores this value
            // and still passes the event on to the views.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }
    }

    public AnalyticsLogger eventSender;
    public FavoriteSource addToFavoriteInteractor;
    public AppPreferences localPref;
    public FavoriteLookup removeFavoriteInteractor;
    public ReactiveSources schedulerProvider;
    /**
     * Last state passed to render. It is null until the first render, which the menu callbacks
     * treat as not initialized and not a favorite.
     */
    private TaskOutputViewState viewState;
    /**
     * Subscription for the 8-second rate timer; onPause disposes it.
     */
    private Disposable rateTimer;
    /**
     * Created lazily by findCachedView; maps view ids to the views already looked up.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * Set only on first creation when the response type matches. It stays null after recreation,
     * because the fragment manager restores the fragment that was added.
     */
    private Fragment contentFragment;
    /**
     * The checkbox inside the favorite menu item's action view, looked up again on each
     * onPrepareOptionsMenu. It is disabled while a favorite change is pending and re-enabled by an
     * init render.
     */
    private CheckBox favoriteCheckBox;
    /**
     * Emits Unit when the user checks the favorite box; handed to the presenter as
     * addToFavoriteIntent.
     */
    private final PublishSubject<Unit> favoriteSubject;
    /**
     * Lets render invalidate the options menu once, on the first init state, so the favorite menu
     * can appear.
     */
    private boolean optionsMenuInvalidated;
    /**
     * True once onIdSelected has emitted. It is saved under "state showed" so a recreated activity
     * does not emit again.
     */
    private boolean showed;
    private PublisherInterstitialAd interstitialAd;
    private GestureDetectorCompat mGestureDetector;
    /**
     * Emits the id from onIdSelected, or -1 when that id is null; handed to the presenter as
     * initIntent.
     */
    private final PublishSubject<String> favoriteIdSubject;
    /**
     * Emits the favorite id to remove when the box is unchecked; handed to the presenter as
     * removeFromFavoriteIntent.
     */
    private final PublishSubject<String> unfavoriteIdSubject;
    /**
     * Rate dialog built once in onCreate and shown on demand by rate().
     */
    private AlertDialog rateDialog;
    /**
     * Rate dialog built when the timer fires in scheduleRateDialog. Unlike rateDialog, its
     * controls update the rate countdown in preferences.
     */
    private AlertDialog timedRateDialog;

    public TaskOutputActivity() {
        favoriteIdSubject = PublishSubject.create();
        favoriteSubject = PublishSubject.create();
        unfavoriteIdSubject = PublishSubject.create();
    }

    @Override
    public String getLogTag() {
        return TaskOutputActivity.class.getSimpleName();
    }

    /**
     * Reads the extra that Launcher.newIntent stored under the same key. Every caller here uses
     * the result directly, so the activity must be started with that extra present.
     */
    private TaskOutputBundle getTaskOutput() {
        Parcelable parcelableExtra = getIntent().getParcelableExtra("output bundle");
        return (TaskOutputBundle) parcelableExtra;
    }

    /**
     * After 8 seconds, shows the timed rate dialog, but only while preferences report the
     * rate prompt due. onPause disposes the timer, so leaving the screen earlier cancels the dialog.
     */
    private void scheduleRateDialog() {
        // Single.timer emits one value after 8 seconds, which is observed on schedulerProvider's
        // secondary scheduler; NoOpErrorConsumer drops any error.
        Single<Long> singleTimer = Single.timer(8L, TimeUnit.SECONDS);
        ReactiveSources reactiveSources = this.schedulerProvider;
        this.rateTimer = singleTimer.observeOn(reactiveSources.secondary()).subscribe(new Consumer<Long>() {
            @Override
            public final void accept(Long l) {
                // Checked when the timer fires rather than when it is scheduled, so the countdown
                // done in onCreate is already reflected.
                if (TaskOutputActivity.this.getLocalPreferences().isRatePromptDue()) {
                    TaskOutputActivity.this.timedRateDialog = DialogFactory.INSTANCE.createUserOfferRateDialog(TaskOutputActivity.this, new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // The field is read at click time because this listener is built
                            // before createUserOfferRateDialog returns and before the field is
                            // assigned.
                            AppCompatDialog dialog = TaskOutputActivity.this.timedRateDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            // Dismissing through the button restarts the rate countdown.
                            TaskOutputActivity.this.getLocalPreferences().restartRateCountdown();
                        }
                    }, new RatingBar.OnRatingBarChangeListener() {
                        @Override
                        public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                            AppCompatDialog dialog = TaskOutputActivity.this.timedRateDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            // A rating of 4 or more marks the app rated and opens the
                            // store listing. A lower rating restarts a longer rate countdown.
                            if (rating >= 4.0f) {
                                TaskOutputActivity.this.getLocalPreferences().markRated();
                                TaskOutputActivity.this.openStoreListing();
                                AnalyticsLogger.logEvent$default(TaskOutputActivity.this.getEventSender(), "four_more_stars_clicked", null, 2, null);
                                return;
                            }
                            TaskOutputActivity.this.getLocalPreferences().restartLongRateCountdown();
                            AnalyticsLogger.logEvent$default(TaskOutputActivity.this.getEventSender(), "three_less_stars_clicked", null, 2, null);
                        }
                    });
                    // The show event is logged before the finishing check, so it is recorded even
                    // when the dialog is not displayed.
                    AnalyticsLogger.logEvent$default(TaskOutputActivity.this.getEventSender(), "rate_window_shows", null, 2, null);
                    if (!TaskOutputActivity.this.isFinishing()) {
                        Dialog dialog = TaskOutputActivity.this.timedRateDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    }
                }
            }
        }, NoOpErrorConsumer.INSTANCE);
    }

    /**
     * Tries the store app through the market scheme first. If no activity handles that,
     * ActivityNotFoundException falls back to the web listing for the same package id.
     */
    private void openStoreListing() {
        String str = getPackageName();
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + str)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + str)));
        }
    }

    /**
     * Builds a new interstitial on each call, loads it, and shows it from onAdLoaded as soon as
     * loading finishes. This local ad is separate from the interstitialAd field.
     */
    private void showInterstitialAd() {
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_mob_ad_unit_interstitial));
        interstitialAd.setImmersiveMode(true);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                AnalyticsLogger eventSender = TaskOutputActivity.this.getEventSender();
                Bundle params = new Bundle();
                // The load error's message is sent as the event's description parameter.
                params.putString("description", loadAdError.getMessage());
                eventSender.logEvent("event_ad_fail", params);
            }

            @Override
            public void onAdOpened() {
                // Window flag 1024 is added while the ad is open, and onAdClosed clears the same
                // flag.
                TaskOutputActivity.this.getWindow().addFlags(1024);
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                AnalyticsLogger.logEvent$default(TaskOutputActivity.this.getEventSender(), "event_ad_success", null, 2, null);
                // Closing the ad resets the count of solutions since the last ad.
                TaskOutputActivity.this.getLocalPreferences().resetAdSolutionCount();
                TaskOutputActivity.this.getWindow().clearFlags(1024);
            }

            @Override
            public void onAdClicked() {
                AnalyticsLogger.logEvent$default(TaskOutputActivity.this.getEventSender(), "event_ad_clicked", null, 2, null);
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Defaults come from the bundled XML, so getBoolean and getLong have values even when nothing
     * new has been fetched. fetchAndActivate then runs asynchronously, and the check happens in
     * its completion listener.
     */
    private void fetchRemoteConfig() {
        final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_remote_config);
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public final void onComplete(Task<Boolean> task) {
                // The ad needs a successful fetch, ad_enabled set to true, and an ad solution count of
                // at least ad_step_count. For example, with ad_step_count 3, the third solution
                // qualifies and the second does not.
                if (task.isSuccessful() && firebaseRemoteConfig.getBoolean("ad_enabled") && TaskOutputActivity.this.getLocalPreferences().getAdSolutionCount() >= firebaseRemoteConfig.getLong("ad_step_count")) {
                    Toolbar toolbar = (Toolbar) TaskOutputActivity.this.findCachedView(ViewIds.toolbar);
                    // The ad is requested 2000 ms later through the toolbar's postDelayed, which
                    // runs the call on the UI thread.
                    toolbar.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            TaskOutputActivity.this.showInterstitialAd();
                        }
                    }, 2000L);
                }
            }
        });
    }

    @Override
    public void showMessage(int annotation, String str) {
    }

    @Override
    public void onNetworkUnavailable() {
    }

    /**
     * Gives the presenter the task key from the intent bundle, so it works on the same task the
     * content fragment shows.
     */
    @Override
    public TaskOutputPresenter createPresenter() {
        ReactiveSources schedulerProvider = this.schedulerProvider;
        FavoriteLookup removeFavoriteInteractor = this.removeFavoriteInteractor;
        FavoriteSource addInteractor = this.addToFavoriteInteractor;
        return new TaskOutputPresenter(schedulerProvider, removeFavoriteInteractor, addInteractor, getTaskOutput().getTaskKey());
    }

    public AnalyticsLogger getEventSender() {
        return this.eventSender;
    }

    public AppPreferences getLocalPreferences() {
        return this.localPref;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches the gesture detector before normal dispatch, so scrolls inside the
        // content fragment still toggle the button. The detector's return value is ignored.
        GestureDetectorCompat gestureDetectorCompat = this.mGestureDetector;
        gestureDetectorCompat.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The three intent methods hand the presenter these subjects. PublishSubject does not replay,
     * so any value emitted before the presenter subscribes is lost.
     */
    @Override
    public Observable<String> initIntent() {
        return this.favoriteIdSubject;
    }

    @Override
    public Observable<Unit> addToFavoriteIntent() {
        return this.favoriteSubject;
    }

    @Override
    public Observable<String> removeFromFavoriteIntent() {
        return this.unfavoriteIdSubject;
    }

    /**
     * Stores every state for the menu callbacks but acts only on init states. On those it logs
     * favorite errors, re-enables the checkbox disabled by the last toggle, and slides the
     * floating button in if it is hidden.
     */
    @Override
    public void render(TaskOutputViewState state) {
        Timber.tag(getLogTag()).d(state.toString());
        this.viewState = state;
        if (state.isInit()) {
            // onCreateOptionsMenu returns false until viewState is init, so the first init state
            // must trigger one rebuild for the favorite menu to appear. Later states do not
            // rebuild it.
            if (!this.optionsMenuInvalidated) {
                this.optionsMenuInvalidated = true;
                invalidateOptionsMenu();
            }
            if (state.getAddToFavoriteError() != null) {
                logError(state.getAddToFavoriteError());
            }
            if (state.getDeleteFromFavoriteError() != null) {
                logError(state.getDeleteFromFavoriteError());
            }
            CheckBox checkBox = this.favoriteCheckBox;
            if (checkBox != null) {
                checkBox.setEnabled(true);
            }
            FloatingActionButton floatingButton = (FloatingActionButton) findCachedView(ViewIds.floatingButton);
            if (!ViewVisibilityKt.isVisible(floatingButton)) {
                // A 600 ms slide-in from the right, with visibility set when the animation starts.
                YoYo.with(Techniques.SlideInRight).duration(600L).repeat(0).onStart(new YoYo.AnimatorCallback() {
                    @Override
                    public final void call(Animator animator) {
                        FloatingActionButton floatingButton = (FloatingActionButton) TaskOutputActivity.this.findCachedView(ViewIds.floatingButton);
                        ViewVisibilityKt.setVisible(floatingButton, true);
                    }
                }).playOn((FloatingActionButton) findCachedView(ViewIds.floatingButton));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before anything below reads eventSender,
        // localPref or the interactors.
        Toothpick.inject(this, Toothpick.openScope("application scope"));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_output);
        TaskOutputBundle taskOutput = getTaskOutput();
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        toolbar.setTitle(taskOutput.getTaskTitle());
        setSupportActionBar((Toolbar) findCachedView(ViewIds.toolbar));
        ((Toolbar) findCachedView(ViewIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TaskOutputActivity.this.onBackPressed();
            }
        });
        // This dialog leaves preferences untouched. A rating of 4 or more opens the store listing,
        // while a lower rating only logs an event.
        this.rateDialog = DialogFactory.INSTANCE.createRateDialog(this, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppCompatDialog dialog = TaskOutputActivity.this.rateDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }, new RatingBar.OnRatingBarChangeListener() {
            @Override
            public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                AppCompatDialog dialog = TaskOutputActivity.this.rateDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (rating >= 4.0f) {
                    TaskOutputActivity.this.openStoreListing();
                    AnalyticsLogger.logEvent$default(TaskOutputActivity.this.getEventSender(), "four_more_stars_clicked", null, 2, null);
                    return;
                }
                AnalyticsLogger.logEvent$default(TaskOutputActivity.this.getEventSender(), "three_less_stars_clicked", null, 2, null);
            }
        });
        // Only a fresh start creates the fragment, updates the rate and ad counters, and starts
        // the timer and the remote config fetch. After recreation the restored fragment stays and
        // the counters are not bumped a second time.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            String responseType = taskOutput.getResponseType();
            // The hash comparison narrows the type and equals confirms PDF, HTML or IMAGE; an
            // unknown type leaves contentFragment null and nothing is added. HTML passes the input
            // data and the save-in-history flag along with the task key, while IMAGE and PDF pass
            // only the task key.
            int hashCode = responseType.hashCode();
            if (hashCode != 79058) {
                if (hashCode != 2228139) {
                    if (hashCode == 69775675 && responseType.equals("IMAGE")) {
                        Fragment imageFragment = ImageResponseFragment.Companion.newInstance(taskOutput.getTaskKey());
                        this.contentFragment = imageFragment;
                    }
                } else if (responseType.equals("HTML")) {
                    Fragment htmlFragment = HtmlResponseFragment.Companion.newInstance(taskOutput.getTaskKey(), taskOutput.getInputData(), taskOutput.isSaveInHistory());
                    this.contentFragment = htmlFragment;
                }
            } else if (responseType.equals("PDF")) {
                Fragment pdfFragment = PdfResponseFragment.Companion.newInstance(taskOutput.getTaskKey());
                this.contentFragment = pdfFragment;
            }
            Fragment fragment = this.contentFragment;
            if (fragment != null) {
                supportFragmentManager.beginTransaction().add(R.id.container, fragment).commit();
            }
            AppPreferences appPreferences = this.localPref;
            // Both counters change before the timer and the fetch start, so the checks in
            // scheduleRateDialog and fetchRemoteConfig already count this visit.
            appPreferences.countDownRatePrompt();
            AppPreferences appPreferences2 = this.localPref;
            appPreferences2.incrementAdSolutionCount();
            scheduleRateDialog();
            fetchRemoteConfig();
        } else {
            // Restores whether onIdSelected already emitted, so the presenter is not sent the id
            // again.
            this.showed = savedInstanceState.getBoolean("state showed");
        }
        ((FloatingActionButton) findCachedView(ViewIds.floatingButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // No sheet is opened while the activity is finishing. The tag names the sheet in
                // the fragment manager.
                if (!TaskOutputActivity.this.isFinishing()) {
                    AnalyticsLogger.logEvent$default(TaskOutputActivity.this.getEventSender(), "open_task_bottom_sheet", null, 2, null);
                    new TaskOutputBottomSheet().show(TaskOutputActivity.this.getSupportFragmentManager(), "TaskBottomSheet");
                }
            }
        });
        // Created last in onCreate; dispatchTouchEvent uses it for every touch that arrives
        // afterward.
        this.mGestureDetector = new GestureDetectorCompat(this, new GestureListener());
    }

    /**
     * Returns false, showing no menu, until the first init state. After that, the menu resource
     * comes from the theme attribute menu_favorite_heart, so each theme can supply its own
     * favorite menu. recycle releases the TypedArray right after the id is read.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        TaskOutputViewState taskOutputViewState = this.viewState;
        if (taskOutputViewState != null && taskOutputViewState.isInit()) {
            int[] attrs = {R.attr.menu_favorite_heart};
            TypedArray typedArray = getTheme().obtainStyledAttributes(attrs);
            int resourceId = typedArray.getResourceId(0, 0);
            typedArray.recycle();
            getMenuInflater().inflate(resourceId, menu);
            return super.onCreateOptionsMenu(menu);
        }
        return false;
    }

    /**
     * Emits at most once per activity, including across recreation, through showed. A null id
     * becomes "-1", the value the rest of the class treats as not a favorite.
     */
    @Override
    public void onIdSelected(String favoriteId) {
        if (!this.showed) {
            this.favoriteIdSubject.onNext(favoriteId != null ? favoriteId : "-1");
            this.showed = true;
        }
    }

    /**
     * Disposing the timer cancels a pending timed rate dialog. Because scheduleRateDialog runs
     * only on first creation, resuming does not restart it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Disposable disposable = this.rateTimer;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * isFavorite is false when there is no state yet or when the favorite id is "-1". For example,
     * a state holding id "42" checks the box.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        TaskOutputViewState taskOutputViewState = this.viewState;
        boolean isFavorite = taskOutputViewState != null && !"-1".equals(taskOutputViewState.getFavoriteId());
        final MenuItem alertMenuItem = menu.findItem(R.id.favoriteAction);
        View actionView = alertMenuItem.getActionView();
        // Looked up on each prepare, because an inflated menu carries a new action view.
        this.favoriteCheckBox = (CheckBox) actionView.findViewById(ViewIds.checkbox);
        CheckBox checkBox2 = this.favoriteCheckBox;
        if (checkBox2 != null) {
            checkBox2.setChecked(isFavorite);
        }
        CheckBox checkBox3 = this.favoriteCheckBox;
        if (checkBox3 != null) {
            checkBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Disabling the box blocks another toggle until render re-enables it on the
                    // next init state.
                    AnalyticsLogger.logEvent$default(TaskOutputActivity.this.getEventSender(), "task_like", null, 2, null);
                    CheckBox favoriteCheckBox = TaskOutputActivity.this.favoriteCheckBox;
                    if (favoriteCheckBox != null) {
                        favoriteCheckBox.setEnabled(false);
                    }
                    TaskOutputViewState viewState = TaskOutputActivity.this.viewState;
                    // Checking emits Unit to add the task. Unchecking emits the current id to
                    // remove it, and emits nothing when the id is "-1".
                    if (isChecked) {
                        TaskOutputActivity.this.favoriteSubject.onNext(Unit.INSTANCE);
                    } else if (viewState != null && !"-1".equals(viewState.getFavoriteId())) {
                        TaskOutputActivity.this.unfavoriteIdSubject.onNext(viewState.getFavoriteId());
                    }
                    // The bounce plays on every toggle, whichever subject was fed.
                    YoYo.with(Techniques.BounceIn).duration(300L).repeat(0).playOn(alertMenuItem.getActionView());
                }
            });
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsLogger analyticsLogger = this.eventSender;
        // Reports the screen on each resume, not just on creation.
        analyticsLogger.trackScreen(this, "screen_task_output");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the read in onCreate, so the one-time id emission survives recreation.
        outState.putBoolean("state showed", this.showed);
    }

    @Override
    protected void onStop() {
        super.onStop();
        PublisherInterstitialAd publisherInterstitialAd = this.interstitialAd;
        if (publisherInterstitialAd != null) {
            publisherInterstitialAd.setAdListener(null);
        }
    }

    /**
     * Shows the prebuilt rate dialog unless the activity is finishing, and logs rate_window_shows
     * either way.
     */
    @Override
    public void rate() {
        if (!isFinishing()) {
            Dialog dialog = this.rateDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
        AnalyticsLogger analyticsLogger = this.eventSender;
        AnalyticsLogger.logEvent$default(analyticsLogger, "rate_window_shows", null, 2, null);
    }

    // Copies the bundled share image into app storage and offers it to other apps
    @Override
    public void share() {
        // The bundled share_image.jpg asset is what gets shared, always written to the same
        // screenshot.jpg file, so each share overwrites the previous copy.
        try {
            Uri uriForFile;
            TaskOutputActivity taskOutputActivity = this;
            File fileStreamPath = taskOutputActivity.getFileStreamPath("screenshot.jpg");
            try (InputStream shareImage = taskOutputActivity.getAssets().open("share_image.jpg")) {
                taskOutputActivity.copyStream(shareImage, fileStreamPath);
            }
            try {
                Context context = this;
                String str = "ru.norletec";
                // getUriForFile needs a provider with authority ru.norletec whose paths cover this
                // file. If that lookup throws, the error is logged and nothing is shared.
                uriForFile = FileProvider.getUriForFile(context, str, fileStreamPath);
            } catch (Exception e) {
                logError(e);
                uriForFile = null;
            }
            if (uriForFile != null) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", getString(R.string.share_message));
                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                intent.setType("image/*");
                // Grants the chosen app permission to read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    // A failure to start the chooser is ignored.
                    startActivity(Intent.createChooser(intent, getString(R.string.share_user_ask)));
                } catch (Exception e2) {
                }
            }
        } catch (Throwable throwable) {
            // Errors from opening or copying the asset are rethrown unchanged through sneakyThrow,
            // because share declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The subject is the bug message formatted with the task title, and the whole task bundle is
     * attached to the report.
     */
    @Override
    public void reportError() {
        FeedbackSender feedbackSender = FeedbackSender.instance;
        String string = getString(R.string.bug_subject_message, new Object[]{getTaskOutput().getTaskTitle()});
        feedbackSender.sendReport(this, string, getTaskOutput());
    }

    /**
     * Sends a report with an empty subject and no bundle.
     */
    @Override
    public void offer() {
        FeedbackSender.instance.sendReport(this, "", null);
    }

    /**
     * Copies in 2048-byte chunks until read returns -1, writing only the bytes read each time. A
     * zero-length read writes nothing and the loop continues.
     */
    private void copyStream(InputStream content, File dest) throws IOException {
        FileOutputStream fileOutputStream = null;
        try {
            byte[] buffer = new byte[2048];
            fileOutputStream = new FileOutputStream(dest);
            for (int read = content.read(buffer); read > -1; read = content.read(buffer)) {
                fileOutputStream.write(buffer, 0, read);
            }
        } catch (Exception e) {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
            return;
        } catch (Throwable th) {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
            throw th;
        }
        // Reached only after the loop has copied the whole stream.
        fileOutputStream.close();
    }

    /**
     * Looks each view up once and returns the stored view afterward. A null result is stored too,
     * but a later call sees null and looks it up again, so an id missing at first can still be
     * found later.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }

    /**
     * Builds launch intents for this activity.
     */
    public static final class Launcher {
        private Launcher() {
        }

        public final Intent newIntent(Context context, TaskOutputBundle taskOutput) {
            Intent intent = new Intent(context, TaskOutputActivity.class);
            // This key must match the one getTaskOutput reads.
            intent.putExtra("output bundle", taskOutput);
            return intent;
        }
    }

}
