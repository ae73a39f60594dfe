/*
 * Describes the items of the home screen and turns loosely typed layout settings into fixed
 * shapes. Each item reports a Type, whose constant carries a layout resource and whose ordinal
 * serves as its integer value. DesignFormat.from takes a design name and optional display
 * settings, picks a pod subclass and fills in defaults. That subclass then calls
 * DisplayFormat.from, which picks a display subclass and, through CategoryScrollDirection.from, a
 * scroll direction. Names are matched without regard to case, and any unmatched name falls to a
 * default branch instead of failing.
 */
package com.solvelia.ui.home.model

import com.solvelia.R
import java.util.Locale

interface HomeItemModel {

    /**
     * Implementations return the Type that selects the layout used to show them.
     */
    fun type(): Type

    /**
     * The value is kept on each constant, but from does not read it; only the input 1 maps to
     * VERTICAL_SCROLL.
     */
    enum class CategoryScrollDirection(val value: Int = 0) {
        HORIZONTAL_SCROLL(0),
        VERTICAL_SCROLL(1);

        companion object {
            /**
             * Any value other than 1 yields HORIZONTAL_SCROLL, including null and unknown numbers.
             * Passing null explicitly skips the default of 0 but gives the same result.
             */
            fun from(direction: Int? = 0) = when (direction) {
                1 -> VERTICAL_SCROLL
                else -> HORIZONTAL_SCROLL
            }
        }
    }

    /**
     * Pairs a display format name with a line count and a scroll direction. Each of the five
     * subclasses fixes its own format string.
     */
    sealed class DisplayFormat(
        val format: String,
        val noOfLines: Int,
        val scrollDirection: CategoryScrollDirection
    ) {
        companion object {
            fun from(
                format: String,
                noOfLines: Int? = null,
                scrollDirection: Int? = null,
                itemsPerRow: Int
            ): DisplayFormat {
                // The format is matched case-insensitively against four names, and anything else
                // becomes Two with 2 lines. The three vertical formats default noOfLines to
                // itemsPerRow and the direction to 1, so they scroll vertically unless a direction
                // is given; the horizontal one defaults to HORIZONTAL_SCROLL. Example: ("one row
                // of 3 products vertical scroll format", null, null, 3) gives Three with noOfLines
                // 3 and VERTICAL_SCROLL, while an explicit direction 0 would give
                // HORIZONTAL_SCROLL.
                return when (format.lowercase(Locale.ROOT)) {
                    "one row of 4 products vertical scroll format".lowercase(Locale.ROOT) -> Four(
                        noOfLines = noOfLines ?: itemsPerRow,
                        scrollDirection = CategoryScrollDirection.from(scrollDirection ?: 1)
                    )
                    "one row of 3 products vertical scroll format".lowercase(Locale.ROOT) -> Three(
                        noOfLines = noOfLines ?: itemsPerRow,
                        scrollDirection = CategoryScrollDirection.from(scrollDirection ?: 1)
                    )
                    "two or more rows vertical scroll format".lowercase(Locale.ROOT) -> VerticalFormat(
                        noOfLines = noOfLines ?: itemsPerRow,
                        scrollDirection = CategoryScrollDirection.from(scrollDirection ?: 1)
                    )
                    "one row horizontal scroll format".lowercase(Locale.ROOT) -> One(
                        noOfLines = noOfLines ?: 1,
                        scrollDirection = CategoryScrollDirection.from(scrollDirection)
                    )
                    else -> Two(
                        noOfLines = noOfLines ?: 2,
                        scrollDirection = CategoryScrollDirection.from(scrollDirection)
                    )
                }
            }
        }

        class One(noOfLines: Int, scrollDirection: CategoryScrollDirection) :
            DisplayFormat("one row horizontal scroll format", noOfLines, scrollDirection)

        /**
         * Also produced for every format string that the four named branches in from do not match.
         */
        class Two(noOfLines: Int, scrollDirection: CategoryScrollDirection) :
            DisplayFormat("two rows horizontal scroll format", noOfLines, scrollDirection)

        class Three(noOfLines: Int, scrollDirection: CategoryScrollDirection) :
            DisplayFormat("one row of 3 products vertical scroll format", noOfLines, scrollDirection)

        class VerticalFormat(noOfLines: Int, scrollDirection: CategoryScrollDirection) :
            DisplayFormat("two or more rows vertical scroll format", noOfLines, scrollDirection)

        class Four(noOfLines: Int, scrollDirection: CategoryScrollDirection) :
            DisplayFormat("one row of 4 products vertical scroll format", noOfLines, scrollDirection)
    }

