/*
 * Shows the signed-in user's profile and lets them edit their name and user type, open country
 * selection, save, or exit. User actions are pushed into relays and handed out as debounced
 * observables through the ProfileView overrides. The presenter built in createPresenter sends back
 * ProfileViewState values through render. render then shows either the loader, the error handling
 * or the filled form. Dependencies are injected in onCreate, and the dialogs and listeners are
 * built in onViewCreated, so the view-related members work only after that point.
 */
package ru.norletec.presentation.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.core.ReactiveSources
import app.domain.solve.CurrentUserRequestSource
import app.domain.solve.CurrentUserSource
import app.core.entity.UserData
import app.model.UserUpdateModel
import app.repository.TokenRepository
import com.jakewharton.rxrelay2.PublishRelay
import toothpick.Toothpick
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_profile.*
import kotlinx.android.synthetic.main.layout_change_country_confirm_dialog.view.*
import kotlinx.android.synthetic.main.layout_user_type_dialog.view.*
import timber.log.Timber
import ru.norletec.R
import ru.norletec.presentation.analytics.AnalyticsLogger
import ru.norletec.presentation.base.BaseFragment
import ru.norletec.presentation.base.CountryChooseScreen
import ru.norletec.presentation.base.RegistrationScreen
import ru.norletec.presentation.util.setVisible
import ru.norletec.presentation.widget.DialogFactory
import java.util.concurrent.TimeUnit

