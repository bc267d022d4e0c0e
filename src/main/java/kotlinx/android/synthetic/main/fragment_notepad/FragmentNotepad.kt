// Stands in for what kotlin-android-extensions generated from res/layout/fragment_notepad.xml: only the
// views the code uses, typed as the layout declares them.
package kotlinx.android.synthetic.main.fragment_notepad

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.norletec.R

/**
 * Found through view!! on each access, which throws outside the fragment's view lifetime.
 */
val Fragment.rv: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rv)!!
/**
 * Here contentLayout is a FrameLayout, not the LinearLayout of the same name in the activity
 * layouts.
 */
val Fragment.contentLayout: FrameLayout get() = view!!.findViewById<FrameLayout>(R.id.contentLayout)!!
val Fragment.loadingCircularLayout: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.loadingCircularLayout)!!
