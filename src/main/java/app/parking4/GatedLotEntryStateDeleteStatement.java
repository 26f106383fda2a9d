/*
 * Supplies Room with the SQL for a reusable delete statement on the gated lot entry state table.
 * The query is chosen once from the final statementType, and for type 0 the caller binds a session
 * id to its single placeholder.
 */
package app.parking4;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class GatedLotEntryStateDeleteStatement extends SharedSQLiteStatement {
  // 0 deletes one session, anything else deletes all rows
  public final int statementType;

  public GatedLotEntryStateDeleteStatement(RoomDatabase database, int i) {
    super(database);
    this.statementType = i;
  }

  @Override
  public String createQuery() {
    String __query;
    switch(statementType) {
      case 0: {
        // SQLite matches table names without regard to case, so this lower-case name reaches the
        // same table the inserter writes.
        __query = "DELETE FROM gatedlotentrystateentity WHERE session_id = ?";
        break;
      }
      default: {
        __query = "DELETE FROM gatedlotentrystateentity";
      }
    }
    return __query;
  }
}
