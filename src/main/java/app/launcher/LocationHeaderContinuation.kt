/*
 * Connects the location client, then gets a Location from the cached source or a fresh fetch and
 * resolves it to an address on the IO dispatcher. The result is stored in the location cache, and
 * the header fades from the Lottie animation to the address text before finish() is called. A
 * ResolvableApiException cause finishes at once. Any other expected no-location failure plays the
 * same animation but shows the error text. A NoLocationException is passed to the error reporter.
 */
package app.launcher

import android.location.Location
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.weather.location.ExpectedNoLocationException
import dralalio.launcher.weather.location.NoLocationException
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.common.api.ResolvableApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

// Looks up the location, then swaps the loading animation for the place name or an error text.
suspend fun ActionContext.invoke(
    view: View,
    fromCache: Boolean,
    viewModel: WeatherViewModel,
    contextRef: WeakReference<*>, animations: DialogBuilder, showAnimation: Boolean
) {
    (locationClient as LocationClient)
        .connect()
    // requireViewById throws if the inflated view lacks either id, so both views must exist in the
    // layout.
    val animationView = view.requireViewById<LottieAnimationView>(R.id.animation_view)
    val headerTextView = view.requireViewById<TextView>(R.id.header_text_view)
    val location: Location = try {
        if(fromCache) {
            (viewModel.repository as LocationSource).fetchCached(contextRef)
        } else {
            // When the flag is off, no fetch happens and a SwitchCaseException is thrown instead.
            if(BuildFlags.useLocationApi) {
                (viewModel.repository as LocationSource)
                    .fetchLocation()
            } else {
                throw SwitchCaseException(false)
            }
        }
    } catch (exception: ExpectedNoLocationException) {
        // A resolvable cause ends the action at once, without touching the animation or header
        // views.
        if(exception.cause is ResolvableApiException) {
            finish()
            return
        } else {
            val errorMessage: String = context
                .getString(R.string.error_no_location)
            // The timings add up to about 600 + 250 + 300 + 2000 = 3150 ms before finish() when
            // the awaits return at each animation's end; the success path uses the same numbers.
            delay(600L)
            val fadeOutAnimator: ViewPropertyAnimator = animationView
                .animate()
                .alpha(0f)
                .setInterpolator(AnimationInterpolators.fadeOut)
                .setDuration(250L)
            AnimationAwaiter.await(fadeOutAnimator)
            // Hiding and cancelling the animation only after the fade has finished keeps it from
            // vanishing mid-fade.
            animationView.visibility = View.GONE
            animationView.cancelAnimation()
            headerTextView.text = errorMessage
            (animations.controller as TimerCallback).showView(headerTextView, false)
            val fadeInAnimator: ViewPropertyAnimator = headerTextView
                .animate()
                .alpha(1f)
                .setInterpolator(AnimationInterpolators.fadeIn)
                .setDuration(300L)
            AnimationAwaiter.await(fadeInAnimator)
            delay(2000L)
            finish()
            return
        }
    } catch (exception: NoLocationException) {
        // This path reports the error and returns without calling finish() or changing either
        // view.
        val errorMessage: String = context
            .getString(R.string.error_no_location)
        (viewModel.errorReporter as ErrorReporter)
            .report(errorMessage, exception)
        return
    }
    // Address resolution runs on Dispatchers.IO, and execution then resumes in the caller's
    // context, where the views are updated.
    val addressResult: LocationResult = withContext(Dispatchers.IO, LocationResolveTask(viewModel, location))
    (viewModel.locationCache as LocationCacheImpl)
        .store(addressResult, showAnimation)
    val address = addressResult.address
    val formattedAddress: String? = if (address != null) AddressFormatter.format(address) else null
    // The display name is used when there is no address or when the formatter returns null.
    val addressText: String = formattedAddress ?: addressResult.displayName()
    delay(600L)
    val fadeOutAnimator: ViewPropertyAnimator = animationView
        .animate()
        .alpha(0f)
        .setInterpolator(AnimationInterpolators.fadeOut)
        .setDuration(250L)
    AnimationAwaiter.await(fadeOutAnimator)
    animationView.visibility = View.GONE
    animationView.cancelAnimation()
    headerTextView.text = addressText
    (animations.controller as TimerCallback).showView(headerTextView, true)
    val fadeInAnimator: ViewPropertyAnimator = headerTextView
        .animate()
        .alpha(1f)
        .setInterpolator(AnimationInterpolators.fadeIn)
        .setDuration(300L)
    AnimationAwaiter.await(fadeInAnimator)
    delay(2000L)
    finish()
}
