/*
 * Runs a first-start onboarding dialog: the constructor looks up its views, fades in a tinted
 * background, plays the Lottie logo and builds the legal text with tappable links. showButtons
 * then reveals the slogan, legal text and positive button in a staggered sequence. A tap on that
 * button sets hasAcceptedTerms on the DialogState before calling onGetStarted, which sends a
 * DialogEvent and posts a DialogRunnable. On tablets the first tap instead runs runIntroAnimation,
 * which swaps the video surface for a still image and calls showButtons again. Stage changes go
 * through setStage, which keeps one runStage coroutine alive at a time; onDestroy unregisters from
 * HomeActivity and requires the terms to have been accepted.
 */
package app.launcher

import android.app.Activity
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.media3.exoplayer.dash.DashMediaSource
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class FirstStartDialog(
    owner: DialogOwner,
    state: DialogState,
    dialogHost: DialogHost,
    termsStore: TermsOfServiceStore,
    val onFinished: AppConfig,
    val dialogParams: DialogParams,
    val onTermsClicked: Account,
    val onPrivacyClicked: History,
    val notifyListeners: EventChannel,
    val migrateAcceptedVersion: Navigator,
    dataSourceFactory: MediaSourceProvider,
    onShowFinished: VideoCallbacks
) : BaseOnboardingDialog(owner, state, dialogHost) {
    override val layoutId = R.layout.first_start_dialog
    /**
     * Converts 20 dp to pixels; on a screen with density 2.0 this is 40 px of slide for the
     * staggered fade-ins.
     */
    val logoSlideDistance = context.resources.displayMetrics.density * 20f
    /**
     * 10 dp in pixels, used negated as the slide offset when the logo leaves and the fallback
     * image arrives.
     */
    val buttonSlideDistance = context.resources.displayMetrics.density * 10f
    var termsAccepted = false
    /**
     * Property initializers run in declaration order, so rootView must be set before every
     * findViewById field below it.
     */
    val rootView = super.createRootView()
    val logoView: LottieAnimationView = rootView.findViewById(R.id.logo)
    val videoSurface: SurfaceView = rootView.findViewById(R.id.surface_view)
    val videoContainer: ViewGroup = rootView.findViewById(R.id.video_container)
    val fallbackImage: ImageView = rootView.findViewById(R.id.video_fallback_image)
    val progressBar: ProgressBar = rootView.findViewById(R.id.progress_bar)
    val termsContainer: View = rootView.findViewById(R.id.terms_container)
    val fadeOutOverlay: View = rootView.findViewById(R.id.fade_out_overlay)
    /**
     * Inflated without attaching; init adds it to the container at index 0 so it draws beneath the
     * dialog content.
     */
    val backgroundView = inflater.inflate(R.layout.first_start_background, container, false)
    val positiveButton: TextView = rootView.findViewById(R.id.button_positive)
    val negativeButton: TextView = rootView.findViewById(R.id.button_negative)
    val videoCaption: TextView = rootView.findViewById(R.id.video_caption)
    val sloganView: TextView = rootView.findViewById(R.id.slogan)
    val legalTextView: TextView = rootView.findViewById(R.id.legal_text)
    val homeActivity = owner as HomeActivity
    val animationFactory: AnimationFactory = effects.create(1, EffectBuilder(21))
    val videoController: VideoController
    private var stage: Int
    lateinit var dialogState: DialogStateHolder
    /**
     * Holds the running runStage coroutine so setStage can cancel it before starting the next one.
     */
    var stageJob: Job? = null

    init {
        videoController = VideoController(DashMediaSource.Factory(dataSourceFactory.dataSourceFactory), videoSurface,
            (owner as ActivityContext).controller, scope, ClickListener(this, 0),
            onShowFinished.videoSource, onShowFinished.migrateAcceptedVersion, onShowFinished.dataSourceFactory)
        stage = 1
        dialogState = DialogStateHolder.showBackgroundState
        ViewCompat.setBackgroundTintList(backgroundView, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.first_start_background)))
        backgroundView.alpha = 0f
        videoSurface.visibility = View.INVISIBLE
        rootView.visibility = View.INVISIBLE
        // Index 0 keeps the background behind the dialog's own views.
        container.addView(backgroundView, 0)
        state.events.observe(owner, ObserverAdapter(2, ClickListener(this, 1)))
        homeActivity.changeObserver.addObserver(this)
        homeActivity.hasStartedFlow = true
        homeActivity.updateChangeObserver()
        // Launched rather than called, so init returns at once while the background fades in.
        scope.launch { showBackground() }
        // When RoomBuilderFactory.isAccepted(onFinished) is false, TermsInfo builds the link text;
        // otherwise the two link spans are placed by hand over the v2 text.
        val builder = if (!RoomBuilderFactory.isAccepted(onFinished)) {
            TermsInfo.getLinkText(context, termsStore.onboardingVersion, context.getString(R.string.terms_positive), ClickCounter(1))
        } else {
            val ctx = context
            val version = termsStore.onboardingVersion
            val cc = ClickCounter(1)
            // Both spans share one ClickCounter and differ only in the last argument: 0 for the
            // privacy policy range, 1 for the terms range.
            val listener = ClickLinkSpan(LinkClickAction(ctx, version, cc, 0))
            val termsListener = ClickLinkSpan(LinkClickAction(ctx, version, cc, 1))
            val privacy = ctx.getString(R.string.terms_privacy_policy)
            val terms = ctx.getString(R.string.terms_terms_of_service)
            val fullText = ctx.getString(R.string.terms_text_v2, privacy, terms)
            // terms_text_v2 must contain both link strings verbatim; indexOf otherwise returns -1
            // and setSpan rejects the negative range.
            val tStart = fullText.indexOf(terms)
            val pStart = fullText.indexOf(privacy)
            SpannableStringBuilder(fullText).apply {
                // Text inserted at the start of a link joins it, text inserted at its end does not.
                setSpan(listener, pStart, pStart + privacy.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(termsListener, tStart, tStart + terms.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        // Without a link movement method, taps on the spans in the TextView are not passed to
        // them.
        legalTextView.movementMethod = LinkMovementMethod.getInstance()
        legalTextView.setText(builder, TextView.BufferType.SPANNABLE)
        // Button label and slogan follow the same acceptance check that chose the legal text
        // above.
        positiveButton.text = context.getString(if (RoomBuilderFactory.isAccepted(onFinished)) R.string.button_get_started else R.string.terms_positive)
        sloganView.text = context.getString(if (RoomBuilderFactory.isAccepted(onFinished)) R.string.introduction_message_v2 else R.string.introduction_message)
    }

    /**
     * Suspends until the logo animation finishes: 300 ms pause, 1 s background fade, then the logo
     * plays with effects fired at set progress points.
     */
    private suspend fun showBackground() {
        // Skip the initial pause when animations are turned off
        if (ViewSlide.animationScale != 0f) delay(300L)
        backgroundView.animate().alpha(1f).setInterpolator(AnimationInterpolators.linear).setDuration(1000L).withLayer().await()
        rootView.visibility = View.VISIBLE
        val firstEffect = effects.create(3, EffectBuilder(22))
        val secondEffect = effects.create(3, EffectBuilder(23))
        // The keyframe listener fires firstEffect once the logo reaches 56% progress and
        // secondEffect at 65%.
        val args = arrayOf(
            KeyframeStop(0.56f, firstEffect),
            KeyframeStop(0.65f, secondEffect)
        )
        val slide = AnimationHolder()
        val keyframeListener = KeyframeListener(slide, args, this, 2)
        logoView.addAnimatorUpdateListener(keyframeListener)
        logoView.playAnimation()
        val drawable = logoView.drawable
        // Waiting happens only for a LottieDrawable with animations enabled; otherwise the
        // function returns as soon as playback is requested.
        if (drawable is LottieDrawable && drawable.animationsEnabled(logoView.context)) {
            // A visible drawable that is not animating is logged and not waited on, so the
            // coroutine cannot hang on an end event that never comes.
            if (!drawable.isAnimating && drawable.isVisible) {
                logError(IllegalStateException("Animation must be started before calling waitForCompletion to ensure it completes."))
            } else {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val endListener = AnimationEndListener(logoView, continuation, 0)
                    logoView.addAnimatorListener(endListener)
                    // If the waiting coroutine is cancelled, CompletionHandler is run with the
                    // logo view and the end listener.
                    continuation.invokeOnCancellation(CompletionHandler(1, logoView, endListener))
                }
            }
        }
    }

    private suspend fun runIntroAnimation() {
        val overlay = fadeOutOverlay
        val surface = videoSurface
        videoContainer.visibility = View.VISIBLE
        videoController.player.apply {
            // Stopping and clearing playWhenReady keeps the player from resuming behind the still
            // image.
            stop()
            playWhenReady = false
        }
        if (logoView.visibility == View.VISIBLE) hideLogo()
        if (surface.visibility == View.VISIBLE) {
            overlay.animate().alpha(1f).setInterpolator(Easings.linear).setDuration(800L).await()
            surface.visibility = View.GONE
            // Reset to transparent only after the surface is gone, so the overlay covers nothing
            // once the image shows.
            overlay.alpha = 0f
        }
        videoCaption.alpha = 0f
        val image = fallbackImage
        image.setImageDrawable(image.context.getDrawable(R.drawable.onboarding_fallback_image))
        image.alpha = 0f
        image.visibility = View.VISIBLE
        // Awaited so the buttons appear only after the image has finished sliding in.
        ViewSlide.fadeIn(0f, -buttonSlideDistance, 10, image, false).await()
        showButtons()
    }

    suspend fun hideLogo() {
        val logo: View = logoView
        ViewSlide.fadeOut(logo, 0f, -buttonSlideDistance, 10).setDuration(300L).await()
        logo.visibility = View.GONE
    }

    suspend fun showButtons() {
        val legalText = legalTextView
        val button = positiveButton
        termsAccepted = true
        // Local to each showButtons call, so a repeat call installs a fresh listener whose first
        // tap is accepted again.
        var clicked = false
        termsContainer.visibility = View.VISIBLE
        button.visibility = View.INVISIBLE
        legalText.visibility = View.INVISIBLE
        // These fades are not awaited; the 50 ms delays give the slogan, legal text and button a
        // staggered start.
        ViewSlide.fadeIn(0f, logoSlideDistance, 2, sloganView, false)
        delay(50L)
        legalText.visibility = View.VISIBLE
        ViewSlide.fadeIn(0f, logoSlideDistance, 2, legalText, false)
        delay(50L)
        button.visibility = View.VISIBLE
        ViewSlide.fadeIn(0f, logoSlideDistance, 2, button, false)
        ButtonStyler.style(button, effects)
        button.setOnClickListener {
            if (!clicked) {
                clicked = true
                // Tapping the button is the acceptance of the terms shown above it.
                (state as DialogState).hasAcceptedTerms = true
                onGetStarted()
            }
        }
        negativeButton.setOnClickListener(NegativeClick(5, this))
    }

    fun onGetStarted() {
        // Throws IllegalStateException unless acceptance was recorded; the positive-button
        // listener sets it just before calling here.
        check((state as DialogState).hasAcceptedTerms)
        // On a tablet the first tap runs the intro animation (the still image and the buttons
        // again) instead of sending the event and posting the close runnable; once that image
        // shows, a tap sends it.
        if (DeviceCheck.isTablet() && fallbackImage.visibility != View.VISIBLE) {
            scope.launch { runIntroAnimation() }
            return
        }
        val params = dialogParams
        val event = DialogEvent(params.id, params.name, params.type, params.value, params.extras)
        notifyListeners.send(event)
        // Posting defers the close until the current click handling has returned.
        container.handler.post(DialogRunnable(this, 0))
    }

    fun setStage(stage: Int) {
        this.stage = stage
        // Cancelling first means at most one runStage coroutine from this method runs at a time.
        stageJob?.cancel()
        stageJob = scope.launch { runStage(this@FirstStartDialog, stage) }
    }

    override fun onGlobalLayout() {
        super.onGlobalLayout()
        // Legal text that wraps past two lines is shrunk to the tertiary size, given in pixels.
        // Each layout pass restarts stage 2.
        if (legalTextView.lineCount > 2) legalTextView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, TextSizes.dimen(context, R.dimen.tertiary_text_size))
        setStage(2)
    }

    override fun onDestroy() {
        super.onDestroy()
        homeActivity.changeObserver.removeObserver(this)
        homeActivity.hasStartedFlow = false
        homeActivity.updateChangeObserver()
        val activity: Activity = owner as BaseActivity
        // When the activity itself is gone, the method returns before the acceptance check, so
        // tearing down with the activity never throws.
        if (activity.isDestroyed) return
        check((state as DialogState).hasAcceptedTerms) { "Tried to destroy first start dialog before accepting terms" }
        // Started in appScope and not through setStage, so stage and stageJob are left untouched.
        appScope.launch { runStage(this@FirstStartDialog, 2) }
    }

    companion object
}
