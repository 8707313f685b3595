/*
 * Checks which of fetchData's callbacks a BizResult reaches for each mix of code and data, by
 * recording the last callback run as text.
 */
package com.kotlin.android.app.data

import org.junit.Assert.assertEquals
import org.junit.Test

/** The envelope rule every data call rests on: success with data, success without data, failure. */
class BizResultTest {
    private fun route(result: BizResult<String>): String {
        var seen = "none"
        result.fetchData(onFailure = { seen = "failure" }, onEmpty = { seen = "empty" }) { seen = "data:$it" }
        return seen
    }

    @Test
    fun fetchDataRoutesByCodeAndData() {
        assertEquals("data:a", route(BizResult(10000, null, "a")))
        assertEquals("empty", route(BizResult(10000, null, null)))
        assertEquals("failure", route(BizResult(20001, "no", "a")))
        // A null code with data still counts as data, but a null code without data is a failure
        // rather than empty; here only code 10000 with null data routes to empty.
        assertEquals("data:a", route(BizResult(null, null, "a")))
        assertEquals("failure", route(BizResult(null, null, null)))
    }
}
