// Stands in for what kotlin-android-extensions generated from res/layout/fragment_html_response.xml: only the
// views the code uses, typed as the layout declares them.
package kotlinx.android.synthetic.main.fragment_html_response

import android.webkit.WebView
import androidx.fragment.app.Fragment
import ru.norletec.R

/**
 * view!! throws before onCreateView returns a view and after onDestroyView; the search is repeated
 * on each access.
 */
val Fragment.webView: WebView get() = view!!.findViewById<WebView>(R.id.webView)!!
