// Stands in for what kotlin-android-extensions generated from res/layout/layout_change_country_confirm_dialog.xml: only the
// views the code uses, typed as the layout declares them.
package kotlinx.android.synthetic.main.layout_change_country_confirm_dialog.view

import android.view.View
import android.widget.Button
import ru.norletec.R

/**
 * Extensions on View, not Activity: call them on the inflated dialog view, whose subtree alone
 * findViewById searches.
 */
val View.actionOk: Button get() = findViewById<Button>(R.id.actionOk)!!
val View.actionCancel: Button get() = findViewById<Button>(R.id.actionCancel)!!
