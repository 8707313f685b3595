package app.dialog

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
