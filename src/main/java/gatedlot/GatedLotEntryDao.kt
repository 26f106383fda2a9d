package gatedlot

/**
 * How each gated session was entered (table GatedLotEntryStateEntity). Its callers reach the
 * reads and writes through the implementation, app.db.DaoHolder.
 */
interface GatedLotEntryDao
