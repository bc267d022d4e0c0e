/*
 * Four rows of the layout are wired to the matching listener methods. The listener is found on the
 * host activity at click time rather than stored, so the sheet keeps no reference to it. If the
 * activity does not implement the interface, a tap does nothing but still closes the sheet.
 */
package ru.norletec.presentation.screen.taskoutput.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.norletec.R

/**
 * The output screen's action sheet: share, rate, report an error, offer a task. Each row hands
 * its action to the host activity's TaskOutputSheetListener and closes the sheet.
 */
class TaskOutputBottomSheet : BottomSheetDialogFragment() {

    interface TaskOutputSheetListener {
        fun share()
        fun rate()
        fun reportError()
        fun offer()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.layout_task_output_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onRowClick(view, R.id.share) { it.share() }
        onRowClick(view, R.id.rate) { it.rate() }
        onRowClick(view, R.id.reportError) { it.reportError() }
        onRowClick(view, R.id.offer) { it.offer() }
    }

    /**
     * The action runs before dismiss, so the listener is called while the sheet is still showing.
     */
    private fun onRowClick(view: View, id: Int, action: (TaskOutputSheetListener) -> Unit) {
        view.findViewById<View>(id).setOnClickListener {
            (activity as? TaskOutputSheetListener)?.let(action)
            dismiss()
        }
    }
}
