/*
 * Runs a first-start onboarding screen inside HomeActivity. onViewCreated binds the views, builds
 * a VideoController, registers the fragment with the activity and as a global layout listener on
 * startLayout, and builds the legal text with two clickable spans. The first layout pass may
 * shrink the legal text and then calls setStep(2), which cancels any pending step job and launches
 * a StepTransition in the view lifecycle scope. The suspend helpers playLogoSequence,
 * playIntroSequence, hideLogo and showButtons await each animation before the next starts.
 * launchIfReady either launches an OnboardingJob or saves the onboarding settings and starts
 * HomeExitAnimation, and onDestroyView undoes the activity and layout registrations.
 */
package app.launcher

import android.animation.ArgbEvaluator as ColorEvaluator
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.dash.DashMediaSource
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * Implementing OnGlobalLayoutListener lets the fragment register itself on startLayout's
 * ViewTreeObserver and remove itself again by identity.
 */
class FirstStartFragment : Fragment(R.layout.first_start_fragment), ViewTreeObserver.OnGlobalLayoutListener {
    lateinit var negativeButton: TextView
    lateinit var logoView: LottieAnimationView
    lateinit var termsContainer: View
    lateinit var startLayout: View
    lateinit var positiveButton: TextView
    lateinit var progressBar: ProgressBar
    lateinit var videoContainer: ViewGroup
    lateinit var videoSurface: SurfaceView
    lateinit var fadeOverlay: View
    lateinit var videoFallbackImage: ImageView
    lateinit var videoCaption: TextView
    /**
     * Assigned to viewLifecycleOwner.lifecycleScope in onViewCreated, so setStep or launchIfReady
     * called before that throws UninitializedPropertyAccessException.
     */
    lateinit var scope: CoroutineScope

    lateinit var backgroundView: View
    lateinit var sloganText: TextView
    lateinit var legalText: TextView

    /**
     * Set to true when showButtons starts its staggered entrance.
     */
    var isAnimating = false
    /**
     * Starts at 1 and holds the step most recently passed to setStep, even if that step's
     * transition was later cancelled.
     */
    var currentStep: Int = 1

    // Controllers
    lateinit var videoController: VideoController

    // Onboarding state
    val viewModel: FirstStartViewModel = get()
    /**
     * Read once while the fragment is constructed; checkNotNull throws IllegalStateException if
     * the view model's flow holds null at that moment.
     */
    val onboardingState: OnboardingState = checkNotNull(viewModel.stateFlow.value)

    // Injected dependencies
    val linkHandler: LinkHandler by inject()
    /**
     * These Lazy handles resolve their Koin instance only on the first read of value.
     */
    val lazyOnboarding: Lazy<OnboardingDefaults> = inject()
    val stepState: Lazy<StepState> = inject()
    val deviceState: Lazy<DeviceState> = inject()
    val onboardingRepository: Lazy<OnboardingRepository> = inject()
    val metricsState: Lazy<MetricsState> = inject()
    val themeColors: ThemeColors by inject()
    val playerConfig: PlayerConfig by inject()
    val videoConfig: VideoConfig by inject()

    // State management
    val stateFlow = StateFlowHolder(FirstStartStateFactory(19, this))
    /**
     * Keeps the latest step transition so the next setStep can cancel it before starting another.
     */
    var pendingJob: Job? = null

    var navigationState: NavigationState = NavigationState.Initial

    override fun onDestroyView() {
        // Undone with the view that onViewCreated registered.
        (requireActivity() as HomeActivity).fragmentListeners.remove(this)
        val activity = requireActivity() as HomeActivity
        activity.isFirstStartShown = false
        activity.refreshWindowState()
        // Removes the listener as well, in case the view is destroyed before the first layout pass
        // reaches onGlobalLayout.
        startLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.onDestroyView()
    }

    override fun onGlobalLayout() {
        // Removed before anything else so the handler runs once; left registered, every later
        // layout pass would call setStep(2) again and restart the transition.
        startLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // Check if legal text needs smaller font (more than 2 lines)
        val hasMoreThanTwoLines = legalText.lineCount > 2

        // Adjust text size if needed
        if (hasMoreThanTwoLines) {
            legalText.let { text ->
                val fontSize = dimensionPx(text.context, R.dimen.tertiary_text_size)
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
            }
        }

        // Move on to step 2
        setStep(2)
    }

    suspend fun hideLogo() {
        val density = requireContext().resources.displayMetrics.density
        // The offset is 10 dp converted to pixels, e.g. density 2.0 gives toY = -20 px, moving the
        // logo upward.
        logoView.translateOut(toY = -(10f * density))
            .setDuration(300L).await()
        logoView.visibility = View.GONE
    }

