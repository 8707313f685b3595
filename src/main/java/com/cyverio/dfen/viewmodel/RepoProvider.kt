/*
 * Each call constructs a new MainRepository, so callers never share one instance through it.
 */
package com.cyverio.dfen.viewmodel

import com.cyverio.dfen.repository.MainRepository

val RepoProvider: () -> MainRepository = { MainRepository() }
