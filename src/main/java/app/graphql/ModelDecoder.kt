/*
 * Turns Apollo GraphQL response readers into the app's model objects through one function class
 * whose integer index picks a branch of a single when expression. Object branches read fields by
 * position in each model's FIELDS array and throw NullPointerException through !! when a required
 * field comes back null. Nested objects and list elements go to the shared decoders in the
 * companion object, so one call can walk a whole tree: an item reaches node, link, owner and order
 * info, while a catalog reaches metrics, listings, details and summaries. List branches only
 * unwrap one element and hand it to the matching object branch.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import app.navigation.getDoubleValue
import readers.BooleanFieldReader

/**
 * Reader callbacks for the response models; [index] selects the model that is read.
 * Every index above the listed ones reads a [BadgeModel].
 */
class ModelDecoder(val index: Int) : (Any?) -> Any {
    /**
     * The argument must match the branch: a ResponseReader for object branches and a
     * ResponseReader.ListItemReader for indices 2, 9, 11 and 23; a mismatch throws
     * ClassCastException. The return type is Any, so callers cast the result to the model they
     * expect.
     */
    override fun invoke(value: Any?): Any = when (index) {
        0 -> (value as ResponseReader).run {
            // Both lists go through TypeAdapters rather than this class, and every element must be
            // non-null or the map throws. Only etc may be null here.
            PageModel(
                id = readString(PageModel.FIELDS[0])!!,
                slug = readCustomType<String>(PageModel.FIELDS[1] as ResponseField.CustomTypeField)!!,
                page = readInt(PageModel.FIELDS[2])!!.toInt(),
                locale = readString(PageModel.FIELDS[3])!!,
                title = readString(PageModel.FIELDS[4])!!,
                brand = readString(PageModel.FIELDS[5])!!,
                phone = readString(PageModel.FIELDS[6])!!,
                email = readString(PageModel.FIELDS[7])!!,
                brochure = BooleanFieldReader.read(this, PageModel.FIELDS[8]),
                info = readList(PageModel.FIELDS[9], TypeAdapters.detailListAdapter)!!
                    .map { it!! as Detail },
                photos = readList(PageModel.FIELDS[10], TypeAdapters.imageListAdapter)!!
                    .map { it!! as ImageModel },
                etc = readString(PageModel.FIELDS[11])
            )
        }
        1 -> (value as ResponseReader).run {
            // Only name is optional. The node field is decoded by index 6 and the catalog field by
            // index 7, so a failure deep inside either subtree aborts the whole item.
            ItemModel(
                id = readString(ItemModel.FIELDS[0])!!,
                selection = readCustomType<String>(ItemModel.FIELDS[1] as ResponseField.CustomTypeField)!!,
                name = readString(ItemModel.FIELDS[2]),
                categoryId = readString(ItemModel.FIELDS[3])!!,
                status = readString(ItemModel.FIELDS[4])!!,
                node = readObject(
                    ItemModel.FIELDS[5],
                    nodeDecoder
                )!! as NodeModel,
                catalog = readObject(
                    ItemModel.FIELDS[6],
                    catalogDecoder
                )!! as CatalogModel
            )
        }
        // Wraps one list element. Example: reading a list of items with itemSourceDecoder calls
        // this branch once per element, and each call reaches index 1 through itemDecoder.
        2 -> (value as ResponseReader.ListItemReader).readObject(itemDecoder) as ItemModel
        3 -> (value as ResponseReader).run {
            // type may be null. leader goes through ownerDecoder, index 5, which in turn reads an
            // OrderInfo.
            LinkModel(
                id = readString(LinkModel.FIELDS[0])!!,
                type = readString(LinkModel.FIELDS[1]),
                leader = readObject(
                    LinkModel.FIELDS[2],
                    ownerDecoder
                )!! as OwnerModel
            )
        }
        4 -> (value as ResponseReader).run {
            // Each tag element is read by tagListDecoder, index 9, which unwraps the list item and
            // builds a GroupModel through index 8.
            RatePackage(
                id = readString(RatePackage.FIELDS[0])!!,
                currency = readString(RatePackage.FIELDS[1])!!,
                customizable = BooleanFieldReader.read(this, RatePackage.FIELDS[2]),
                tags = readList(RatePackage.FIELDS[3], tagListDecoder)!!.map { it!! as GroupModel }
            )
        }
        5 -> (value as ResponseReader).run {
            // profileDecoder is index 12, so the nested object is an OrderInfo despite the
            // decoder's name.
            OwnerModel(
                id = readString(OwnerModel.FIELDS[0])!!,
                orderInfo = readObject(
                    OwnerModel.FIELDS[1],
                    profileDecoder
                )!! as OrderInfo
            )
        }
        6 -> (value as ResponseReader).run {
            // ownership is read by linkDecoder, index 3, and metrics by tagsDecoder, index 4,
            // which returns a RatePackage.
            NodeModel(
                id = readString(NodeModel.FIELDS[0])!!,
                slug = readCustomType<String>(NodeModel.FIELDS[1] as ResponseField.CustomTypeField)!!,
                ownership = readObject(
                    NodeModel.FIELDS[2],
                    linkDecoder
                )!! as LinkModel,
                metrics = readObject(
                    NodeModel.FIELDS[3],
                    tagsDecoder
                )!! as RatePackage
            )
        }
        7 -> (value as ResponseReader).run {
            // The four single objects use indices 21, 18, 19 and 20, all of the same unit and
            // value shape. listings goes through index 23, which unwraps each element into index
            // 22.
            CatalogModel(
                id = readString(CatalogModel.FIELDS[0])!!,
                metric = readObject(
                    CatalogModel.FIELDS[1],
                    metricDecoder
                )!! as MetricModel,
                score = readObject(
                    CatalogModel.FIELDS[2],
                    scoreDecoder
                )!! as ScoreModel,
                rating = readObject(
                    CatalogModel.FIELDS[3],
                    ratingDecoder
                )!! as RatingModel,
                weight = readObject(
                    CatalogModel.FIELDS[4],
                    weightDecoder
                )!! as WeightModel,
                listings = readList(
                    CatalogModel.FIELDS[5],
                    listingListDecoder
                )!!.map { it!! as ListingModel }
            )
        }
        8 -> (value as ResponseReader).run {
            // Example: a group with two prices calls priceListDecoder, index 11, twice, and each
            // call reaches priceDecoder, index 10, for one PriceModel.
            GroupModel(
                name = readString(GroupModel.FIELDS[0])!!,
                prices = readList(GroupModel.FIELDS[1], priceListDecoder)!!
                    .map { it!! as PriceModel }
            )
        }
        // List-element wrapper that hands the element to index 8.
        9 -> (value as ResponseReader.ListItemReader).readObject(groupDecoder) as GroupModel
        10 -> (value as ResponseReader).run {
            // amount is read through getDoubleValue instead of readDouble, so its null handling is
            // whatever that helper does.
            PriceModel(
                currency = readString(PriceModel.FIELDS[0])!!,
                amount = getDoubleValue(this, PriceModel.FIELDS[1]),
                label = readString(PriceModel.FIELDS[2])!!
            )
        }
        // List-element wrapper that hands the element to index 10.
        11 -> (value as ResponseReader.ListItemReader).readObject(priceDecoder) as PriceModel
        12 -> (value as ResponseReader).run {
            // flag is the only nested object in this class read without !!. A missing flag becomes
            // null, and the nullable cast lets that null through instead of throwing.
            OrderInfo(
                id = readString(OrderInfo.FIELDS[0])!!,
                flag = readObject(
                    OrderInfo.FIELDS[1],
                    flagDecoder
                ) as FlagModel?,
                name = readObject(
                    OrderInfo.FIELDS[2],
                    nameDecoder
                )!! as NameModel,
                role = readString(OrderInfo.FIELDS[3])!!,
                phone = readString(OrderInfo.FIELDS[4])!!,
                location = readObject(
                    OrderInfo.FIELDS[5],
                    geoDecoder
                )!! as GeoModel
            )
        }
        13 -> (value as ResponseReader).run {
            // Both coordinates go through getDoubleValue. All three address lines are required
            // strings.
            GeoModel(
                id = readString(GeoModel.FIELDS[0])!!,
                url = readString(GeoModel.FIELDS[1])!!,
                latitude = getDoubleValue(this, GeoModel.FIELDS[2]),
                longitude = getDoubleValue(this, GeoModel.FIELDS[3]),
                address1 = readString(GeoModel.FIELDS[4])!!,
                address2 = readString(GeoModel.FIELDS[5])!!,
                address3 = readString(GeoModel.FIELDS[6])!!
            )
        }
        14 -> (value as ResponseReader).run {
            // dark is read through BooleanFieldReader, like the other boolean fields in this
            // class.
            FlagModel(
                code = readString(FlagModel.FIELDS[0])!!,
                dark = BooleanFieldReader.read(this, FlagModel.FIELDS[1])
            )
        }
        15 -> (value as ResponseReader).run {
            // Only en may be null. ko is required.
            NameModel(
                ko = readString(NameModel.FIELDS[0])!!,
                en = readString(NameModel.FIELDS[1])
            )
        }
        16 -> (value as ResponseReader).run {
            // Reached from ListingModel through detailDecoder. Every string field here is
            // required.
            DetailModel(
                id = readString(DetailModel.FIELDS[0])!!,
                slug = readCustomType<String>(DetailModel.FIELDS[1] as ResponseField.CustomTypeField)!!,
                featured = BooleanFieldReader.read(this, DetailModel.FIELDS[2]),
                mode = readString(DetailModel.FIELDS[3])!!,
                distanceUnit = readString(DetailModel.FIELDS[4])!!,
                currency = readString(DetailModel.FIELDS[5])!!,
                flag = readString(DetailModel.FIELDS[6])!!,
                url = readString(DetailModel.FIELDS[7])!!
            )
        }
        17 -> (value as ResponseReader).run {
            // Reached from ListingModel through summaryDecoder. All seven fields must be present.
            SummaryModel(
                id = readString(SummaryModel.FIELDS[0])!!,
                slug = readCustomType<String>(SummaryModel.FIELDS[1] as ResponseField.CustomTypeField)!!,
                ko = readString(SummaryModel.FIELDS[2])!!,
                en = readString(SummaryModel.FIELDS[3])!!,
                link = readString(SummaryModel.FIELDS[4])!!,
                badge = readString(SummaryModel.FIELDS[5])!!,
                query = readString(SummaryModel.FIELDS[6])!!
            )
        }
        18 -> (value as ResponseReader).run {
            // This branch and the next three build the same unit and value shape but read from
            // different FIELDS arrays, so their field lists must be kept in step with each model.
            ScoreModel(
                unit = readString(ScoreModel.FIELDS[0])!!,
                value = getDoubleValue(this, ScoreModel.FIELDS[1])
            )
        }
        19 -> (value as ResponseReader).run {
            // Rating branch, reached from CatalogModel through ratingDecoder.
            RatingModel(
                unit = readString(RatingModel.FIELDS[0])!!,
                value = getDoubleValue(this, RatingModel.FIELDS[1])
            )
        }
        20 -> (value as ResponseReader).run {
            // Weight branch, reached from CatalogModel through weightDecoder.
            WeightModel(
                unit = readString(WeightModel.FIELDS[0])!!,
                value = getDoubleValue(this, WeightModel.FIELDS[1])
            )
        }
        21 -> (value as ResponseReader).run {
            // Metric branch, reached from CatalogModel through metricDecoder.
            MetricModel(
                unit = readString(MetricModel.FIELDS[0])!!,
                value = getDoubleValue(this, MetricModel.FIELDS[1])
            )
        }
        22 -> (value as ResponseReader).run {
            // rate uses getDoubleValue. detail and summary are required and are decoded by indices
            // 16 and 17.
            ListingModel(
                id = readString(ListingModel.FIELDS[0])!!,
                rate = getDoubleValue(this, ListingModel.FIELDS[1]),
                detail = readObject(
                    ListingModel.FIELDS[2],
                    detailDecoder
                )!! as DetailModel,
                summary = readObject(
                    ListingModel.FIELDS[3],
                    summaryDecoder
                )!! as SummaryModel
            )
        }
        // List-element wrapper that hands the element to index 22.
        23 -> (value as ResponseReader.ListItemReader).readObject(listingDecoder) as ListingModel
        24 -> (value as ResponseReader).run {
            // type is optional. address goes through index 25 and invoice through index 26, each
            // of which decodes two more nested objects.
            OrderModel(
                id = readString(OrderModel.FIELDS[0])!!,
                slug = readCustomType<String>(OrderModel.FIELDS[1] as ResponseField.CustomTypeField)!!,
                type = readString(OrderModel.FIELDS[2]),
                mode = readString(OrderModel.FIELDS[3])!!,
                target = readString(OrderModel.FIELDS[4])!!,
                address = readObject(
                    OrderModel.FIELDS[5],
                    addressDecoder
                )!! as AddressModel,
                invoice = readObject(
                    OrderModel.FIELDS[6],
                    invoiceDecoder
                )!! as InvoiceModel
            )
        }
        25 -> (value as ResponseReader).run {
            // contact is decoded by index 27 and section by index 28.
            AddressModel(
                id = readString(AddressModel.FIELDS[0])!!,
                slug = readCustomType<String>(AddressModel.FIELDS[1] as ResponseField.CustomTypeField)!!,
                contact = readObject(
                    AddressModel.FIELDS[2],
                    contactDecoder
                )!! as ContactModel,
                section = readObject(
                    AddressModel.FIELDS[3],
                    sectionDecoder
                )!! as SectionModel
            )
        }
        26 -> (value as ResponseReader).run {
            // Every nested object and the label list are decoded by adapters from AdapterRegistry
            // rather than by this class's companion decoders.
            InvoiceModel(
                id = readString(InvoiceModel.FIELDS[0])!!,
                title = readObject(
                    InvoiceModel.FIELDS[1],
                    AdapterRegistry.titleAdapter
                )!! as TitleModel,
                status = readObject(
                    InvoiceModel.FIELDS[2],
                    AdapterRegistry.statusAdapter
                )!! as StatusModel,
                date = readObject(
                    InvoiceModel.FIELDS[3],
                    AdapterRegistry.dateAdapter
                )!! as DateModel,
                url = readObject(
                    InvoiceModel.FIELDS[4],
                    AdapterRegistry.urlAdapter
                )!! as UrlModel,
                labels = readList(
                    InvoiceModel.FIELDS[5],
                    AdapterRegistry.labelListAdapter
                )!!.map { it!! as LabelModel }
            )
        }
        27 -> (value as ResponseReader).run {
            // url may be null. badge goes through badgeDecoder, index 29, which has no branch of
            // its own and is handled by else.
            ContactModel(
                id = readString(ContactModel.FIELDS[0])!!,
                url = readString(ContactModel.FIELDS[1]),
                badge = readObject(
                    ContactModel.FIELDS[2],
                    badgeDecoder
                )!! as BadgeModel
            )
        }
        28 -> (value as ResponseReader).run {
            // Each list element is decoded by AdapterRegistry.entryListAdapter and must be
            // non-null.
            SectionModel(
                id = readString(SectionModel.FIELDS[0])!!,
                name = readString(SectionModel.FIELDS[1])!!,
                regular = BooleanFieldReader.read(this, SectionModel.FIELDS[2]),
                labels = readList(
                    SectionModel.FIELDS[3],
                    AdapterRegistry.entryListAdapter
                )!!.map { it!! as EntryModel }
            )
        }
        else -> (value as ResponseReader).run {
            // Catches every index not matched above, including negatives. Example:
            // ModelDecoder(29) and ModelDecoder(42) both build a BadgeModel.
            BadgeModel(
                id = readString(BadgeModel.FIELDS[0])!!,
                count = readObject(
                    BadgeModel.FIELDS[1],
                    AdapterRegistry.countAdapter
                )!! as CountModel
            )
        }
    }
    /**
     * Holds one shared instance per index. The branches read these values only when invoke runs,
     * after the companion is initialized, so decoders can refer to each other in any declaration
     * order.
     */
    companion object {
        val pageDecoder = ModelDecoder(0)
        val itemDecoder = ModelDecoder(1)
        /**
         * Index 2 takes a list element and yields an ItemModel through itemDecoder.
         */
        val itemSourceDecoder = ModelDecoder(2)
        val linkDecoder = ModelDecoder(3)
        val tagsDecoder = ModelDecoder(4)
        val ownerDecoder = ModelDecoder(5)
        val nodeDecoder = ModelDecoder(6)
        val catalogDecoder = ModelDecoder(7)
        val groupDecoder = ModelDecoder(8)
        /**
         * Index 9 yields GroupModel elements for RatePackage tags.
         */
        val tagListDecoder = ModelDecoder(9)
        val priceDecoder = ModelDecoder(10)
        val priceListDecoder = ModelDecoder(11)
        /**
         * Index 12 builds an OrderInfo.
         */
        val profileDecoder = ModelDecoder(12)
        val geoDecoder = ModelDecoder(13)
        val flagDecoder = ModelDecoder(14)
        val nameDecoder = ModelDecoder(15)
        val detailDecoder = ModelDecoder(16)
        val summaryDecoder = ModelDecoder(17)
        val scoreDecoder = ModelDecoder(18)
        val ratingDecoder = ModelDecoder(19)
        val weightDecoder = ModelDecoder(20)
        val metricDecoder = ModelDecoder(21)
        val listingDecoder = ModelDecoder(22)
        val listingListDecoder = ModelDecoder(23)
        val orderDecoder = ModelDecoder(24)
        val addressDecoder = ModelDecoder(25)
        val invoiceDecoder = ModelDecoder(26)
        val contactDecoder = ModelDecoder(27)
        val sectionDecoder = ModelDecoder(28)
        /**
         * No when branch is written for 29; it is served by else.
         */
        val badgeDecoder = ModelDecoder(29)
    }
}
