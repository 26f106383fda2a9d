/*
 * Holds the Room transaction runner passed in at construction.
 */
package app.data

import app.database.RoomTransactionRunner

class DatabaseHolder(val database: RoomTransactionRunner)