    fun launchIfReady() {
        // Throws IllegalStateException when the onboarding state is not ready.
        check(onboardingState.ready)
        if (OnboardingMode.isEnabled()) {
            lifecycleScope.launch(block = OnboardingJob(3, null, this))
            return
        }
        onboardingRepository.value.let { repository ->
            val settings = lazyOnboarding.value.let {
                // Copies the six components of the injected defaults into the settings object that
                // the repository stores.
                OnboardingSettings(it.first, it.second, it.third, it.fourth, it.fifth, it.sixth)
            }
            repository.save(settings)
        }
        // The settings are saved even when the fragment is detached; only the exit animation is
        // skipped, since requireContext would throw.
        if (!isAdded) return
        val context = requireContext()
        // The context is captured before launching, so the coroutine never calls requireContext
        // itself.
        scope.launch { HomeExitAnimation(context) }
    }

    suspend fun playIntroSequence() {
        videoContainer.visibility = View.VISIBLE
        videoController.translationOffset.let {
            it.reset()
            it.start(1, false)
        }

        if (logoView.visibility == View.VISIBLE) {
            hideLogo()
        }

        // Fade the video out behind the overlay if it is showing
        if (videoSurface.visibility == View.VISIBLE) {
            // The overlay fades to opaque over 800 ms to cover the video; afterwards the surface
            // is hidden and the overlay reset to transparent so it does not hide the content shown
            // next.
            fadeOverlay.animate().alpha(1f)
                .setInterpolator(Easing.standard)
                .setDuration(800L)
                .await()

            videoSurface.visibility = View.GONE
            fadeOverlay.alpha = 0f
        }

        videoCaption.alpha = 0f

        videoFallbackImage.let { imageView ->
            imageView.setImageDrawable(
                imageView.context.getDrawable(
                    R.drawable.onboarding_fallback_image
                )
            )
            // The fallback image becomes visible at alpha 0, so it starts transparent when its
            // translation begins.
            imageView.alpha = 0f
            imageView.visibility = View.VISIBLE
        }

        val density = requireContext().resources.displayMetrics.density
        videoFallbackImage.translate(toY = -(10f * density)).await()

        showButtons()
    }

    suspend fun showButtons() {
        val density = requireContext().resources.displayMetrics.density
        // Example: at density 3.0 every element is moved to a 60 px offset.
        val targetTranslationY = 20f * density // The final position offset
        isAnimating = true
        val clickGuard = ClickGuard()

        termsContainer.visibility = View.VISIBLE

        // INVISIBLE rather than GONE keeps their layout space, so revealing them in turn does not
        // shift the slogan.
        positiveButton.visibility = View.INVISIBLE
        legalText.visibility = View.INVISIBLE

        // --- Slogan ---
        sloganText.translate(toY = targetTranslationY, startImmediately = false)
        // The 50 ms pauses stagger the slogan, the legal text and the button instead of moving
        // them together.
        delay(50L)

        // --- Legal text ---
        legalText.visibility = View.VISIBLE
        legalText.translate(toY = targetTranslationY, startImmediately = false)
        delay(50L)

        // --- Positive button ---
        positiveButton.visibility = View.VISIBLE
        positiveButton.translate(toY = targetTranslationY, startImmediately = false)
        applyButtonTheme(positiveButton, themeColors)

        // --- Click listeners ----
        positiveButton.setOnClickListener(PositiveClickListener(4, clickGuard, this))
        negativeButton.setOnClickListener(NegativeClickListener(5, this))
    }

    suspend fun playLogoSequence() {
        // Skip the pause when system animations are turned off
        if (AnimationSettings.durationScale != 0f) {
            delay(300L)
        }
        backgroundView.animate().alpha(1f)
            .setInterpolator(Interpolators.emphasized)
            .setDuration(1000L)
            .withLayer()
            .await()

        startLayout.visibility = View.VISIBLE

        // Keyframes at fractions 0.56 and 0.65 of the logo animation carry two theme colors;
        // LogoColorUpdater receives them with an ArgbEvaluator on every animation frame.
        val kf1 = Keyframe(0.56f, themeColors.resolveColor(3, ColorSelector(22)))
        val kf2 = Keyframe(0.65f, themeColors.resolveColor(3, ColorSelector(23)))
        val keyframes = arrayOf(kf1, kf2)
        val evaluator = ColorEvaluator()
        logoView.addAnimatorUpdateListener(LogoColorUpdater(evaluator, keyframes, this, 2))

        logoView.playAnimation()
        // Suspends until the logo animation finishes, so code awaiting this method runs only after
        // it.
        logoView.waitForCompletion()
    }

