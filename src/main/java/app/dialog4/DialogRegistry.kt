/*
 * Records dialog class names in a lazily built map, each paired with one fixed label.
 */
package app.dialog4

object DialogRegistry {
    fun addDialog(dialogClassName: String) {
        dialogMap[dialogClassName] = "ProgressDialog"
    }

    // Lazy initialization of dialogMap
    private val dialogMap: HashMap<String, String> by lazy { HashMap() }
}
