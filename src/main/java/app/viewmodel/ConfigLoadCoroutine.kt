/*
 * Loads configuration through the view model's repository on each invoke.
 */
package app.viewmodel


internal class ConfigLoadCoroutine(private val viewModel: MainViewModel) {

    suspend operator fun invoke() = with(viewModel) {
        repo.getConfig()
    }
}
