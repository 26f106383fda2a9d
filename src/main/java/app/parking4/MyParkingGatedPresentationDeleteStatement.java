/*
 * Supplies Room with the SQL for a reusable delete statement on the gated presentation table. The
 * constructor fixes statementType, which picks the query, and type 0 leaves one placeholder that
 * the caller binds to a row id before executing.
 */
package app.parking4;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class MyParkingGatedPresentationDeleteStatement extends SharedSQLiteStatement {
  // 0 deletes one row by id, anything else deletes all rows
  public final int statementType;

  public MyParkingGatedPresentationDeleteStatement(RoomDatabase database, int i) {
    super(database);
    this.statementType = i;
  }

  @Override
  public String createQuery() {
    String __query;
    switch(statementType) {
      case 0: {
        __query = "DELETE FROM myparkinggatedpresentationentity WHERE id = ?";
        break;
      }
      default: {
        __query = "DELETE FROM myparkinggatedpresentationentity";
      }
    }
    return __query;
  }
}
