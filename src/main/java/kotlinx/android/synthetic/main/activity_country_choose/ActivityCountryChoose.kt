// Stands in for what kotlin-android-extensions generated from res/layout/activity_country_choose.xml: only the
// views the code uses, typed as the layout declares them.
package kotlinx.android.synthetic.main.activity_country_choose

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ru.norletec.R

/**
 * Each property runs findViewById on every access, and !! throws NullPointerException when the
 * current content has no such id, for example before setContentView.
 */
val Activity.rv: RecyclerView get() = findViewById<RecyclerView>(R.id.rv)!!
val Activity.commit: Button get() = findViewById<Button>(R.id.commit)!!
/**
 * These three are LinearLayouts in this layout only; the same names elsewhere may have other
 * types.
 */
val Activity.contentLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.contentLayout)!!
val Activity.loadingCircularLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.loadingCircularLayout)!!
val Activity.loadingHorizontalLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.loadingHorizontalLayout)!!
