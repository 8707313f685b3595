package app.viewmodel

import app.repository.MainRepository

/**
 * Each call constructs a separate MainRepository instance for its caller.
 */
val RecordHolderFactory = { MainRepository() }
