package parking

/**
 * How a lot summary row is drawn in the lists and the map's card pager.
 */
enum class ItemViewType {
    SUMMARY_ITEM,
    ITEM_VIEW,
    ONLY_PRICE,
    VIEW_MORE_NATIVE,
    VIEW_MORE_WEB,
    NEAR_BY,
    RECENT
}
