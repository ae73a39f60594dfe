package app.database;

import androidx.lifecycle.LiveData;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

import com.solvelia.database.local.model.BaseHomeCategories;
import com.solvelia.database.local.model.HomeContent;
import com.solvelia.database.local.model.RecentSearch;
import com.solvelia.database.local.model.SellerHomeContent;
import com.solvelia.database.local.model.UserAddress;
import com.solvelia.database.local.model.UserDetail;
import com.solvelia.database.local.model.VendorHomeContent;

/**
 * Store for cached home data. Each content kind has its own clear method, and vendor and seller
 * content are looked up by customer id.
 */
public interface HomeDataStore {


    Flow<List<BaseHomeCategories>> getBaseCategories(String parentID);

    LiveData<List<BaseHomeCategories>> observeBaseCategories();

    /**
     * Returns the long produced by the insert.
     */
    long insertRecentSearch(RecentSearch recentSearch);

    /** The latest recent searches, newest first, updated as the table changes. */
    LiveData<List<RecentSearch>> getRecentSearches();

    LiveData<List<BaseHomeCategories>> observeCategories();
    LiveData<List<BaseHomeCategories>> fetchCategories(String homeFor);

    UserDetail getUserDetail();

    void clearUserDetail();

    void insertUserDetail(UserDetail userDetail);

    void clearBaseHomeCategories();

    void insertBaseHomeCategories(BaseHomeCategories baseHomeCategories);

    void clearVendorHome();

    VendorHomeContent findVendorHomeContent(String customerId);

    void insertVendorHomeContent(VendorHomeContent vendorHomeContent);

    void clearSellerHome();

    SellerHomeContent findSellerHomeContent(String customerId);

    void insertSellerHomeContent(SellerHomeContent sellerHomeContent);

    void clearRecentSearches();

    void insertHomeContent(HomeContent homeContent);

    /**
     * Separate from the individual clear methods, which callers can still use one at a time.
     */
    void executeLogout();

    String getCustomerId();

    /** The selected address in the old screens' form, or null when none is stored. */
    UserAddress getSelectedAddress();

    dao.AddressDao getAddressDao();

    /** The second and third category levels last browsed, for analytics (null when none is stored). */
    String getLevel2();

    String getLevel3();

    /** The seller of the chosen delivery slot: its name and its id (null when none is stored). */
    String getSlotSellerName();

    String getSlotSeller();
}