    /**
     * Ties a design name to its display format, its items per row and the integer layoutId that
     * each subclass passes.
     */
    sealed class DesignFormat(
        val format: String,
        val displayFormat: DisplayFormat,
        val itemsPerRow: Int,
        val layoutId: Int
    ) {

        companion object {
            fun from(
                designFormat: String,
                displayFormat: String? = null,
                noOfLines: Int? = null,
                itemsPerRow: Int? = null,
                scrollDirection: Int? = null,
                contentType: String? = null
            ): DesignFormat {
                // The design name is matched case-insensitively, and each branch supplies a
                // default display format and items per row when none is given. For SmallPod the
                // items-per-row default tests the displayFormat argument as passed, with exact
                // case, so null or any other text gives 4. Example: "Medium rectangular pods" with
                // no other arguments gives MediumPod with itemsPerRow 3 and a Three display of 3
                // lines scrolling vertically.
                return when (designFormat.lowercase(Locale.ROOT)) {
                    "Small rectangular pods".lowercase(Locale.ROOT) -> SmallPod(
                        displayFormat = displayFormat ?: "one row of 4 products vertical scroll format",
                        noOfLines = noOfLines,
                        scrollDirection = scrollDirection,
                        itemsPerRow = itemsPerRow ?: when (displayFormat) {
                            "one row of 3 products vertical scroll format" -> 3
                            else -> 4
                        }
                    )
                    "Medium rectangular pods".lowercase(Locale.ROOT) -> MediumPod(
                        displayFormat = displayFormat ?: "one row of 3 products vertical scroll format",
                        noOfLines = noOfLines,
                        scrollDirection = scrollDirection,
                        itemsPerRow = itemsPerRow ?: 3
                    )
                    "Big x1 rectangular pods".lowercase(Locale.ROOT) -> BigX1Pod(
                        displayFormat = displayFormat ?: "one row horizontal scroll format",
                        noOfLines = noOfLines,
                        scrollDirection = scrollDirection,
                        itemsPerRow = itemsPerRow ?: 1
                    )
                    else -> {
                        // Unmatched names reach this branch. Example: an unknown design name with
                        // contentType "circularButtonsComponent" yields CircularPod with 5 per row
                        // and a One display of 1 line scrolling horizontally.
                        if (contentType.isNullOrEmpty() == false && contentType == "circularButtonsComponent") {
                            CircularPod(
                                displayFormat = displayFormat ?: "one row horizontal scroll format",
                                noOfLines = noOfLines,
                                scrollDirection = scrollDirection,
                                itemsPerRow = itemsPerRow ?: 5
                            )
                        } else {
                            // "Big rectangular pods" also lands here, because no branch above
                            // names it, giving 2 per row and a Two display of 2 lines.
                            BigPod(
                                displayFormat = displayFormat ?: "two rows horizontal scroll format",
                                noOfLines = noOfLines,
                                scrollDirection = scrollDirection,
                                itemsPerRow = itemsPerRow ?: 2
                            )
                        }
                    }
                }

            }
        }

        /**
         * Each pod subclass builds its display format from its own arguments at construction, so
         * display defaults such as noOfLines can follow itemsPerRow.
         */
        class SmallPod(
            displayFormat: String,
            noOfLines: Int? = null,
            scrollDirection: Int? = null,
            itemsPerRow: Int
        ) :
            DesignFormat(
                "Small rectangular pods",
                DisplayFormat.from(displayFormat, noOfLines, scrollDirection, itemsPerRow),
                itemsPerRow, 2131624056
            )

        class MediumPod(
            displayFormat: String,
            noOfLines: Int? = null,
            scrollDirection: Int? = null,
            itemsPerRow: Int
        ) :
            DesignFormat(
                "Medium rectangular pods",
                DisplayFormat.from(displayFormat, noOfLines, scrollDirection, itemsPerRow),
                itemsPerRow, 2131624054
            )

        class BigX1Pod(
            displayFormat: String,
            noOfLines: Int? = null,
            scrollDirection: Int? = null,
            itemsPerRow: Int
        ) :
            DesignFormat(
                "Big x1 rectangular pods",
                DisplayFormat.from(displayFormat, noOfLines, scrollDirection, itemsPerRow),
                itemsPerRow, 2131624040
            )

        class BigPod(
            displayFormat: String,
            noOfLines: Int? = null,
            scrollDirection: Int? = null,
            itemsPerRow: Int
        ) :
            DesignFormat(
                "Big rectangular pods",
                DisplayFormat.from(displayFormat, noOfLines, scrollDirection, itemsPerRow),
                itemsPerRow,
                2131624055
            )

        class CircularPod(
            displayFormat: String,
            noOfLines: Int? = null,
            scrollDirection: Int? = null,
            itemsPerRow: Int
        ) :
            DesignFormat(
                "Circular pods",
                DisplayFormat.from(displayFormat, noOfLines, scrollDirection, itemsPerRow),
                itemsPerRow,
                2131624078
            )
    }

