/*
 * A FrameLayout that shows a centered TextView and, optionally, a bottom indicator strip, all
 * styled from XML attributes read once in init. setViewState switches the indicator colour and the
 * frame background together among four states. setText either shows the text or, with
 * emptyStateEnabled, hides it and swaps the text view's background depending on whether the value
 * is empty. Colours and background ids are cached in fields during init, so later state changes
 * need no attribute lookups.
 */
package views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.viewmodel.ViewDimens
import com.velrano.reef.mobile.R
import res.ColorResources

class StatusLabelView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * All colour and background fields stay 0 until init fills them from attributes or their
     * defaults.
     */
    private var activeColor: Int = 0
    private var defaultColor: Int = 0
    private var errorColor: Int = 0
    private var doneColor: Int = 0
    private var activeBackgroundRes: Int = 0
    private var errorBackgroundRes: Int = 0
    private var doneBackgroundRes: Int = 0
    private var defaultBackgroundRes: Int = 0
    private var textView: TextView? = null

    /**
     * When true, setText never shows text and instead signals empty versus filled through the text
     * view's background.
     */
    var emptyStateEnabled: Boolean = false
    var filledBackgroundRes: Int = 0
    var emptyBackgroundRes: Int = 0
    /**
     * This stays null unless the show-indicator attribute is true, so setViewState then changes
     * only the frame background.
     */
    private var indicatorView: View? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StatusLabelStyleable.attrs)

        // The value is converted to pixels and then truncated to a whole number; for example, 2dp
        // at density 2.625 gives 5.25, kept as 5.
        val indicatorThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f,
            context.resources.displayMetrics).toInt().toFloat()
        val horizontalTextPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f,
            context.resources.displayMetrics).toInt().toFloat()
        val defaultBg = ColorResources.getColor(context.resources, R.color.transparent, null)

        val textColor = typedArray.getColor(0,
            ColorResources.getColor(context.resources, R.color.black, null))
        val indWidth = typedArray.getDimension(4, indicatorThickness)
        val indGravity = typedArray.getDimension(6,
            ViewDimens.resolve(context, 0).toFloat())
        val indLeftMargin = typedArray.getDimension(8, 2f)
        val indHeight = typedArray.getDimension(9, 2f)
        val indRightMargin = typedArray.getDimension(7, 2f)
        val indBottomMargin = typedArray.getDimension(10, 2f)
        emptyStateEnabled = typedArray.getBoolean(18, false)
        filledBackgroundRes = typedArray.getResourceId(19, R.drawable.bg_pin)
        emptyBackgroundRes = ColorResources.getColor(context.resources, R.color.transparent, null) // transparent
        val showIndicator = typedArray.getBoolean(2, false)
        // Without the attribute, the text size is 24dp in pixels, applied later with
        // COMPLEX_UNIT_PX so it is not scaled again.
        val textSize = typedArray.getDimension(27, horizontalTextPadding)
        val fontPath = typedArray.getString(28)
        // Each state background falls back to this general background when its own attribute is
        // absent.
        val background = typedArray.getResourceId(22, defaultBg)
        defaultBackgroundRes = typedArray.getResourceId(25, background)
        activeBackgroundRes = typedArray.getResourceId(23, background)
        errorBackgroundRes = typedArray.getResourceId(24, background)
        doneBackgroundRes = typedArray.getResourceId(26, background)
        activeColor = typedArray.getColor(1,
            ColorResources.getColor(context.resources, R.color.black, null))
        defaultColor = typedArray.getColor(5,
            ColorResources.getColor(context.resources, R.color.grey, null))
        errorColor = typedArray.getColor(3,
            ColorResources.getColor(context.resources, R.color.red, null))
        doneColor = typedArray.getColor(11,
            ColorResources.getColor(context.resources, R.color.black, null))

        setBackgroundResource(background)

        val textParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT)
        textParams.gravity = Gravity.CENTER

        textView = TextView(context)
        textView?.gravity = Gravity.CENTER
        textView?.let {
            // A missing or unreadable font asset is only logged, and the text view keeps its
            // default typeface.
            if (fontPath != null) {
                try {
                    it.typeface = Typeface.createFromAsset(context.assets, fontPath)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            it.setTextColor(textColor)
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            // The text view is added first, so an indicator added later is drawn above it.
            addView(it, textParams)
        }

        if (showIndicator) {
            // The strip spans the full width, is indWidth pixels high after truncation to an int,
            // and is anchored to the bottom.
            val indicatorParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, indWidth.toInt())
            indicatorParams.gravity = Gravity.BOTTOM

            // A non-zero uniform margin replaces the individual margins
            if (indGravity != 0F) {
                indicatorParams.leftMargin = indGravity.toInt()
                indicatorParams.rightMargin = indGravity.toInt()
                indicatorParams.bottomMargin = indGravity.toInt()
                indicatorParams.topMargin = indGravity.toInt()
            } else {
                indicatorParams.leftMargin = indLeftMargin.toInt()
                indicatorParams.rightMargin = indHeight.toInt()
                indicatorParams.bottomMargin = indRightMargin.toInt()
                indicatorParams.topMargin = indBottomMargin.toInt()
            }
            indicatorView = View(context)
            addView(indicatorView, indicatorParams)
        }

        // This must stay after every attribute read, since a TypedArray cannot be used once
        // recycled.
        typedArray.recycle()
    }

    /**
     * Without empty-state mode the text is shown as given. With it, the text is always cleared:
     * "12" selects filledBackgroundRes and "" selects emptyBackgroundRes.
     */
    fun setText(value: String) {
        if (!emptyStateEnabled) {
            textView?.text = value
        } else {
            val isEmpty = value.isEmpty()
            textView?.text = ""
            if (isEmpty) {
                textView?.setBackgroundResource(emptyBackgroundRes)
            } else {
                textView?.setBackgroundResource(filledBackgroundRes)
            }
        }
    }

    /**
     * Maps 1 to active, -1 to error, 2 to done and 0 to default, setting both the indicator colour
     * and the frame background; any other value leaves the view as it was.
     */
    fun setViewState(i: Int) {
        when (i) {
            1 -> {
                indicatorView?.setBackgroundColor(activeColor)
                setBackgroundResource(activeBackgroundRes)
            }
            -1 -> {
                indicatorView?.setBackgroundColor(errorColor)
                setBackgroundResource(errorBackgroundRes)
            }
            2 -> {
                indicatorView?.setBackgroundColor(doneColor)
                setBackgroundResource(doneBackgroundRes)
            }
            0 -> {
                indicatorView?.setBackgroundColor(defaultColor)
                setBackgroundResource(defaultBackgroundRes)
            }
        }
    }
}
