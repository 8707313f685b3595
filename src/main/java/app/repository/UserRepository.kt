/*
 * Declares UserRepository as an empty subclass of BaseRepository, adding no members.
 */
package app.repository

import app.repository2.BaseRepository

class UserRepository : BaseRepository()
