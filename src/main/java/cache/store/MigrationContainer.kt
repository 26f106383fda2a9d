/*
 * Indexes Room migrations in two levels, first by start version and then by end version. A later
 * migration for the same start and end pair replaces the earlier one after a warning is logged.
 */
package cache.store

import android.util.Log
import androidx.room.migration.Migration
import java.util.LinkedHashMap
import java.util.TreeMap

class MigrationContainer {

    /**
     * The outer map keeps start versions in insertion order, and each inner TreeMap keeps end
     * versions sorted ascending.
     */
    val migrationsByVersion: LinkedHashMap<Int, TreeMap<Int, Migration>> = LinkedHashMap()

    constructor()

    // Every variant starts with the same empty map
    constructor(variant: Int)

    fun addMigrations(vararg migrations: Migration) {
        migrations.forEach { migration ->
            val targetMap = migrationsByVersion.getOrPut(migration.startVersion) {
                // Created on the first migration seen for a start version, so only start versions
                // that have migrations get an entry.
                TreeMap<Int, Migration>()
            }
            val existing = targetMap[migration.endVersion]
            if (existing != null) {
                Log.w("ROOM", "Overriding migration $existing with $migration")
            }
            // A duplicate start and end pair replaces the earlier migration, so the last one
            // registered wins.
            targetMap[migration.endVersion] = migration
        }
    }
}
