/*
 * Stand-in for the loading-button library's base button (not served by Maven Central): a button
 * that, when loading starts, morphs from its laid-out size into a circle as high as it is.
 */
package loadingbutton

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatButton

open class AnimatedButtonBase(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
    AppCompatButton(context, attrs, defStyleAttr) {

    /** Sizes and corner radii of the morph; set from the button's size when the morph starts. */
    class Props(var targetWidth: Int = 0, var targetHeight: Int = 0, var fromRadius: Float = 0f, var toRadius: Float = 0f)

    /** 0 idle, 2 morphing into (or morphed into) the loading circle. */
    var state = 0
    var isAnimating = false
    var animatorSet = AnimatorSet()
    val props = Props()

    init {
        // a button's words stand in its middle, as a button's style puts them, unless the layout says otherwise
        if (attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "gravity") == null) gravity = Gravity.CENTER
    }

    /** The shape drawn behind the button, whose corners round off during the morph. */
    val cornerDrawable: GradientDrawable?
        get() = background?.current as? GradientDrawable

    /** Morphs into a circle over 300 ms, with clicks off from then on; a second call does nothing. */
    fun startAnimation() {
        if (state == 2) return
        state = 2
        if (isAnimating) animatorSet.cancel()
        isClickable = false
        props.targetWidth = height
        props.targetHeight = height
        props.toRadius = height / 2f
        val cornerAnimation = cornerDrawable?.let { ObjectAnimator.ofFloat(it, "cornerRadius", props.fromRadius, props.toRadius) }
        val widthAnimation = ValueAnimator.ofInt(width, props.targetWidth)
        widthAnimation.addUpdateListener(AnimationUpdateListener(this, 0))
        val heightAnimation = ValueAnimator.ofInt(height, props.targetHeight)
        heightAnimation.addUpdateListener(AnimationUpdateListener(this, 1))
        animatorSet = AnimatorSet()
        animatorSet.duration = 300L
        animatorSet.playTogether(listOfNotNull(cornerAnimation, widthAnimation, heightAnimation))
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
            }
        })
        isAnimating = true
        animatorSet.start()
    }
}

/** Applies an animated size to the button's layout: code 0 sets its width, 1 its height. */
class AnimationUpdateListener(private val button: View, private val code: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val params = button.layoutParams ?: return
        if (code == 0) params.width = animation.animatedValue as Int else params.height = animation.animatedValue as Int
        button.layoutParams = params
    }
}
