package app.parking4;

import ui.d_2;
import app.network.queries.b0_2;

/**
 * The lower-case table name still matches `GatedLotEntryStateEntity`, because SQLite identifiers
 * are case-insensitive.
 */
public final class GatedLotEntryStateDeleteStatement extends d_2 {
  // 0 deletes one session, anything else deletes all rows
  public final int statementType;

  public GatedLotEntryStateDeleteStatement(b0_2 database, int i) {
    super(database);
    this.statementType = i;
  }

  @Override
  public String r() {
    String __query;
    switch(statementType) {
      case 0: {
        // The session_id placeholder must be bound before this runs.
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
