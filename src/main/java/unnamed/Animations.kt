package unnamed

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * How a Lottie animation of the app plays: once from start to finish, for ever, or held on its last
 * frame (the state a played success mark is left in, so that it does not play again).
 */
enum class AnimationIterations(val iterations: Int) {
    START_TO_FINISHED(1),
    INFINITE(LottieConstants.IterateForever),
    FINISHED(1),
}

/** The state a panel keeps its animation's play in (LambdaContent 12 reads it back by cast). */
typealias AnimationComposition = AnimationIterations

/** The lowered animation calls, handed on to compose-animation and lottie-compose. */
object Animations {
    /** animateDpAsState of [target] dp (the lowered Dp is its float). */
    fun animateValue(target: Float, spec: Any?, composer: Composer, changed: Int, defaults: Int): State<Dp> =
        callComposable(composer) { animateDpAsState(target.dp, label = "DpAnimation") }

    /** The raw resource [rawRes] played as [iterations] says; [onEnd] hears when a play has finished. */
    fun lottie(
        modifier: Modifier?, iterations: AnimationIterations, rawRes: Int, onEnd: Function1<Any?, Unit>?,
        composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
        val finished = iterations == AnimationIterations.FINISHED
        val state = animateLottieCompositionAsState(composition, isPlaying = !finished, iterations = iterations.iterations)
        if (onEnd != null && !finished) {
            LaunchedEffect(state.isAtEnd, composition) {
                if (composition != null && state.isAtEnd) onEnd.invoke(iterations)
            }
        }
        LottieAnimation(composition, { if (finished) 1f else state.progress }, modifier ?: Modifier)
    }
}