class  ProfileFragment : BaseFragment<ProfileView, ProfilePresenter>(),
    ProfileView {
    companion object {
        fun create(): Fragment {
            return ProfileFragment()
        }
    }

    /**
     * Set by Toothpick.inject in onCreate; reading any of these lateinit fields earlier throws,
     * and createPresenter reads them all.
     */
    lateinit var schedulerProvider: ReactiveSources
    lateinit var tokenRepository: TokenRepository
    lateinit var getUserDataInteractor: CurrentUserSource
    lateinit var updateUserDataInteractor: CurrentUserRequestSource
    lateinit var eventSender: AnalyticsLogger

    /**
     * Last state passed to render; onBusEvent uses it to decide whether a retry is needed.
     */
    private var viewState: ProfileViewState? = null
    /**
     * The three dialogs are created in onViewCreated; until then they are null and every ?. call
     * on them does nothing.
     */
    private var errorDialog: AlertDialog? = null
    private var userTypeDialog: AlertDialog? = null
    private var languageDialog: AlertDialog? = null

    /**
     * Loaded from resources in onViewCreated; setUserType indexes into it, so the dialog's 0–3
     * indices must match this array's order.
     */
    private lateinit var userTypes: Array<String>

    /**
     * PublishRelay keeps nothing, so values accepted before anyone subscribes are dropped; relays
     * also never emit errors or completion.
     */
    private val userUpdateRelay: PublishRelay<UserUpdateModel> = PublishRelay.create<UserUpdateModel>()
    private val exitRelay: PublishRelay<Unit> = PublishRelay.create<Unit>()
    private val retryRelay: PublishRelay<Unit> = PublishRelay.create<Unit>()

    private fun hideKeyboard() {
        val view = activity?.currentFocus

        view?.let { v ->
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * Retries only when the last rendered state carried an error: the error dialog is closed
     * first, then a retry signal is emitted, which retryIntent debounces.
     */
    override fun onBusEvent() {
        super.onBusEvent()
        if (viewState != null && viewState?.error != null) {
           errorDialog?.dismiss()
            retryRelay.accept(Unit)
        }
    }

    override fun showNoConnection() {
        setVisible(scrollContent, false)
        setVisible(loadingHorizontalLayout, false)
        setVisible(loadingCircularLayout, false)
        // A dialog cannot be attached to a finishing activity's window, so it is skipped in that
        // case.
        if (!requireActivity().isFinishing) {
            errorDialog?.show()
        }
    }

    override val logTag: String get() {
        return ProfileFragment::class.java.simpleName
    }

    fun showCircularLoader() {
        setVisible(scrollContent, false)
        setVisible(loadingHorizontalLayout, false)
        setVisible(loadingCircularLayout, true)
    }

    override fun onCreate(savedBundle: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are already set when the
        // base class's onCreate runs.
        Toothpick.inject(this, Toothpick.openScope("application scope"))
        super.onCreate(savedBundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onResume() {
        super.onResume()
        eventSender.trackScreen(requireActivity(), "screen_profile")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button only dismisses the dialog; any retry arrives through onBusEvent.
        errorDialog = DialogFactory.createConnectionErrorDialog(
            requireActivity(), true, View.OnClickListener { _ ->
                errorDialog?.dismiss()
            }, getString(R.string.ok))

        // Lets links inside the privacy policy text respond to taps.
        privacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        userTypes = resources.getStringArray(R.array.user_types)

        val languageBuilder = AlertDialog.Builder(requireContext())
        val languageDialogLayout = LayoutInflater
            .from(context)
            .inflate(R.layout.layout_change_country_confirm_dialog, null)
        languageBuilder.setCancelable(true)
        languageBuilder.setView(languageDialogLayout)

        // The dialog is dismissed before navigating so it does not stay attached to the leaving
        // screen.
        languageDialogLayout.actionOk.setOnClickListener {
            languageDialog?.dismiss()
            router.navigateTo(CountryChooseScreen())
        }
        languageDialogLayout.actionCancel.setOnClickListener { languageDialog?.dismiss() }
        languageDialog = languageBuilder.create()

        val userTypeBuilder = AlertDialog.Builder(requireContext())
        val userTypeDialogLayout = LayoutInflater
            .from(context)
            .inflate(R.layout.layout_user_type_dialog, null)
        userTypeBuilder.setCancelable(true)
        userTypeBuilder.setView(userTypeDialogLayout)
        // Each option passes its index into userTypes; the index is also kept as iamEdit's tag for
        // saving.
        userTypeDialogLayout.pupilChoose.setOnClickListener { setUserType(0) }
        userTypeDialogLayout.studentChoose.setOnClickListener { setUserType(1) }
        userTypeDialogLayout.parentChoose.setOnClickListener { setUserType(2) }
        userTypeDialogLayout.teacherChoose.setOnClickListener { setUserType(3) }
        userTypeDialog = userTypeBuilder.create()

        iamEdit.setOnClickListener {
            userTypeDialog?.show()
        }

        languageEdit.setOnClickListener {
            languageDialog?.show()
        }

        // The menu resource is taken from the theme attribute; getResourceId returns the 0 default
        // if the theme lacks it.
        val styledAttributes =
            requireActivity().theme.obtainStyledAttributes(intArrayOf(R.attr.profile_menu))
        val menu = styledAttributes.getResourceId(0, 0)
        // recycle must follow the read, since the TypedArray cannot be used afterwards.
        styledAttributes.recycle()

        toolbar.inflateMenu(menu)
        toolbar.setOnMenuItemClickListener { menuItem ->
            hideKeyboard()
            when (menuItem.itemId) {
                R.id.save -> {
                    eventSender.logEvent("profile_refresh")
                    // The tag of iamEdit holds the index of the selected user type
                    userUpdateRelay.accept(
                        UserUpdateModel(
                            fullNameEdit.text.toString(),
                            iamEdit.tag as Int
                        )
                    )
                }
                R.id.exit -> {
                    eventSender.logEvent("profile_exit")
                    // The horizontal loader is shown at once; later rendered states decide when it
                    // hides.
                    setVisible(loadingHorizontalLayout, true)
                    exitRelay.accept(Unit)
                }
            }
            // Returning true marks every menu click as handled.
            true
        }

        telegramGroupButton.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.telegram_group_link)))
            startActivity(browserIntent)
        }
    }

    /**
     * Only the last model after one second without new saves is emitted. For example, taps at 0 s
     * and 0.5 s yield one model at about 1.5 s. By default debounce emits on the computation
     * scheduler.
     */
    override fun userDataState(): Observable<UserUpdateModel> =
        userUpdateRelay.debounce(1, TimeUnit.SECONDS)

    /**
     * Writes both the visible label and the tag read on save, then dismisses the dialog;
     * fillUserData also calls this when the dialog is not showing.
     */
    private fun setUserType(userType: Int) {
        iamEdit.setText(userTypes[userType])
        iamEdit.tag = userType
        userTypeDialog?.dismiss()
    }

    /**
     * Emits a single Unit immediately and completes, triggering the initial load once.
     */
    override fun firstLoadIntent(): Observable<Unit> =
        Observable.just(Unit)

    /**
     * Loading wins over error, and error wins over content. For example, a state with isLoading
     * true and an error set shows only the circular loader.
     */
    override fun render(viewState: ProfileViewState) {
        this.viewState = viewState
        Timber.tag(logTag).d(viewState.toString())

        if (viewState.isLoading) {
            showCircularLoader()
        } else if (viewState.error != null) {
            handleError(viewState.error)
        } else {
            renderState(viewState)
        }
    }

    /**
     * Logout navigates away and skips all other fields; while an update is loading it returns
     * early, leaving the current content as it is.
     */
    private fun renderState(viewState: ProfileViewState) {
        if (viewState.isLogout) {
            router.navigateTo(RegistrationScreen())
        } else {
            if (viewState.isUserUpdateLoading) {
                setVisible(loadingHorizontalLayout, true)
                return
            }

            if (viewState.isUserUpdateComplete) {
                showMessage(getString(R.string.user_info_update_message))
            }

            if (viewState.userUpdateError != null) {
                // Exception subtypes get the update-failed message; any other throwable gets the
                // generic message and is logged.
                if (viewState.userUpdateError is Exception) {
                    showMessage(getString(R.string.user_info_update_error))
                } else {
                    showOopsMessage()
                    logError(viewState.userUpdateError)
                }
            }

            // After a failed update the fields are not refilled, so the user's unsaved edits stay
            // on screen.
            if (viewState.userData != null &&
                viewState.userUpdateError == null
            ) {
                fillUserData(viewState.userData)
            }

            setVisible(loadingHorizontalLayout, false)
            setVisible(loadingCircularLayout, false)
            setVisible(scrollContent, true)
        }
    }

    /**
     * userData.userType is used directly as an index into userTypes through setUserType.
     */
    private fun fillUserData(userData: UserData) {
        fullNameEdit.setText(userData.fullName)
        setUserType(userData.userType)
        languageEdit.setText(userData.language)
    }

    override fun showHttpError(code: Int, body: String) {
        // A 401 sends the user to registration; any other code shows the generic message and
        // ignores the body.
        if (code == 401) {
            router.navigateTo(RegistrationScreen())
        } else {
            showOopsMessage()
        }
    }

    /**
     * Several bus events within one second produce a single retry.
     */
    override fun retryIntent(): Observable<Unit> =
        retryRelay.debounce(1, TimeUnit.SECONDS)

    /**
     * Repeated exit taps within one second collapse into one exit request.
     */
    override fun exitIntent(): Observable<Unit> =
        exitRelay.debounce(1, TimeUnit.SECONDS)

    /**
     * Uses the injected fields, so this must run after onCreate's injection.
     */
    override fun createPresenter(): ProfilePresenter {
        return ProfilePresenter(
            schedulerProvider,
            getUserDataInteractor,
            updateUserDataInteractor,
            tokenRepository
        )
    }
}
