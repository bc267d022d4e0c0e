// Stands in for what kotlin-android-extensions generated from res/layout/fragment_profile.xml: only the
// views the code uses, typed as the layout declares them.
package kotlinx.android.synthetic.main.fragment_profile

import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import ru.norletec.R

/**
 * Every property here searches the fragment's root view by id on each read, and view!! throws
 * while the fragment has no view.
 */
val Fragment.toolbar: Toolbar get() = view!!.findViewById<Toolbar>(R.id.toolbar)!!
val Fragment.loadingHorizontalLayout: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.loadingHorizontalLayout)!!
/**
 * A ScrollView holds a single direct child.
 */
val Fragment.scrollContent: ScrollView get() = view!!.findViewById<ScrollView>(R.id.scrollContent)!!
/**
 * The three edits are EditText, so getText gives an Editable, not a String.
 */
val Fragment.fullNameEdit: EditText get() = view!!.findViewById<EditText>(R.id.fullNameEdit)!!
val Fragment.iamEdit: EditText get() = view!!.findViewById<EditText>(R.id.iamEdit)!!
val Fragment.languageEdit: EditText get() = view!!.findViewById<EditText>(R.id.languageEdit)!!
/**
 * telegramGroupButton is a Button while privacyPolicy is a TextView; both take click listeners.
 */
val Fragment.telegramGroupButton: Button get() = view!!.findViewById<Button>(R.id.telegramGroupButton)!!
val Fragment.privacyPolicy: TextView get() = view!!.findViewById<TextView>(R.id.privacyPolicy)!!
val Fragment.loadingCircularLayout: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.loadingCircularLayout)!!
