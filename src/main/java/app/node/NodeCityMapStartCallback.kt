/*
 * The final grant handler ignores the granted list and sets up the city map from the saved bundle.
 */
package app.node

import android.os.Bundle
import com.cyverio.dfen.mine.ui.node.NodeCityMapActivity

internal class NodeCityMapStartCallback(
    private val activity: NodeCityMapActivity,
    private val bundle: Bundle?
) : (List<*>) -> Unit {

    override fun invoke(all: List<*>) {
        activity.setupMap(bundle)
    }
}
