/*
 * Runs one Room read query against holder.database and maps the cursor to a result chosen by
 * queryType. The result is either a single gated lot entry state or null, or a list of strings
 * taken from the first column. The finally blocks close the cursor and release the query whether
 * call returns or throws, so an instance serves one call.
 */
package app.parking4;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.db.DaoHolder;
import app.parking6.GatedLotEntryStateEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ParkingQueryCallable implements Callable<Object> {
  public final DaoHolder holder;

  public final RoomSQLiteQuery query;

  // 0 reads a single entry state, anything else reads a list of strings
  public final int queryType;

  public ParkingQueryCallable(DaoHolder holder, RoomSQLiteQuery statement, int i) {
    this.queryType = i;
    this.holder = holder;
    this.query = statement;
  }

  @Override
  public Object call() {
    switch(queryType) {
      case 0: {
        // The false argument tells Room not to copy the cursor, and no cancellation signal is
        // passed.
        final Cursor _cursor = DBUtil.query(holder.database, query, false, null);
        try {
          // Column indices are looked up by name, so the query must select these three columns or
          // this throws.
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfDidEnterWithQR = CursorUtil.getColumnIndexOrThrow(_cursor, "did_enter_with_qr");
          final int _cursorIndexOfIsLPRCapable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lpr_capable");
          final GatedLotEntryStateEntity _result;
          // Only the first row is read; an empty result gives null, and any further rows are
          // ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            final boolean _tmpDidEnterWithQR;
            // Stored integers map back to booleans: 0 is false and any other value is true.
            final int _tmp = _cursor.getInt(_cursorIndexOfDidEnterWithQR);
            _tmpDidEnterWithQR = _tmp != 0;
            final boolean _tmpIsLPRCapable;
            final int _tmp_1 = _cursor.getInt(_cursorIndexOfIsLPRCapable);
            _tmpIsLPRCapable = _tmp_1 != 0;
            _result = new GatedLotEntryStateEntity(_tmpSessionId,_tmpDidEnterWithQR,_tmpIsLPRCapable);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Release hands the query back to Room's pool, so the query must not be used again after
          // this call.
          _cursor.close();
          query.release();
        }
      }
      default: {
        final Cursor _cursor = DBUtil.query(holder.database, query, false, null);
        try {
          // Capacity comes from the row count. Each row's first column becomes one element, and a
          // NULL is kept as a null element.
          final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          query.release();
        }
      }
    }
  }
}
