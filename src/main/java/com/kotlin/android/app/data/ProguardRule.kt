package com.kotlin.android.app.data

/**
 * [ProguardRule]   防止混淆的规则，所有的混淆规则都必须遵守此规范. 实体均需实现此Rule
 */
interface ProguardRule {
}