    fun setStep(step: Int) {
        currentStep = step
        // Cancelling first ensures that at most one transition launched here is still running.
        pendingJob?.cancel()
        pendingJob = scope.launch(block = StepTransition(step, null, this))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val context = view.context
        scope = viewLifecycleOwner.lifecycleScope

        // Initialize views
        startLayout = view.findViewById(R.id.first_start_layout)
        backgroundView = view.findViewById(R.id.first_start_background)
        logoView = view.findViewById(R.id.logo)
        videoSurface = view.findViewById(R.id.surface_view)
        videoContainer = view.findViewById(R.id.video_container)
        videoFallbackImage = view.findViewById(R.id.video_fallback_image)
        progressBar = view.findViewById(R.id.progress_bar)
        termsContainer = view.findViewById(R.id.terms_container)
        fadeOverlay = view.findViewById(R.id.fade_out_overlay)
        positiveButton = view.findViewById(R.id.button_positive)
        negativeButton = view.findViewById(R.id.button_negative)
        videoCaption = view.findViewById(R.id.video_caption)
        sloganText = view.findViewById(R.id.slogan)
        legalText = view.findViewById(R.id.legal_text)

        // Setup insets
        ViewCompat.setOnApplyWindowInsetsListener(startLayout, InsetsHandler(29, this))

        // The first layout pass after this triggers onGlobalLayout, which moves to step 2.
        startLayout.viewTreeObserver.addOnGlobalLayoutListener(this)

        val config = videoConfig
        val mediaSourceFactory = DashMediaSource.Factory(playerConfig.dataSourceFactory)

        // Setup video controller
        videoController = VideoController(
            mediaSourceFactory,
            videoSurface,
            viewLifecycleOwner.lifecycle,
            scope,
            PlayerCallback(24, this),
            config.initialHeightRatio,
            config.initialPositionRatio,
            config.maxHeightRatio
        )

        // Setup UI
        videoSurface.visibility = View.INVISIBLE
        // startLayout stays hidden until playLogoSequence makes it visible after the background
        // fade.
        startLayout.visibility = View.INVISIBLE

        (requireActivity() as HomeActivity).fragmentListeners.add(this)
        val activity = requireActivity() as HomeActivity
        activity.isFirstStartShown = true
        activity.refreshWindowState()

        // Collected in the view lifecycle scope, so collection ends when the view is destroyed.
        videoController.videoState.onEach(VideoStateCollector(this, null, 27)).launchIn(scope)

        // Setup link spans
        val browser = linkHandler.browser
        val intentOptions = LinkIntentOptions(1)
        val privacySpan = ActionSpan(LegalLinkAction(context, browser, intentOptions, 0))
        val termsSpan = ActionSpan(LegalLinkAction(context, browser, intentOptions, 1))

        val privacyPolicy = context.getString(R.string.terms_privacy_policy)
        val termsOfService = context.getString(R.string.terms_terms_of_service)
        val termsText = context.getString(
            R.string.terms_text_v2,
            privacyPolicy,
            termsOfService
        )
        // Offsets are searched in the formatted string, so they follow wherever the string
        // resource places each name; indexOf returns -1 for a missing name, and setSpan then
        // throws for the negative start.
        val termsStart = termsText.indexOf(termsOfService)
        val privacyStart = termsText.indexOf(privacyPolicy)

        val legalTextString = SpannableStringBuilder(termsText)
        val privacyEnd = privacyStart + privacyPolicy.length
        // Example: privacyStart 10 with a 14-character name gives privacyEnd 24;
        // INCLUSIVE_EXCLUSIVE lets text inserted at the start join the span but not text inserted
        // at the end.
        legalTextString.setSpan(privacySpan, privacyStart, privacyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val termsEnd = termsStart + termsOfService.length
        legalTextString.setSpan(termsSpan, termsStart, termsEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        legalText.let {
            // Without LinkMovementMethod, taps on the ActionSpans would not reach them.
            it.movementMethod = LinkMovementMethod.getInstance()
            // SPANNABLE keeps the text as a spannable buffer so the span objects set above stay
            // attached.
            it.setText(legalTextString, TextView.BufferType.SPANNABLE)
        }

        positiveButton.text = context.getString(R.string.button_get_started)
        sloganText.text = context.getString(R.string.introduction_message_v2)
    }

    companion object
}