   /**
    * value() and from use the ordinal, so the order of constants defines the integer for each
    * type. Inserting or reordering constants changes which type a stored integer maps to. Some
    * constants share a layout, for example COUROSLE and COUROSLEV2, and VENDOR_ITEM and
    * VENDOR_CARD.
    */
   enum class Type(private val layoutId: Int) {
        VENDOR(R.layout.vendor_card),
        DELIVERY_METHOD(R.layout.home_delivery_type),
        COUROSLE(R.layout.home_coursole_view),
        COUROSLEV2(R.layout.home_coursole_view),
        HOME_LOGIN(R.layout.home_login_view),
        FEATURED_PRODUCTS(R.layout.home_featured_product_view),
        NEAREST_SOLVELIA(R.layout.home_nearest_solvelia_view),
        OFFERS_PROMOTIONS(R.layout.home_offers_promotions_view),
        BRANDCATEGORY(R.layout.home_brand_categories),
        CATEGORY(R.layout.home_categories_view),
        BANNER_CINTILLO(R.layout.item_banner_cintillo),
        BANNER_LG(R.layout.item_banner_lg),
        PRODUCT_CAROUSAL(R.layout.home_product_carousal),
        BRAND_CATEGORY_X2(R.layout.home_brand_category_year2_item),
        VENDOR_CAROUSEL(R.layout.home_vendor_items),
        VENDOR_ITEM(R.layout.vendor_item),
        VENDOR_CARD(R.layout.vendor_item),
        VENDOR_PRODUCT_LIST(R.layout.home_vendor_product_list),
        VENDOR_HEADER(R.layout.layout_vendor_header),
        NEW_PLP(R.layout.item_new_plp),
        ORDER_IN_PROGRESS(R.layout.item_order_progress),
        FAVORITESONLANDING(R.layout.favorite_landing),
        CIRCULAR_BRANDS(R.layout.circular_brands_item),
        BUY_IT_AGAIN(R.layout.component_buy_it_again);

        fun layoutId(): Int = layoutId
        fun value(): Int = ordinal

        companion object {
            /**
             * Any integer below 0 or at or above the number of constants throws
             * ArrayIndexOutOfBoundsException.
             */
            fun from(value: Int): Type = values()[value]
        }
    }
}
