package com.kotlin.android.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 基础组件接口
 *
 */
interface IBaseProvider : IProvider
