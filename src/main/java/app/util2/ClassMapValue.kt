package app.util2

/**
 * The built value of a chain link, which the receipt helpers (ReceiptUtils.singleClassMapAlt) map
 * under its property's class.
 */
interface ClassMapValue
