/*
 * The three-argument addTab is overridden to walk each new tab's view and apply the font to every
 * TextView inside it, at any depth. The font path is resolved from the theme once, on first use,
 * and then reused for all tabs.
 */
package ru.norletec.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import io.github.inflationx.calligraphy3.CalligraphyUtils
import ru.norletec.R

/**
 * A TabLayout whose tab labels use the app's Calligraphy font. TabLayout sets its own text
 * appearance on each label after inflation, which drops the font Calligraphy gave it, so the font
 * is put back on every tab as it is added.
 */
class CalligraphyTabLayout : TabLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** The theme's fontPath if it sets one, else the default font NorleTecApplication gives Calligraphy. */
    private val fontPath: String by lazy {
        val value = TypedValue()
        // With the true argument, resolveAttribute follows references. If the attribute is missing
        // or has no string value, the default path is used.
        if (context.theme.resolveAttribute(R.attr.fontPath, value, true) && value.string != null) {
            value.string.toString()
        } else {
            DEFAULT_FONT_PATH
        }
    }

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        // The font is applied after super.addTab, so it comes after TabLayout's own setup of the
        // tab.
        applyFont(tab.view)
    }

    /**
     * Recursion finds labels nested inside custom tab layouts. Views that are neither TextView nor
     * ViewGroup, and a null view, are skipped.
     */
    private fun applyFont(view: View?) {
        when (view) {
            is TextView -> CalligraphyUtils.applyFontToTextView(context, view, fontPath)
            is ViewGroup -> for (i in 0 until view.childCount) applyFont(view.getChildAt(i))
        }
    }

    private companion object {
        const val DEFAULT_FONT_PATH = "font/roboto/Roboto-Regular.ttf"
    }
}
