/*
 * Names the app's URL destinations, each paired with a regular expression. Each constant's pattern
 * string passes through PortalRoutes.onPortal once, when the constant is built. matches then tests
 * one URL against that stored result with letter case ignored. Most patterns start with an
 * optional http or https scheme and any subdomain, followed by the site host and a route path. A
 * few are custom-scheme links or the literal reload. Each call tests a single route, so choosing
 * among several routes that accept the same URL happens outside this enum.
 */
package unnamed;

import java.util.Locale;
import java.util.Set;

import unnamed.lowered.Regex;

public enum  UrlRoute {
    /**
     * In this and most other routes, ([\?|#].*)? lets a query or fragment follow the path, and
     * (\/)? makes a trailing slash optional.
     */
    Home("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example(\\/)?([\\?|#].*)?$"),
    MyAdManage("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/hab_usuarios\\/views\\/inmueble\\/(inmuebleContent|inmuebleContentNew)\\.asp([\\?|#].*)?"),
    MyAdDeleteData("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/hab_usuarios\\/views\\/inmueble\\/delete\\/inmuebleDeleteContentNew\\.asp([\\?|#].*)?"),
    MyAdEditData("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite.example\\/edita-tu-anuncio/(.*)"),
    AdInsertion("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/hab_cliente\\/venderinmueble\\.htm([\\?|#].*)?"),
    AdInsertionNew("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/publica-tu-anuncio(\\/.*)?([\\?|#].*)?"),
    AdInsertionLegacy("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/publicar-anuncio([\\?|#].*)?"),
    ValidatePhone("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/phone-validation(\\/)?([\\?|#].*)?"),
    SellWithAgency("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/vende-con-agencia\\/([\\?|#].*)?"),
    HomeValuation("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/tasacion-online\\/([\\?|#].*)?"),
    MyDiscarded("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/discarded(\\/)?([\\?|#].*)?"),
    /**
     * Contact has no subdomain group, so the host must be the ayuda subdomain itself, and (\/.*)?
     * accepts any path under it.
     */
    Contact("(http:\\/\\/|https:\\/\\/)?ayuda\\.homesite\\.example(\\/.*)?(\\/)?([\\?|#].*)?"),
    Contacted("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/hab_usuarios\\/views\\/usuario\\/solicitudes\\/usuarioSolicitudesContent.asp([\\?|#].*)?"),
    NotContacted("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/notcontacted(\\/)?([\\?|#].*)?"),
    Profile("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/hab_usuarios\\/home\\.asp([\\?|#].*)?"),
    NotificationsTab("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/interacted(\\/)?([\\?|#].*)?"),
    MyNotifications("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/hab_usuarios\\/m_alertslist\\.asp([\\?|#].*)?"),
    MyNotificationsLite("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/hab_usuarios\\/m_alertslistlite\\.asp([\\?|#].*)?"),
    MyFavorites("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/(favorite)(\\/)?([\\?|#].*)?"),
    MyFavorites2("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/hab_usuarios\\/views\\/favoritos\\/favoritosContent\\.asp([\\?|#].*)?"),
    Login("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/hab_usuarios\\/m_loginusuario\\.asp([\\?|#].*)?"),
    LoginAjax("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite.example\\/ajax/action/Login(.*)?"),
    /**
     * Unlike most routes, this pattern and the three after it end at the path, with no optional
     * query or fragment group.
     */
    Register("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/hab_usuarios/m_registrousuario.asp"),
    Register2("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/register"),
    ResetPassword("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/hab_usuarios/enviarpassword.asp"),
    ResetPassword2("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/recoverpassword"),
    Logout("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/dotnet\\/login\\/logout(\\/)?([\\?|#].*)?"),
    LogoutAsp("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite.example\\/hab_cliente/logout.asp([\\?|#].*)?"),
    /**
     * These two are custom-scheme deep links, written as plain text with no host and no http
     * prefix.
     */
    LogoutDeeplink("homesite://logout"),
    MyAdValidatePhone("homesite://validatePhone"),
    ExpiredSession("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/sessionCaducada(\\/)?"),
    Agenda("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/(agenda)(\\/)?([\\?|#].*)?"),
    Push("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/push(\\/(express|fichasvistas|interesantes|live_|favorite_)(.*))?([\\?|#].*)?"),
    UserEdit("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/hab_usuarios/views/usuario/edit/usuarioEditContent.asp"),
    Search("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/(.*)((m_busca|m_lista).*)([\\?|#].*)?"),
    MySearches("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/hab_usuarios\\/views\\/busquedas\\/busquedasContent\\.asp([\\?|#].*)?"),
    MySearchesEditContent("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/hab_usuarios\\/views\\/busquedas\\/edit\\/busquedasEditContent\\.asp([\\?|#].*)?"),
    MySearchesEditContent2("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/hab_inmuebles\\/editAlerta\\.asp([\\?|#].*)?"),
    Filter("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/(.*)(\\/m_filtros\\.htm)([\\?|#].*)?"),
    /**
     * A category word is followed by up to four hyphenated segments of lowercase letters or
     * underscores, then an optional hyphen and digits, then .htm or .amp. For
     * pisos-barcelona-2.htm, the first segment group takes -barcelona, and -2 falls to the digit
     * group because segments cannot hold digits.
     */
    Listing("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/(alquiler|traspaso|viviendas|pisos|duplex|casas|apartamentos|torres|aticos|masias|lofts|casas_pareadas|estudios|casas_adosadas|plantas_bajas|triplex|chalets|oficinas|locales_comerciales|industriales|naves_industriales|almacenes|locales_industriales|terrenos_y_solares|terrenos_residenciales|fincas_rusticas|solares_industriales|suelos_para_equipamientos|solares_urbanos|aparcamientos|parkings_coches|parkings_motos|inversiones|viviendas_con_inquilinos|viviendas_sin_inquilinos|edificios|locales_con_inquilinos|naves_con_inquilinos|inmuebles_singulares|castillos|modulos_camping|palacetes|otros_inmuebles|negocios|bares|restaurantes|tiendas|hoteles|discotecas|geriatricos|academias|inmobiliarias|complejos_turisticos|otros_negocios|lloguer|traspas|habitatges|pisos|duplex|cases|apartaments|torres|atics|masies|lofts|cases_aparellades|estudis|cases_adossades|plantes_baixes|triplex|xalets|oficines|locals_comercials|industrials|naus_industrials|magatzems|locals_industrials|terrenys_i_solars|terrenys_residencials|finques_rustiques|solars_industrials|solars_per_a_equipaments|solars_urbans|aparcaments|aparcaments_cotxes|aparcaments_motos|inversions|habitatges_amb_llogaters|habitatges_sense_llogater|edificis|locals_amb_llogaters|naus_amb_llogaters|immobles_singulars|castells|moduls_de_camping|palauets|altres_immobles|negocis|bars|restaurants|botigues|hotels|discoteques|geriatrics|academies|immobiliaries|complexos_turistics|altres_negocis)(-[a-z\\_]+)?(-[a-z\\_]+)?(-[a-z\\_]+)?(-[a-z\\_]+)?(-([0123456789]+))?\\.(htm|amp)(\\?(.*))?"),
    /**
     * This uses the same segment and page structure as Listing, but only .htm is accepted, and it
     * may be followed by a query or fragment.
     */
    ListingNewConstruction("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/(obra_nueva|obra_nova)(-[a-z\\_]+)?(-[a-z\\_]+)?(-[a-z\\_]+)?(-[a-z\\_]+)?(-([0123456789]+))?\\.htm([\\?|#].*)?"),
    /**
     * The identifier needs inmueble_ or immoble_ followed by at least ten digits, so an id of nine
     * digits does not match.
     */
    PropertyDetailInmueble("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/(.*)?((inmueble_|immoble_)[0-9]{10,})(\\.htm)?([\\?|#].*)?"),
    /**
     * Any path starting with i and digits is accepted. For /i12345, the third group captures
     * 12345, and anything after the digits is ignored.
     */
    PropertyDetailShort("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/i([0-9]+).*"),
    PropertyDetailSemantic("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/(.*)-i([0-9]+)\\.htm(.*)"),
    PropertyDetailPromo("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/(.*)\\/promo_([0-9]+)(.*)"),
    /**
     * Here the scheme and subdomain are captured together as group 1. After p=, letters and
     * hyphens come before the captured digits, so p=abc-123 captures 123.
     */
    PropertyDetailMap("((http:\\/\\/|https:\\/\\/)?.*)\\.homesite\\.example\\/(.*)\\/m_fichainmueble_mapa.asp\\?p=[A-Za-z-]+(\\d+)"),
    PropertyMap("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/(.*)(\\/vistamapa\\.htm)([\\?|#].*)?"),
    /**
     * The path must begin with inmobiliaria- or immobiliaria-, and everything after the hyphen is
     * captured.
     */
    MiniSite("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/(inmobiliaria|immobiliaria)-(.*)"),

