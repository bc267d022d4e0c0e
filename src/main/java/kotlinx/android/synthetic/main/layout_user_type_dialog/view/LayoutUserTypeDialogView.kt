// Stands in for what kotlin-android-extensions generated from res/layout/layout_user_type_dialog.xml: only the
// views the code uses, typed as the layout declares them.
package kotlinx.android.synthetic.main.layout_user_type_dialog.view

import android.view.View
import android.widget.TextView
import ru.norletec.R

/**
 * All four search only the inflated dialog view's subtree on each access, and a layout without the
 * id throws NullPointerException through !!.
 */
val View.pupilChoose: TextView get() = findViewById<TextView>(R.id.pupilChoose)!!
val View.studentChoose: TextView get() = findViewById<TextView>(R.id.studentChoose)!!
val View.parentChoose: TextView get() = findViewById<TextView>(R.id.parentChoose)!!
val View.teacherChoose: TextView get() = findViewById<TextView>(R.id.teacherChoose)!!
