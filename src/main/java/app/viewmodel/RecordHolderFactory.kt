/*
 * Each call of this lambda constructs a new MainRepository instance.
 */
package app.viewmodel

import com.cyverio.dfen.repository.MainRepository

val RecordHolderFactory = { MainRepository() }
