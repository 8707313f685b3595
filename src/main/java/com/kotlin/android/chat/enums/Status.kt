package com.kotlin.android.chat.enums

/**
 * Stage of a chat request carried by a resource.Resource.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