    MyAdModifyData("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/hab_usuarios/views/inmueble/edit/inmuebleEditContent.asp"),
    MyAdRequests("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/hab_usuarios/views/solicitudes/inmuebleSolicitudesContent.asp"),
    MyAdEliminate("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/hab_usuarios/views/inmueble/delete/inmuebleDeleteContent.asp"),
    MyAdStats("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/hab_usuarios/views/inmueble/estadisticas/inmuebleEstadisticasContent.asp"),
    MyAdShare("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/hab_usuarios/views/inmueble/ayudame/inmuebleAyudameContent.asp"),

    Professionals("(http:\\/\\/|https:\\/\\/)?clienteprofesional\\.homesite\\.example(\\/)?([\\?|#].*)?"),
    Help("(http:\\/\\/|https:\\/\\/)?ayuda\\.homesite\\.example(\\/)?([\\?|#].*)?"),
    Security("(http:\\/\\/|https:\\/\\/)?(.*)\\.homesite\\.example\\/security"),
    /**
     * Reload is the literal text reload, not a host-based pattern.
     */
    Reload("reload");


    /**
     * This holds what PortalRoutes.onPortal returned for the constant's literal, not the literal
     * itself, and matches uses this value.
     */
    public final String pattern;

    UrlRoute(String pattern) {
        this.pattern = PortalRoutes.onPortal(pattern);

        this.name().toLowerCase(Locale.ROOT);
    }

    public final boolean matches(String url) {
        // A new flag set and Regex are created on every call, so nothing is reused between calls.
        // IGNORE_CASE is the only flag passed.
        Set set = SetFactory.setOf(RegexFlag.IGNORE_CASE);
        return new Regex(pattern, set).f(url);
    }
}
