/*
 * An immutable set of five location-request options that can only be created through
 * Builder.build, which copies the builder's current values into read-only fields. A Builder starts
 * from its own defaults, can be seeded from an existing config with cloneFrom, and is changed with
 * chained setters that each return the same builder. createDefault builds one preset through these
 * steps.
 */
package com.kotlin.android.location

/**
 * 位置请求配置
 */
class LocationConfig private constructor(builder: Builder) {
    // 是否允许自动停止监听
    val allowStop: Boolean
    // 是否允许启用缓存地址
    val allowCache: Boolean
    // 是否允许发送位置变动消息
    val allowSentEvent: Boolean
    // 允许重试次数
    val retry: Int
    // 是否需要请求服务器
    val needRequestServer: Boolean

    /**
     * The values are copied once here, so changing or reusing the Builder after build leaves this
     * config unchanged.
     */
    init {
        this.allowStop = builder.allowStop
        this.allowCache = builder.allowCache
        this.allowSentEvent = builder.allowSentEvent
        this.retry = builder.retry
        this.needRequestServer = builder.needRequestServer
    }

    class Builder {
        /**
         * These initializers run first and are then overwritten by the init block, so a fresh
         * Builder has allowStop, allowCache and allowSentEvent true, retry 3 and needRequestServer
         * false.
         */
        var allowStop: Boolean = false
        var allowCache: Boolean = false
        var allowSentEvent: Boolean = false
        var retry: Int = 0
        var needRequestServer: Boolean = false


        init {
            initEmptyFieldsWithDefaultValues()
        }

        private fun initEmptyFieldsWithDefaultValues() {
            this.allowStop = true
            this.allowCache = true
            this.allowSentEvent = true
            this.retry = 3
            this.needRequestServer = false
        }

        /**
         * Overwrites all five fields with the values from options, so a caller can derive a
         * modified copy, for example Builder().cloneFrom(c).retry(5).build().
         */
        fun cloneFrom(options: LocationConfig): Builder {
            this.allowStop = options.allowStop
            this.allowCache = options.allowCache
            this.allowSentEvent = options.allowSentEvent
            this.retry = options.retry
            this.needRequestServer = options.needRequestServer
            return this
        }

        fun allowCache(allowCache: Boolean): Builder {
            this.allowCache = allowCache
            return this
        }

        fun allowSentEvent(allowSentEvent: Boolean): Builder {
            this.allowSentEvent = allowSentEvent
            return this
        }

        fun allowStop(allowStop: Boolean): Builder {
            this.allowStop = allowStop
            return this
        }

        fun build(): LocationConfig {
            return LocationConfig(this)
        }

        fun needRequestServer(needRequestServer: Boolean): Builder {
            this.needRequestServer = needRequestServer
            return this
        }

        /**
         * The value is stored as given, with no range check, so zero or negative counts pass
         * through to the config.
         */
        fun retry(retry: Int): Builder {
            this.retry = retry
            return this
        }

    }

    companion object {
        /**
         * Unlike a bare Builder(), this preset turns off allowSentEvent and sets retry to 0, and
         * keeps the other three options at their builder defaults.
         */
        fun createDefault(): LocationConfig {
            return Builder()
                    .allowStop(true)
                    .allowCache(true)
                    .allowSentEvent(false)
                    .retry(0)
                    .needRequestServer(false)
                    .build()
        }
    }

}
