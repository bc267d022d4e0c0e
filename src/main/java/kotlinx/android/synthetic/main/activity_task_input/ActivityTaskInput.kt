// Stands in for what kotlin-android-extensions generated from res/layout/activity_task_input.xml: only the
// views the code uses, typed as the layout declares them.
package kotlinx.android.synthetic.main.activity_task_input

import android.app.Activity
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import ru.norletec.R

/**
 * Looked up on every access; a missing id throws NullPointerException through !!.
 */
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
/**
 * This contentLayout lives in its own package, so the import decides which layout's view a call
 * reaches.
 */
val Activity.contentLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.contentLayout)!!
val Activity.webView: WebView get() = findViewById<WebView>(R.id.webView)!!
val Activity.action: Button get() = findViewById<Button>(R.id.action)!!
