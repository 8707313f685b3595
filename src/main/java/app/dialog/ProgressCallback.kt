package app.dialog

import android.widget.TextView
import app.ui.binding2.UpgradeDialogBinding
import com.cyverio.dfen.R

/**
 * Shows progress unclamped: 42 sets the bar and the text "42%".
 */
class ProgressCallback(private val dialog: UpgradeDialog) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        dialog.binding?.apply {
            progressBar.progress = progress
            percentView.text = "${progress}%"
        }
    }
}

/** The percentage text under the progress bar (id progress, which the binding does not hold). */
private val UpgradeDialogBinding.percentView: TextView get() = root.findViewById(R.id.progress)
