/*
 * View model that keeps thirteen injected collaborators, including the ad phone call tracker. It
 * offers two entry points. A static mapping turns a PageType into the ListViewType that
 * AdPhoneCallTracker takes. loadAd passes the user's email and ad to a MultiStateSuspendLambda,
 * which it hands to the base class's launch along with this view model.
 */
package unnamed;

public final class ContactViewModel extends BaseViewModel {
    public final NotificationsRepository adRepository;
    public final SearchRepository productRepository;
    public final SessionStore sessionStore;
    public final SavedSearchesRepository userRepository;
    public final SearchSource locationRepository;
    public final CartRepository cartRepository;
    public final AnalyticsGateway analyticsGateway;
    public final CacheStore cacheStore;
    public final ConfigProvider configProvider;
    public final ResourceStrings networkClient;
    public final AdPhoneCallTracker adPhoneTracker;
    public final PageViewLogger pageLogger;
    public final MessagingService adMapper;

    /**
     * The getClass calls throw NullPointerException on any null argument, before any field is
     * assigned, so a built instance never holds a null collaborator.
     */
    public ContactViewModel(NotificationsRepository adRepository, SearchRepository productRepository, SessionStore sessionStore, SavedSearchesRepository userRepository, SearchSource locationRepository, CartRepository cartRepository, AnalyticsGateway analyticsGateway, CacheStore cacheStore, ConfigProvider configProvider, ResourceStrings networkClient, AdPhoneCallTracker adPhoneTracker, PageViewLogger pageLogger, MessagingService adMapper) {
        adRepository.getClass();
        productRepository.getClass();
        sessionStore.getClass();
        userRepository.getClass();
        locationRepository.getClass();
        cartRepository.getClass();
        analyticsGateway.getClass();
        cacheStore.getClass();
        configProvider.getClass();
        networkClient.getClass();
        adPhoneTracker.getClass();
        pageLogger.getClass();
        adMapper.getClass();
        this.adRepository = adRepository;
        this.productRepository = productRepository;
        this.sessionStore = sessionStore;
        this.userRepository = userRepository;
        this.locationRepository = locationRepository;
        this.cartRepository = cartRepository;
        this.analyticsGateway = analyticsGateway;
        this.cacheStore = cacheStore;
        this.configProvider = configProvider;
        this.networkClient = networkClient;
        this.adPhoneTracker = adPhoneTracker;
        this.pageLogger = pageLogger;
        this.adMapper = adMapper;
    }

    public static ListViewType toPageType(PageType pageType) {
        // The mapping depends on declaration order, so reordering PageType constants silently
        // changes the result. Ordinal 0 or 1 gives DETAIL and 2 gives LIST.
        int ordinal = pageType.ordinal();
        if (ordinal == 0 || ordinal == 1) {
            return ListViewType.DETAIL;
        }
        if (ordinal == 2) {
            return ListViewType.LIST;
        }
        // Any ordinal past 2 lands here. If reportUnexpected returns, the caller receives null and
        // must handle it.
        ErrorReporter2.reportUnexpected();
        return null;
    }

    public final void loadAd(String userEmail, AdInfo adInfo) {
        // The lambda receives this view model plus both arguments, so it can reach the stored
        // collaborators.
        launch(new MultiStateSuspendLambda(this, userEmail, adInfo, null));
    }
}
