/*
 * Builds the app's AlertDialogs, plus one toast helper. Each factory method inflates its own
 * layout, sets whether the dialog is cancelable, and wires the caller's listeners to buttons, a
 * rating bar or the dialog's cancel event. Most wrapper classes forward to the caller's
 * View.OnClickListener. The ones bound to cancel events pass a null View, so a listener shared
 * between a button and cancelling must accept null. Each method returns its dialog without showing
 * it. createLoadingPercentDialog also returns a ProgressListener bound to the same inflated view,
 * so progress updates reach the bar inside that dialog.
 */
package ru.norletec.presentation.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRatingBar;

import app.res.ids.ViewIds;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import ru.norletec.R;

public final class DialogFactory {
    /**
     * Shared instance. Every factory method is static, so callers can go through this field or
     * through the class directly.
     */
    public static final DialogFactory INSTANCE = new DialogFactory();

    private DialogFactory() {
    }

    /**
     * A null retryClickListener hides the retry button. Otherwise the button shows actionText and
     * forwards clicks to the listener. context must not be null.
     */
    public static AlertDialog createConnectionErrorDialog(Context context, boolean isCancelable,
                                                         View.OnClickListener retryClickListener, String actionText) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        final LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_connection_error_dialog, null);

        Button button = view.findViewById(R.id.retry);

        // actionText is applied only in this branch, so it has no effect when no listener is
        // given.
        if (retryClickListener != null) {
            button.setOnClickListener(new RetryClickListener(retryClickListener));
            Intrinsics.checkExpressionValueIsNotNull(button, "button");
            button.setText(actionText);
            button.setVisibility(View.VISIBLE);

        } else {
            Intrinsics.checkExpressionValueIsNotNull(button, "button");
            button.setVisibility(View.GONE);
        }

        // When isCancelable is false, back presses and outside taps do not close the dialog, and
        // closing it is left to the caller.
        alertBuilder.setCancelable(isCancelable);
        alertBuilder.setView(view);

        AlertDialog result = alertBuilder.create();
        Intrinsics.checkExpressionValueIsNotNull(result, "alertBuilder.create()");

        return result;

    }


    /**
     * Passes each click on to the caller's listener with the clicked view.
     */
    static final class RetryClickListener implements View.OnClickListener {
        final View.OnClickListener listener;

        RetryClickListener(View.OnClickListener listener) {
            this.listener = listener;
        }


        @Override
        public final void onClick(View view) {
            listener.onClick(view);

        }
    }

    /**
     * Cancelling with a back press or an outside tap calls okClickListener with a null View. The
     * OK button calls it with the button itself. Nothing here dismisses the dialog when OK is
     * tapped, so the listener has to do that if needed.
     */
    public static AlertDialog createValidationErrorDialog(Context context,
                                                         View.OnClickListener okClickListener) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(okClickListener, "listener");
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        final LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_validation_error_dialog, null);


        alertBuilder.setCancelable(true);
        alertBuilder.setView(view);

        alertBuilder.setOnCancelListener(new ValidationCancelListener(okClickListener));
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        // The validation layout must contain a view with ViewIds.actionOk, because the lookup
        // result is used directly.
        Button actionOk = view.findViewById(ViewIds.actionOk);
        actionOk.setOnClickListener(new ValidationOkClickListener(okClickListener));
        AlertDialog result = alertBuilder.create();
        Intrinsics.checkExpressionValueIsNotNull(result, "alertBuilder.create()");
        return result;
    }

    static final class ValidationOkClickListener implements View.OnClickListener {
        final View.OnClickListener listener;

        ValidationOkClickListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onClick(View view) {
            listener.onClick(view);

        }
    }

    /**
     * Turns a cancel event into a click call with a null View, so okClickListener also runs when
     * the dialog is cancelled.
     */
    static final class ValidationCancelListener implements DialogInterface.OnCancelListener {
        final View.OnClickListener listener;

        ValidationCancelListener(View.OnClickListener listener) {
            this.listener = listener;
        }


        @Override
        public final void onCancel(DialogInterface dialogInterface) {
            this.listener.onClick((View) null);

        }
    }


    /**
     * This dialog is not cancelable, so back presses and outside taps are ignored. The not-now
     * button is routed to cancelListener, and rating changes go straight to
     * ratingBarChangeListener.
     */
    public static AlertDialog createUserOfferRateDialog(Context context, View.OnClickListener cancelListener,
                                                       RatingBar.OnRatingBarChangeListener ratingBarChangeListener) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(cancelListener, "cancelListener");
        Intrinsics.checkParameterIsNotNull(ratingBarChangeListener, "ratingBarChangeListener");
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        final LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_user_offer_rate_dialog, null);
        alertBuilder.setCancelable(false);
        alertBuilder.setView(view);

        AppCompatRatingBar ratingBar = view.findViewById(R.id.ratingBar);
        Button actionNotNow = view.findViewById(R.id.actionNotNow);
        actionNotNow.setOnClickListener(new DialogFactory.OfferNotNowClickListener(cancelListener));

        Intrinsics.checkExpressionValueIsNotNull(ratingBar, "ratingBar");
        ratingBar.setOnRatingBarChangeListener(ratingBarChangeListener);
        AlertDialog result = alertBuilder.create();
        Intrinsics.checkExpressionValueIsNotNull(result, "alertBuilder.create()");
        return result;
    }

    /**
     * Passes not-now clicks on to cancelListener, with the button as the View.
     */
    static final class OfferNotNowClickListener implements View.OnClickListener {
        final View.OnClickListener listener;

        OfferNotNowClickListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onClick(View view) {
            listener.onClick(view);

        }
    }

    /**
     * Returns a cancelable dialog whose cancel event goes directly to cancelListener, with a
     * transparent window and no dimming behind it.
     */
    public static AlertDialog createLoadingDialog(Context context, DialogInterface.OnCancelListener cancelListener) {

        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(cancelListener, "cancelListener");

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        final LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_loading_dialog, null);

        alertBuilder.setCancelable(true);
        alertBuilder.setOnCancelListener(cancelListener);
        alertBuilder.setView(view);
        AlertDialog alertDialog = alertBuilder.create();
        Intrinsics.checkExpressionValueIsNotNull(alertDialog, "alertBuilder.create()");
        Window window;
        if (alertDialog != null && (window = alertDialog.getWindow()) != null) {
            // Flag 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND. Clearing it leaves the screen
            // behind the dialog undimmed.
            window.clearFlags(2);
        }

        if (alertDialog != null && (window = alertDialog.getWindow()) != null) {
            // Colour 0 is fully transparent, so only the inflated layout shows, not the default
            // dialog background.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        return alertDialog;
    }

    /**
     * The cancel button and a cancel event both call cancelListener, and the event passes a null
     * View. The Pair's first item is the dialog and its second updates that dialog's progress bar.
     * The two share one inflated view, so they belong together.
     */
    public static Pair<AlertDialog, DialogFactory.ProgressListener> createLoadingPercentDialog(Context context, View.OnClickListener cancelListener) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(cancelListener, "cancelListener");
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        final LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_loading_percent_dialog, null);
        alertBuilder.setCancelable(true);
        alertBuilder.setView(view);
        alertBuilder.setOnCancelListener(new DialogFactory.PercentCancelListener(cancelListener));
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        Button button = view.findViewById(ViewIds.actionCancel);
        button.setOnClickListener(new DialogFactory.PercentCancelClickListener(cancelListener));

        // The updater holds the inflated view rather than the dialog, which is why it can be built
        // before alertBuilder.create().
        DialogFactory.ProgressListener progressUpdater = (DialogFactory.ProgressListener) (new DialogFactory.PercentProgressUpdater(view));

        AlertDialog alertDialog = alertBuilder.create();
        return new Pair<>(alertDialog, progressUpdater);
    }


    static final class PercentCancelListener implements DialogInterface.OnCancelListener {
        final View.OnClickListener listener;

        PercentCancelListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onCancel(DialogInterface dialogInterface) {
            listener.onClick((View) null);

        }
    }

    static final class PercentCancelClickListener implements View.OnClickListener {
        final View.OnClickListener listener;

        PercentCancelClickListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onClick(View view) {
            listener.onClick(view);

        }
    }

    /**
     * Looks up the progress bar on every call instead of caching it. The view with
     * ViewIds.progressBar must be a MaterialProgressBar, or the cast throws ClassCastException.
     */
    public static final class PercentProgressUpdater implements ProgressListener {
        final View view;

        PercentProgressUpdater(View view) {
            this.view = view;
        }

        @Override
        public void setProgress(int percent) {
            View dialogView = this.view;
            Intrinsics.checkExpressionValueIsNotNull(dialogView, "view");
            ProgressBar progressBar = (MaterialProgressBar) dialogView.findViewById(ViewIds.progressBar);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "view.progressBar");
            // The percent is passed on unchanged, and ProgressBar clamps it to the bar's own
            // minimum and maximum.
            progressBar.setProgress(percent);
        }
    }

    /**
     * Exposes only progress updates, so callers never handle the dialog's view.
     */
    public static interface ProgressListener {
        void setProgress(int percent);
    }

    /**
     * Unlike createUserOfferRateDialog, this dialog is cancelable. Cancelling it resets the rating
     * to 0 instead of calling cancelListener, which runs only from the not-now button.
     */
    public static AlertDialog createRateDialog(Context context, final View.OnClickListener cancelListener,
                                              RatingBar.OnRatingBarChangeListener ratingBarChangeListener) {

        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(cancelListener, "cancelListener");
        Intrinsics.checkParameterIsNotNull(ratingBarChangeListener, "ratingBarChangeListener");

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        final LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_rate_dialog, null);


        alertBuilder.setCancelable(true);
        alertBuilder.setView(view);
        AppCompatRatingBar ratingBar = view.findViewById(R.id.ratingBar);
        // The reset listener holds this layout's rating bar, so after a cancel the same dialog
        // shows a rating of 0 if it is shown again.
        alertBuilder.setOnCancelListener(new DialogFactory.RatingResetCancelListener(ratingBar));
        Button actionNotNow = view.findViewById(R.id.actionNotNow);
        actionNotNow.setOnClickListener(new DialogFactory.RateNotNowClickListener(cancelListener));

        Intrinsics.checkExpressionValueIsNotNull(ratingBar, "ratingBar");
        ratingBar.setOnRatingBarChangeListener(ratingBarChangeListener);
        AlertDialog result = alertBuilder.create();
        Intrinsics.checkExpressionValueIsNotNull(result, "alertBuilder.create()");

        return result;


    }


    static final class RateNotNowClickListener implements View.OnClickListener {
        final View.OnClickListener listener;

        RateNotNowClickListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onClick(View view) {
            listener.onClick(view);

        }
    }

    static final class RatingResetCancelListener implements DialogInterface.OnCancelListener {
        final AppCompatRatingBar ratingBar;

        RatingResetCancelListener(AppCompatRatingBar ratingBar) {
            this.ratingBar = ratingBar;
        }

        @Override
        public final void onCancel(DialogInterface dialogInterface) {
            ratingBar.setRating(0.0F);
        }
    }


    /**
     * Duration 1 is Toast.LENGTH_LONG. Both arguments are checked for null before the toast is
     * built.
     */
    public static void showToast(Context context, String message) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(message, "message");
        Toast.makeText(context, message, 1).show();
    }
}
