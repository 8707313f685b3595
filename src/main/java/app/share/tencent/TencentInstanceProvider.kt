/*
 * Creates the Tencent instance from the ShareManager's appId, activity and authorities when
 * ShareManager's lazy value is first read.
 */
package app.share.tencent

import com.tencent.tauth.Tencent

class TencentInstanceProvider(val provider: ShareManager) : () -> Tencent? {
    override fun invoke(): Tencent? = Tencent.createInstance(provider.appId, provider.activity, provider.authorities)
}
