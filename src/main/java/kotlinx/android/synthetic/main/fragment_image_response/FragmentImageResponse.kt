// Stands in for what kotlin-android-extensions generated from res/layout/fragment_image_response.xml: only the
// views the code uses, typed as the layout declares them.
package kotlinx.android.synthetic.main.fragment_image_response

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.norletec.R

/**
 * Both go through the fragment's root view, so they work only between onCreateView and
 * onDestroyView, and each access searches the tree again.
 */
val Fragment.recycler: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.recycler)!!
val Fragment.loadingCircularLayout: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.loadingCircularLayout)!!
