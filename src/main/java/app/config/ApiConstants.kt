/*
 * Holds the API endpoints and AES keys for development and release builds as companion values; the
 * keys are read from string resources when the companion initializes.
 */
package app.config

import app.util2.getStringResource
import com.cyverio.dfen.R

/**
 * API常量配置：接口地址和密钥
 */
class ApiConstants private constructor() {

    companion object {
        val instance: ApiConstants? = null
        val devKey: String = R.string.key_aes_dev.getStringResource()
        val releaseKey: String = R.string.key_aes_rel.getStringResource()
        val devUrls: Array<String> = arrayOf("https://test10.backend.example")
        val releaseUrls: Array<String> = arrayOf("https://mb.service.example")
    }
}
