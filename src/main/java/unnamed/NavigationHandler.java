/*
 * Routes URLs to native screens and events. shouldHandle says whether a URL is intercepted.
 * navigate sorts the first URL into a PageType using UrlRoute patterns and then acts on the host
 * activity reached through target, cast to ActivityTarget. Depending on that type it starts
 * HomeActivity or PropertiesActivity, finishes or backs out of the host, opens login, posts events
 * on the target's buses, or starts a login request from the second URL's query through
 * networkService. A true result means the URL was taken over, and false leaves it to the caller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fenlelia.habitaclia.container.presentation.view.ContainerActivity;
import com.fenlelia.habitaclia.home.presentation.HomeActivity;
import com.fenlelia.habitaclia.properties.presentation.PropertiesActivity;

import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.lowered.CollectionsKt;
import unnamed.lowered.MatchGroup;
import unnamed.lowered.Regex;
import unnamed.lowered.StringsKt;
import unnamed.routing.BackEvent;
import unnamed.routing.Navigator;
import unnamed.routing.PageType;

public final class NavigationHandler implements Navigator {
    public final NavigationTarget target;
    public final NetworkService networkService;
    /**
     * Checked first by shouldHandle; after construction it holds Home and Profile, added with
     * addAll to the list created just above.
     */
    public final ArrayList loggedInRoutes;
    /**
     * Checked second by shouldHandle; built directly with ValidatePhone and LoginAjax.
     */
    public final ArrayList silentRoutes;

    public NavigationHandler(NavigationTarget navigationTarget, NetworkService networkService) {
        this.target = navigationTarget;
        this.networkService = networkService;
        ArrayList arrayListOf2 = new ArrayList();
        this.loggedInRoutes = arrayListOf2;
        this.silentRoutes = ArrayListFactory.arrayListOf(new UrlRoute[]{UrlRoute.ValidatePhone, UrlRoute.LoginAjax});
        arrayListOf2.addAll(ArrayListFactory.listOf(new UrlRoute[]{UrlRoute.Home, UrlRoute.Profile}));
    }

    /**
     * Acts on the first URL according to its page type and uses the second URL, with null treated
     * as empty, to choose between variants. Returns true when the navigation was taken over and
     * false when the caller should go on loading.
     */
    @Override
    public final boolean navigate(String str, String str2) {
        try {
            String str9 = "";
            String str10 = str2 == null ? str9 : str2;
            LinkedHashMap<String, String> map = null;
            ContainerActivity containerActivity = null;
            // Cases are PageType ordinals, so they follow the enum's declaration order; reordering
            // PageType changes which branch runs.
            switch (getPageType(str).ordinal()) {
                case 0: {
                    boolean isPropertyMap = UrlRoute.PropertyMap.matches(str10);
                    boolean isNewConstruction = UrlRoute.ListingNewConstruction.matches(str10);
                    // When the second URL is neither a property map nor a new-construction
                    // listing, HomeActivity is started; otherwise the current host is only
                    // finished.
                    if (!isPropertyMap && !isNewConstruction) {
                        ActivityTarget activityTarget = (ActivityTarget) this.target;
                        Logger2 logger = activityTarget.logger;
                        Context context = activityTarget.host;
                        ((NoOpImplementation) logger).getClass();
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.addFlags(268468224);
                        context.startActivity(intent);
                        return true;
                    }
                    ((ActivityTarget) this.target).host.finish();
                    return true;
                }
                case 1: {
                    boolean isSemantic = UrlRoute.PropertyDetailSemantic.matches(str10);
                    // A second URL matching the short or promo detail pattern takes the back-press
                    // path below, a semantic detail finishes the host, and anything else opens a
                    // property list.
                    if (!UrlRoute.PropertyDetailShort.matches(str10) && !UrlRoute.PropertyDetailPromo.matches(str10)) {
                        if (isSemantic) {
                            ((ActivityTarget) this.target).host.finish();
                            return true;
                        }
                        if (!isSemantic) {
                            // Builds the list API path from the first URL by turning .htm and .amp
                            // into .api and prefixing listados, so an extracted path /a/b.htm
                            // gives listados/a/b.api.
                            String str3 = "listados".concat(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(PermissionChecker.extractPath(str), ".htm", ".api", false), ".amp", ".api", false));
                            ActivityTarget activityTarget = (ActivityTarget) this.target;
                            activityTarget.getClass();
                            RouterRef routerRef = activityTarget.routerRef;
                            Context context2 = activityTarget.host;
                            ((NoOpHandler) routerRef).getClass();
                            Intent intent = new Intent(context2, PropertiesActivity.class);
                            intent.putExtra("API_URL", str3);
                            intent.addFlags(67108864);
                            context2.startActivity(intent);
                            return true;
                        }
                        Activity host = ((ActivityTarget) this.target).host;
                        if (host instanceof ContainerActivity) {
                            containerActivity = (ContainerActivity) host;
                        }
                        if (containerActivity != null) {
                            containerActivity.onBackPressed();
                            return true;
                        }
                        break;
                    }
                    // Back-press happens only when the host is a ContainerActivity; otherwise
                    // nothing is done, yet the break still leads to a true result.
                    Activity host = ((ActivityTarget) this.target).host;
                    if (host instanceof ContainerActivity) {
                        containerActivity = (ContainerActivity) host;
                    }
                    if (containerActivity != null) {
                        containerActivity.onBackPressed();
                    }
                    break;
                }
                case 2: {
                    ActivityTarget activityTarget = (ActivityTarget) this.target;
                    LoginNavigator loginNavigator = activityTarget.loginNavigator;
                    ((DefaultLoginNavigator) loginNavigator).open(activityTarget.host);
                    return true;
                }
                case 3: {
                    // Pulls a property identifier from the first URL, trying the short, semantic,
                    // inmueble and map detail patterns in that order. Short URLs use group 3,
                    // semantic ones group 4. In the first three branches a missing match or group
                    // gives null, and a URL matching none of the four also gives null.
                    UrlRoute urlRoute = UrlRoute.PropertyDetailShort;
                    if (urlRoute.matches(str)) {
                        RegexMatch apply3 = new Regex(urlRoute.pattern).b(str);
                        MatchGroup matchGroup2;
                        if (apply3 != null && (matchGroup2 = apply3.groups.get(3)) != null) {
                            str9 = matchGroup2.a;
                        } else {
                            str9 = null;
                        }
                    } else {
                        UrlRoute urlRoute2 = UrlRoute.PropertyDetailSemantic;
                        if (urlRoute2.matches(str)) {
                            RegexMatch apply4 = new Regex(urlRoute2.pattern).b(str);
                            MatchGroup matchGroup;
                            if (apply4 != null && (matchGroup = apply4.groups.get(4)) != null) {
                                str9 = matchGroup.a;
                            } else {
                                str9 = null;
                            }
                        } else {
                            UrlRoute urlRoute3 = UrlRoute.PropertyDetailInmueble;
                            if (urlRoute3.matches(str)) {
                                RegexMatch apply5 = new Regex(urlRoute3.pattern).b(str);
                                MatchGroupList matcher;
                                if (apply5 == null) {
                                    matcher = null;
                                } else {
                                    matcher = apply5.groups;
                                }
                                MatchGroup matchGroup4;
                                String str7;
                                // Inmueble URLs take group 4 with the text of group 5 removed, so
                                // group 4 12345-x and group 5 -x give 12345. A missing group 5
                                // becomes an empty string, and replacing an empty string with an
                                // empty string leaves group 4 unchanged.
                                if (matcher != null && (matchGroup4 = matcher.get(4)) != null && (str7 = matchGroup4.a) != null) {
                                    MatchGroup matchGroup5 = matcher.get(5);
                                    String str8;
                                    if (matchGroup5 == null || (str8 = matchGroup5.a) == null) {
                                        str8 = "";
                                    }
                                    str9 = kotlin.text.StringsKt.replace(str7, str8, "", false);
                                } else {
                                    str9 = null;
                                }
                            } else {
                                // Unlike the branches above, a map URL whose match or group is
                                // missing keeps str9 at its initial empty string rather than null,
                                // so the steps below still run with an empty identifier.
                                UrlRoute urlRoute4 = UrlRoute.PropertyDetailMap;
                                if (urlRoute4.matches(str)) {
                                    RegexMatch apply6 = new Regex(urlRoute4.pattern).b(str);
                                    MatchGroupList matchGroupCollection;
                                    if (apply6 == null) {
                                        matchGroupCollection = null;
                                    } else {
                                        matchGroupCollection = apply6.groups;
                                    }
                                    if (matchGroupCollection != null) {
                                        MatchGroup matchGroup3 = (MatchGroup) CollectionsKt.P(matchGroupCollection);
                                        if (matchGroup3 != null) {
                                            String value = matchGroup3.a;
                                            if (value != null) {
                                                str9 = value;
                                            }
                                        }
                                    }
                                } else {
                                    str9 = null;
                                }
                            }
                        }
                    }
                    // With no identifier this block is skipped and control falls out of the case
                    // into the labels below, returning false.
                    if (str9 != null) {
                        ActivityTarget activityTarget = (ActivityTarget) this.target;
                        activityTarget.getClass();
                        Activity activity = activityTarget.host;
                        // The notes update is posted only while the target reports itself active;
                        // the navigation steps after it run either way.
                        if (activityTarget.isActive()) {
                            activityTarget.notesBus.post(new NotesUpdate(str9, false, 0));
                        }
                        // An empty or null second URL finishes the host.
                        if (str10.length() == 0) {
                            activity.finish();
                            return true;
                        }
                        // A Reload second URL reloads the container's web view; if the host is not
                        // a ContainerActivity, control reaches the break and true is still
                        // returned.
                        if (UrlRoute.Reload.matches(str10)) {
                            if (activity instanceof ContainerActivity) {
                                containerActivity = (ContainerActivity) activity;
                            }
                            if (containerActivity != null) {
                                containerActivity.getWebView().reload();
                                return true;
                            }
                        }
                        break;
                    }
                }
                // These page types, and case 3 without an identifier, are left for the caller to
                // load.
                case 4:
                case 6:
                case 9:
                    return false;
                case 5: {
                    NetworkService networkService = this.networkService;
                    networkService.getClass();
                    // The second URL is parsed first and each query key and value is decoded
                    // afterwards. Malformed input throws and is rethrown by the outer catch.
                    String query = new URL(str10).getQuery();
                    if (query != null) {
                        // Every element produced from the query becomes one map entry; a null or
                        // missing query leaves map null.
                        Iterable iterable = StringsKt.S(query, new String[]{"&"}, 0, 6);
                        if (iterable != null) {
                            int capacity = MapFactory.mapCapacity(CollectionSizes.sizeOrDefault(iterable, 10));
                            int initialCapacity = capacity < 16 ? 16 : capacity;
                            map = new LinkedHashMap<>(initialCapacity);
                            for (String str11 : (Iterable<String>) iterable) {
                                List split = StringsKt.S(str11, new String[]{"="}, 0, 6);
                                // Key and value are URL-decoded as UTF-8. When split has one
                                // element the value is empty, and elements past the second are
                                // ignored. A repeated key keeps its last value because put
                                // overwrites. For example, email=a%40b gives key email and value
                                // a@b.
                                map.put(URLDecoder.decode((String) split.get(0), "UTF-8"), split.size() > 1 ? URLDecoder.decode((String) split.get(1), "UTF-8") : "");
                            }
                        }
                    }
                    String str4;
                    // A missing query, email or pass leaves that credential empty; str9 still
                    // holds its initial empty string here because this case skips the identifier
                    // code.
                    if (map == null || (str4 = map.get("email")) == null) {
                        str4 = "";
                    }
                    if (map != null) {
                        String pass = map.get("pass");
                        if (pass != null) {
                            str9 = pass;
                        }
                    }
                    // Login starts only when both email and password are non-empty; otherwise the
                    // break still returns true without any request.
                    if (str4.length() > 0 && str9.length() > 0) {
                        // The login source from networkService.api is subscribed once, with its
                        // result routed through SinkAdapter into a new ResultSink; true is
                        // returned right after subscribe returns.
                        ReactiveSource login = networkService.api.login(str4, str9);
                        ResultSink resultSink = new ResultSink();
                        SinkAdapter sinkAdapter = new SinkAdapter(1, resultSink);
                        CompletionAction emptyAction = DefaultHandlers.emptyAction;
                        FailureConsumer emptyConsumer = DefaultHandlers.emptyConsumer;
                        ObserverAdapter observer = new ObserverAdapter(1, emptyAction, emptyConsumer);
                        // Failures during subscribe surface as NullPointerException. One that
                        // already has that type is rethrown as is, and any other goes through
                        // FatalErrors.throwIfFatal first and is then wrapped with the original as
                        // its cause.
                        try {
                            login.subscribe(new ObserverAdapter(3, observer, sinkAdapter));
                            return true;
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            Throwable wrapped = new NullPointerException("subscribeActual failed");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                    }
                    break;
                }
                case 7: {
                    ActivityTarget activityTarget2 = (ActivityTarget) this.target;
                    // When the target is inactive no BackEvent is posted, but the break still
                    // gives true.
                    if (!activityTarget2.isActive()) {
                        break;
                    }
                    activityTarget2.backBus.post(new BackEvent());
                    return true;
                }
                case 8: {
                    // Either ad-insertion pattern on the second URL marks the access as coming
                    // from ad insertion; any other second URL counts as account access. As with
                    // the back case, an inactive target posts nothing yet still returns true.
                    AccessOrigin origin = !UrlRoute.AdInsertionLegacy.matches(str10) && !UrlRoute.AdInsertionNew.matches(str10)
                            ? AccessOrigin.ACCOUNT
                            : AccessOrigin.AD_INSERTION;
                    ActivityTarget activityTarget3 = (ActivityTarget) this.target;
                    activityTarget3.getClass();
                    if (!activityTarget3.isActive()) {
                        break;
                    }
                    activityTarget3.accountBus.post(new AccessRequest(origin, 11));
                    return true;
                }
                default:
                    // Any other ordinal is reported through ErrorReporter and left unhandled.
                    ErrorReporter.report();
                    return false;
            }
            // Every break above ends here, so paths that do nothing still report the URL as taken
            // over.
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true when the URL matches a logged-in route, a silent route, the listing pattern or
     * any property-detail pattern, tested in that order with the first hit returning. Login,
     * logout, ad-insertion and Reload patterns are not consulted here.
     */
    @Override
    public final boolean shouldHandle(String str) {
        Iterator<UrlRoute> it;
        Iterator<UrlRoute> it2;
        boolean z;
        boolean z2 = !this.loggedInRoutes.isEmpty();
        if (z2) {
            ArrayList arrayList = this.loggedInRoutes;
            it2 = arrayList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    z = false;
                    break;
                } else if (it2.next().matches(str)) {
                    z = true;
                    break;
                }
            }
            if (z) {
                return true;
            }
        }
        if (!this.silentRoutes.isEmpty()) {
            ArrayList arrayList2 = this.silentRoutes;
            it = arrayList2.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (it.next().matches(str)) {
                    return true;
                }
            }
        }
        if (UrlRoute.Listing.matches(str) || isPropertyDetail(str)) {
            return true;
        }
        return false;
    }

    /**
     * True when the URL matches any of the four property-detail patterns; shouldHandle and
     * getPageType both rely on this same set.
     */
    public static boolean isPropertyDetail(String str) {
        if (UrlRoute.PropertyDetailShort.matches(str) || UrlRoute.PropertyDetailSemantic.matches(str) || UrlRoute.PropertyDetailInmueble.matches(str) || UrlRoute.PropertyDetailMap.matches(str)) {
            return true;
        }
        return false;
    }

    /**
     * Tests patterns in a fixed order and takes the first hit, so a URL matching both a detail and
     * the listing pattern is PROPERTY_DETAIL; a URL matching nothing gives UNKWNOWN.
     */
    private final PageType getPageType(String str) {
        PageType pageType;
        if (isPropertyDetail(str)) {
            pageType = PageType.PROPERTY_DETAIL;
        } else if (UrlRoute.Listing.matches(str)) {
            pageType = PageType.LISTING;
        } else if (UrlRoute.Login.matches(str)) {
            pageType = PageType.LOGIN;
        } else if (UrlRoute.LoginAjax.matches(str)) {
            pageType = PageType.SILENT_LOGIN;
        } else if (UrlRoute.LogoutAsp.matches(str) || UrlRoute.Logout.matches(str)) {
            pageType = PageType.LOGOUT;
        } else if (UrlRoute.AdInsertionNew.matches(str) || UrlRoute.AdInsertionLegacy.matches(str)) {
            pageType = PageType.AD_INSERTION;
        } else if (UrlRoute.ValidatePhone.matches(str)) {
            pageType = PageType.PHONE_VALIDATION;
        } else if (UrlRoute.Home.matches(str)) {
            pageType = PageType.HOME;
        } else if (UrlRoute.Profile.matches(str)) {
            pageType = PageType.ACCOUNT;
        } else {
            pageType = PageType.UNKWNOWN;
        }
        return pageType;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown untouched. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so that the
        // compiler treats the path as ending.
        throw (T) thrown;
    }
}
