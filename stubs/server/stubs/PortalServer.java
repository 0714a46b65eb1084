/*
 * A stand-in for the portal's APIs that the Compose screens call through Ktor, for tests and the start
 * command. One server answers all of them (the users/auth API keeps its own stand-in, AccountServer,
 * which also answers the account's /v1/users/user):
 *   GET  /{op}-{type}-{a|en}-X[/{province}[/{comarca}]]/m_selinmueble.api   places: provinces, comarcas, towns
 *   POST /v1/buscador/find            (form locationId, operationId, query)  suggestions whose name holds the query
 *   GET  /listados/{op}-{types}-{en|a}-{place}[-{page}].api[?...&ordenar=]  one page of the listing search
 *   GET  /v1/detail/{i|p}{code}       a property;  GET /v1/energycertificate/{id}/{level}/{csrf}/{session}  its label (PNG)
 *   POST /v1/mortgages/lead           (JSON) a link built from the lead;  POST /v1/contact/lead (JSON) a validated lead
 *   POST /v1/search/save              (form) a stored search;  GET|POST|DELETE /v1/favorites[/{id}]  the user's favourites
 *   POST /v1/phone/code               (JSON phoneNumber, validationType) issues a code;  POST /v1/phone/code/check checks it
 *   POST /v1/reports                  (JSON path, reason, email, name, comment, loggedIn) a report of a listed property
 * Places, agencies and properties are read at start from stubs/portal.json (relative to the working
 * directory; the system property stubs.portal names another file). The user is the session token
 * (Bearer or HSession cookie; its user id before '-', as AccountServer issues them). Favourites, saved
 * searches, leads and phone codes live in memory only. Pages hold PAGE_SIZE properties, counted from 0.
 *
 * Tests: PortalServer s = PortalServer.start(0); point the app's setting api.portal.endpoint at s.url();
 * read s.requests(), s.saved(); s.stop(). By hand (Gson on the class path):
 * java -cp <classes>:<gson.jar> stubs.PortalServer [port] (default port 8098), run from the project folder.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PortalServer {
    static final int PAGE_SIZE = 5;
    static final Map<String, String> OPS = words("comprar=comprar,venta=comprar,compra=comprar,alquiler=alquiler,"
            + "lloguer=alquiler,alquilar=alquiler,traspaso=traspaso,traspas=traspaso");
    static final Map<String, String> TYPES = words("vivienda=vivienda,viviendas=vivienda,habitatge=vivienda,"
            + "habitatges=vivienda,oficina=oficina,oficinas=oficina,oficines=oficina,local_comercial=local_comercial,"
            + "locales_comerciales=local_comercial,locals_comercials=local_comercial,industrial=industrial,"
            + "industriales=industrial,industrials=industrial,aparcamiento=aparcamiento,aparcamientos=aparcamiento,"
            + "aparcament=aparcamiento,aparcaments=aparcamiento,terrenos_y_solares=terrenos_y_solares,"
            + "terrenys_i_solars=terrenos_y_solares,negocio=negocio,negocios=negocio,negoci=negocio,negocis=negocio,"
            + "inversiones=inversiones,inversions=inversiones,inmuebles_singulares=inmuebles_singulares,"
            + "immobles_singulars=inmuebles_singulares");
    static final Map<String, String> PLURAL = words("vivienda=viviendas,oficina=oficinas,local_comercial=locales_comerciales,"
            + "industrial=industriales,aparcamiento=aparcamientos,terrenos_y_solares=terrenos_y_solares,negocio=negocios,"
            + "inversiones=inversiones,inmuebles_singulares=inmuebles_singulares");
    static final Pattern PLACES = Pattern.compile("/([a-z]+)-([a-z_]+)-(a|en)-X/(?:([a-z_]+)/)?(?:([a-z_]+)/)?m_selinmueble\\.api");
    static final Pattern LISTING = Pattern.compile("/listados/(.+?)(?:-(\\d+))?\\.api");

    private final HttpServer server;
    private final JsonArray provinces;
    private final Map<String, JsonObject> agencies = new LinkedHashMap<>();
    private final List<JsonObject> properties = new ArrayList<>();
    private final JsonArray promotions;
    private final Map<String, Set<String>> favorites = new HashMap<>();
    private final List<JsonObject> saved = new ArrayList<>();
    private final List<JsonObject> leads = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final Random random = new Random();

    private PortalServer(HttpServer server) throws IOException {
        this.server = server;
        JsonObject data = JsonParser.parseString(Files.readString(Path.of(System.getProperty("stubs.portal", "stubs/portal.json")))).getAsJsonObject();
        provinces = data.getAsJsonArray("provinces");
        for (JsonElement a : data.getAsJsonArray("agencies")) agencies.put(str(a.getAsJsonObject(), "id"), a.getAsJsonObject());
        for (JsonElement p : data.getAsJsonArray("properties")) properties.add(p.getAsJsonObject());
        promotions = data.getAsJsonArray("promotions");
    }

    public static PortalServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        PortalServer s = new PortalServer(http);
        http.createContext("/", s::handle);
        http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The saved searches, leads (kind "mortgage" or "contact"), phone validations and reports, in arrival order. */
    public synchronized List<JsonObject> saved() {
        List<JsonObject> all = new ArrayList<>(saved);
        all.addAll(leads);
        return all;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        requests.add(method + " " + ex.getRequestURI() + (text.isEmpty() ? "" : " " + text));
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        String user = user(ex);
        Matcher m;
        if (method.equals("GET") && (m = PLACES.matcher(path)).matches()) {
            places(ex, m);
        } else if (method.equals("GET") && (m = LISTING.matcher(path)).matches()) {
            search(ex, m.group(1), m.group(2) == null ? 0 : Integer.parseInt(m.group(2)), query.get("ordenar"), user);
        } else if (method.equals("POST") && path.equals("/v1/buscador/find")) {
            suggest(ex, form(text));
        } else if (method.equals("GET") && path.startsWith("/v1/detail/") && path.length() > 12) {
            JsonObject p = find("code", path.substring(12));
            AccountServer.send(ex, p == null ? 404 : 200, p == null ? null : dto(p, user));
        } else if (method.equals("GET") && (path.startsWith("/fotos/") || path.startsWith("/logos/"))) {
            png(ex, path.hashCode() & 0xffffff);
        } else if (method.equals("GET") && path.startsWith("/v1/energycertificate/")) {
            certificate(ex, path.substring(22).split("/"));
        } else if (method.equals("POST") && path.equals("/v1/mortgages/lead")) {
            mortgage(ex, JsonParser.parseString(text).getAsJsonObject());
        } else if (method.equals("POST") && path.equals("/v1/contact/lead")) {
            contact(ex, JsonParser.parseString(text).getAsJsonObject());
        } else if (method.equals("POST") && path.equals("/v1/reports")) {
            report(ex, JsonParser.parseString(text).getAsJsonObject());
        } else if (method.equals("POST") && path.equals("/v1/search/save")) {
            JsonObject search = new JsonObject();
            form(text).forEach(search::addProperty);
            search.addProperty("id", "s" + (saved.size() + 1));
            search.addProperty("user", user);
            saved.add(search);
            JsonObject r = new JsonObject();
            r.addProperty("id", str(search, "id"));
            r.addProperty("saved", true);
            AccountServer.send(ex, 200, r);
        } else if (path.startsWith("/v1/favorites")) {
            favorite(ex, method, path.length() > 14 ? path.substring(14) : "", user);
        } else if (method.equals("POST") && path.startsWith("/v1/phone/code")) {
            phone(ex, path.endsWith("/check"), JsonParser.parseString(text).getAsJsonObject());
        } else {
            AccountServer.send(ex, 404, null);
        }
    }

    /** The places under a province/comarca (or the provinces) that hold properties of the operation and type. */
    private void places(HttpExchange ex, Matcher m) throws IOException {
        String op = OPS.get(m.group(1)), type = TYPES.get(m.group(2)), head = "/" + m.group(1) + "-" + m.group(2) + "-" + m.group(3) + "-X/";
        JsonObject parent = m.group(4) == null ? null : child(provinces, m.group(4));
        JsonObject comarca = parent == null || m.group(5) == null ? null : child(parent.getAsJsonArray("comarcas"), m.group(5));
        JsonArray level = comarca != null ? comarca.getAsJsonArray("towns") : parent != null ? parent.getAsJsonArray("comarcas") : provinces;
        String levelName = comarca != null ? "poblacion" : parent != null ? "comarca" : "provincia";
        if (op == null || type == null || (m.group(4) != null && parent == null) || (m.group(5) != null && comarca == null)) {
            AccountServer.send(ex, 404, null);
            return;
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : level) {
            JsonObject place = e.getAsJsonObject();
            long count = properties.stream().filter(p -> op.equals(str(p, "operation")) && type.equals(str(p, "type")) && in(p, str(place, "slug"))).count();
            if (count == 0) continue;
            String below = (parent == null ? "" : str(parent, "slug") + "/") + str(place, "slug");
            JsonObject item = suggestion(place, levelName, (int) count, m.group(1) + "-" + PLURAL.get(type) + "-" + m.group(3));
            item.addProperty("urlNavigation", comarca != null ? "" : head + below + "/m_selinmueble.api");
            item.addProperty("hasChildren", comarca == null);
            items.add(item);
        }
        JsonObject r = new JsonObject();
        r.addProperty("level", levelName);
        r.addProperty("name", comarca != null ? str(comarca, "name") : parent != null ? str(parent, "name") : "");
        // The place shown's own page and listing, which the guided suggest saves from "province" and "city".
        JsonObject shown = comarca != null ? comarca : parent;
        r.addProperty("province", shown == null ? "" : ex.getRequestURI().getPath());
        r.addProperty("city", shown == null ? "" : "listados/" + m.group(1) + "-" + PLURAL.get(type) + "-" + m.group(3) + "-" + str(shown, "slug") + ".api");
        r.add("items", items);
        AccountServer.send(ex, 200, r);
    }

    /** Places of every level whose name holds the query (accents and case aside), under locationId if given. */
    private void suggest(HttpExchange ex, Map<String, String> f) throws IOException {
        String q = plain(f.getOrDefault("query", "")), op = OPS.getOrDefault(f.getOrDefault("operationId", ""), "comprar");
        String within = f.getOrDefault("locationId", "");
        JsonArray items = new JsonArray();
        for (JsonElement pe : provinces) {
            JsonObject prov = pe.getAsJsonObject();
            boolean inside = within.isEmpty() || within.equals(str(prov, "slug"));
            List<Object[]> places = new ArrayList<>();
            places.add(new Object[]{prov, "provincia"});
            for (JsonElement ce : prov.getAsJsonArray("comarcas")) {
                places.add(new Object[]{ce.getAsJsonObject(), "comarca"});
                for (JsonElement te : ce.getAsJsonObject().getAsJsonArray("towns")) places.add(new Object[]{te.getAsJsonObject(), "poblacion"});
            }
            for (Object[] pl : places) {
                JsonObject place = (JsonObject) pl[0];
                if (!inside || q.isEmpty() || !plain(str(place, "name")).contains(q)) continue;
                long count = properties.stream().filter(p -> op.equals(str(p, "operation")) && in(p, str(place, "slug"))).count();
                JsonObject item = suggestion(place, (String) pl[1], (int) count, op + "-en");
                item.addProperty("hasChildren", false);
                items.add(item);
            }
        }
        AccountServer.send(ex, 200, items);
    }

    private JsonObject suggestion(JsonObject place, String level, int count, String listing) {
        JsonObject item = new JsonObject();
        item.addProperty("locationDescription", str(place, "name"));
        item.addProperty("textSearch", str(place, "slug"));
        item.addProperty("adsQuantity", count);
        item.addProperty("apiUrl", "listados/" + listing + "-" + str(place, "slug") + ".api");
        item.addProperty("urlNavigation", "");
        item.addProperty("level", level);
        return item;
    }

    /** One page of the properties of the path's operation, type and place, with the search's counts and extras. */
    private void search(HttpExchange ex, String route, int page, String sort, String user) throws IOException {
        List<String> words = new ArrayList<>(Arrays.asList(route.split("-")));
        String op = words.isEmpty() ? null : OPS.get(words.get(0));
        if (op != null) words.remove(0);
        String type = words.isEmpty() ? null : TYPES.get(words.get(0));
        if (type != null) words.remove(0);
        if (!words.isEmpty() && (words.get(0).equals("en") || words.get(0).equals("a"))) words.remove(0);
        String place = String.join("-", words);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : properties) {
            if ((op == null || op.equals(str(p, "operation"))) && (type == null || type.equals(str(p, "type"))) && (place.isEmpty() || in(p, place))) found.add(p);
        }
        // The orders that the data holds: price, price per m² and surface; the others keep the data's order.
        if (sort != null && sort.matches("(precio|preciom2|metros)_(asc|desc)")) {
            Comparator<JsonObject> by = Comparator.comparingDouble(p -> p.get("price").getAsDouble() / (sort.startsWith("preciom2") ? p.get("surface").getAsDouble() : 1));
            if (sort.startsWith("metros")) by = Comparator.comparingInt(p -> p.get("surface").getAsInt());
            found.sort(sort.endsWith("desc") ? by.reversed() : by);
        }
        JsonObject r = new JsonObject();
        JsonArray ads = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(found.size(), (page + 1) * PAGE_SIZE); i++) ads.add(dto(found.get(i), user));
        String placeName = place.isEmpty() ? "" : name(place);
        String what = (type == null ? "inmuebles" : PLURAL.get(type)) + (op == null ? "" : " " + op);
        r.addProperty("headline", found.size() + " " + what + (placeName.isEmpty() ? "" : " en " + placeName));
        r.addProperty("title", what + (placeName.isEmpty() ? "" : " en " + placeName));
        r.addProperty("searchTitle", placeName);
        JsonArray filters = new JsonArray();
        for (String f : new String[]{op, type, placeName}) if (f != null && !f.isEmpty()) filters.add(f);
        r.add("appliedFilters", filters);
        r.addProperty("searchKey", route);
        r.addProperty("totalCount", found.size());
        r.addProperty("agencyCount", found.stream().map(p -> str(p, "agency")).distinct().count());
        r.addProperty("page", page);
        r.addProperty("totalPages", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        r.add("ads", ads);
        JsonObject tracking = new JsonObject();
        tracking.addProperty("city", placeName);
        tracking.addProperty("property", type == null ? "" : type);
        tracking.addProperty("transaction", op == null ? "" : op);
        tracking.addProperty("searchResultsNumber", found.size());
        tracking.addProperty("searchTerms", route);
        r.add("trackingData", tracking);
        JsonObject save = new JsonObject();
        save.addProperty("slug", place);
        save.addProperty("propertyType", type == null ? "" : type);
        save.addProperty("tipOp", op == null ? "" : op);
        save.addProperty("numInm", found.size());
        r.add("saveSearch", save);
        leader(r, found, user);
        for (JsonElement pr : promotions) {
            JsonObject p = find("code", str(pr.getAsJsonObject(), "property"));
            if (p != null && found.contains(p) && page == 0) {
                JsonObject promo = pr.getAsJsonObject().deepCopy();
                promo.addProperty("logoUrl", url() + str(promo, "logoUrl"));
                promo.add("ad", dto(p, user));
                r.add("promotion", promo);
            }
        }
        AccountServer.send(ex, 200, r);
    }

    /** The agency with most of the found properties (at least two), its stats and up to three of them. */
    private void leader(JsonObject r, List<JsonObject> found, String user) {
        Map<String, Long> counts = new HashMap<>();
        for (JsonObject p : found) counts.merge(str(p, "agency"), 1L, Long::sum);
        counts.entrySet().stream().filter(e -> e.getValue() > 1).max(Map.Entry.comparingByValue()).ifPresent(e -> {
            JsonObject a = agencies.get(e.getKey()), leader = new JsonObject(), stats = new JsonObject();
            leader.addProperty("name", str(a, "name"));
            leader.addProperty("logoUrl", url() + str(a, "logoUrl"));
            stats.addProperty("location", str(a, "location"));
            stats.addProperty("saleCount", properties.stream().filter(p -> e.getKey().equals(str(p, "agency")) && "comprar".equals(str(p, "operation"))).count());
            stats.addProperty("rentCount", properties.stream().filter(p -> e.getKey().equals(str(p, "agency")) && "alquiler".equals(str(p, "operation"))).count());
            stats.add("sinceYear", a.get("since"));
            leader.add("stats", stats);
            JsonArray ads = new JsonArray();
            found.stream().filter(p -> e.getKey().equals(str(p, "agency"))).limit(3).forEach(p -> ads.add(dto(p, user)));
            leader.add("ads", ads);
            r.add("leaderAgency", leader);
        });
    }

    /** A property as the app's PropertyDto reads it (photos as UrlImagen/Orden, energy as Status/Values). */
    private JsonObject dto(JsonObject p, String user) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"title", "operation", "price", "rooms", "bathrooms", "surface", "address", "neighborhood", "description", "latitude", "longitude"}) d.add(k, p.get(k));
        d.addProperty("id", str(p, "code"));
        d.addProperty("propertyCode", str(p, "code"));
        d.addProperty("propertyType", str(p, "type"));
        d.addProperty("typeName", str(p, "type").replace('_', ' '));
        d.addProperty("city", name(str(p, "town")));
        d.addProperty("province", name(str(p, "province")));
        JsonArray photos = new JsonArray();
        JsonArray urls = p.getAsJsonArray("photos");
        for (int i = 0; i < urls.size(); i++) {
            JsonObject photo = new JsonObject();
            photo.addProperty("UrlImagen", url() + urls.get(i).getAsString());
            photo.addProperty("Orden", i);
            photos.add(photo);
        }
        d.add("photographs", photos);
        d.addProperty("mainPhotograph", urls.size() > 0 ? url() + urls.get(0).getAsString() : "");
        d.addProperty("photographCount", urls.size());
        if (p.has("energy")) {
            JsonObject e = p.getAsJsonObject("energy"), cert = new JsonObject(), values = new JsonObject();
            cert.addProperty("Status", "rated");
            values.add("Consumption", e.get("consumption"));
            values.add("Emissions", e.get("emissions"));
            cert.add("Values", values);
            d.add("energyCertificate", cert);
        }
        if (p.has("energy")) {
            // What the app asks the energy label with: the property, the scale, and a csrf of the property and session.
            JsonObject captcha = new JsonObject();
            captcha.addProperty("idProperty", str(p, "code"));
            captcha.addProperty("level", "consumption");
            captcha.addProperty("csrf", Integer.toHexString((str(p, "code") + user).hashCode()));
            captcha.addProperty("sessionId", user);
            d.add("captcha", captcha);
        }
        if ("comprar".equals(str(p, "operation"))) d.add("mortgageLead", mortgageLead(p, user));
        JsonObject a = agencies.get(str(p, "agency")).deepCopy();
        a.addProperty("logoUrl", url() + str(a, "logoUrl"));
        d.add("agency", a);
        d.add("contactPhone", a.get("phone"));
        d.addProperty("favorite", favorites.getOrDefault(user, Set.of()).contains(str(p, "code")));
        // What a report of it offers: its reference, its advertiser and the reasons to choose from.
        JsonObject complaint = new JsonObject();
        complaint.addProperty("reference", str(p, "code"));
        complaint.addProperty("authorId", str(a, "id"));
        complaint.addProperty("authorName", str(a, "name"));
        complaint.add("reasons", JsonParser.parseString(REPORT_REASONS));
        d.add("complaint", complaint);
        return d;
    }

    /**
     * The mortgage offer of a property for sale: 80% of its price over 30 years at 3% a year, as a
     * monthly amount, the simulation form's link and the property's fields the lead sends back.
     */
    private JsonObject mortgageLead(JsonObject p, String user) {
        double r = 0.03 / 12, loan = p.get("price").getAsDouble() * 0.8;
        long monthly = Math.round(loan * r / (1 - Math.pow(1 + r, -360)));
        JsonObject lead = new JsonObject(), params = new JsonObject();
        lead.addProperty("form", url() + "hipotecas/simulador");
        lead.addProperty("priceMortgage", monthly);
        lead.addProperty("subtitle", "Hipoteca desde " + monthly + " €/mes");
        lead.addProperty("formTitle", "Calcula tu hipoteca");
        params.addProperty("provinceCode", str(p, "province"));
        params.addProperty("provinceName", name(str(p, "province")));
        params.addProperty("cityName", name(str(p, "town")));
        params.addProperty("propertyPrice", str(p, "price"));
        params.addProperty("propertyName", str(p, "title"));
        params.addProperty("propertyBed", str(p, "rooms"));
        params.addProperty("propertyM2", str(p, "surface"));
        params.addProperty("propertyAdType", str(p, "type"));
        params.addProperty("propertyAdCode", str(p, "code"));
        params.addProperty("userId", user);
        lead.add("params", params);
        return lead;
    }

    /** The property's consumption or emissions label as a small PNG in its letter's colour (level names the scale). */
    private void certificate(HttpExchange ex, String[] parts) throws IOException {
        JsonObject p = parts.length == 4 ? find("code", parts[0]) : null;
        if (p == null || !p.has("energy")) {
            AccountServer.send(ex, 404, null);
            return;
        }
        JsonObject item = p.getAsJsonObject("energy").getAsJsonObject(parts[1].startsWith("emi") ? "emissions" : "consumption");
        int letter = Math.max(0, Math.min(6, str(item, "label").isEmpty() ? 6 : str(item, "label").charAt(0) - 'A'));
        png(ex, ENERGY_COLOURS[letter]);
    }

    /** The energy scale's colours, A (green) to G (red). */
    private static final int[] ENERGY_COLOURS = {0x00a651, 0x50b848, 0xbed630, 0xfff200, 0xfdb913, 0xf37021, 0xed1c24};

    /** A 320x240 PNG of one colour (the photos' and logos' stand-in images and the energy labels). */
    private static void png(HttpExchange ex, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) for (int x = 0; x < 320; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = ex.getResponseBody()) {
            bytes.writeTo(out);
        }
        ex.close();
    }

    /** A lead with name, email and phone gets a link to the simulation of its price and province; else an empty link. */
    private void mortgage(HttpExchange ex, JsonObject lead) throws IOException {
        JsonObject r = new JsonObject();
        if (blank(str(lead, "name")) || blank(str(lead, "email")) || blank(str(lead, "phone"))) {
            r.addProperty("link", "");
        } else {
            lead.addProperty("kind", "mortgage");
            leads.add(lead);
            r.addProperty("link", url() + "hipotecas/simulador?lead=" + leads.size() + "&amp;precio=" + str(lead, "propertyPrice")
                    + "&amp;provincia=" + str(lead, "provinceCode"));
        }
        AccountServer.send(ex, 200, r);
    }

    /** A contact lead needs a name, a phone and a listed property; it is then stored and CREATED. */
    private void contact(HttpExchange ex, JsonObject lead) throws IOException {
        JsonObject p = find("code", str(lead, "adId")), r = new JsonObject();
        boolean ok = p != null && !blank(str(lead, "name")) && !blank(str(lead, "phone"));
        if (ok) {
            lead.addProperty("kind", "contact");
            leads.add(lead);
        }
        r.addProperty("requestState", ok ? "CREATED" : "FAILED");
        r.addProperty("leadId", ok ? "l" + leads.size() : "");
        if (p != null) r.add("leadData", dto(p, ""));
        AccountServer.send(ex, 200, r);
    }

    /** The reasons' codes that a report may give. */
    static final String REPORT_REASONS = "[\"already_sold\",\"FRAUD\",\"ILEGAL_CONTENT\",\"incorrect_info\",\"OFFENSIVE_COMMENTS\","
            + "\"no_response\",\"incorrect_category\",\"bad_location\"]";

    /** A report needs a listed property (its path) and one of the reasons; it is then stored, printed and answered with its id. */
    private void report(HttpExchange ex, JsonObject report) throws IOException {
        if (find("code", str(report, "path")) == null || blank(str(report, "reason")) || !REPORT_REASONS.contains("\"" + str(report, "reason") + "\"")) {
            JsonObject r = new JsonObject();
            r.addProperty("error", find("code", str(report, "path")) == null ? "unknown listing" : "unknown reason");
            AccountServer.send(ex, 400, r);
            return;
        }
        report.addProperty("kind", "report");
        leads.add(report);
        report.addProperty("id", "r" + leads.size());
        System.out.println("PortalServer: report " + report);
        AccountServer.send(ex, 201, report);
    }

    private void favorite(HttpExchange ex, String method, String id, String user) throws IOException {
        Set<String> mine = favorites.computeIfAbsent(user, u -> new LinkedHashSet<>());
        if (!method.equals("GET") && find("code", id) == null) {
            AccountServer.send(ex, 404, null);
            return;
        }
        if (method.equals("POST")) mine.add(id);
        if (method.equals("DELETE")) mine.remove(id);
        JsonObject r = new JsonObject();
        r.addProperty("propertyId", id);
        r.addProperty("favorite", mine.contains(id));
        JsonArray ids = new JsonArray();
        mine.forEach(ids::add);
        r.add("favorites", ids);
        AccountServer.send(ex, 200, r);
    }

    /** Issues a 6-digit code for a phone (once until it is checked) or checks one; errors as the contact API's. */
    private void phone(HttpExchange ex, boolean check, JsonObject body) throws IOException {
        String phone = str(body, "phoneNumber"), reason = null;
        if (phone == null || !phone.matches("\\+?[0-9]{9,15}")) reason = "invalid_phone_number";
        else if (!check && codes.containsKey(phone)) reason = "phone_code_already_requested";
        else if (check && !codes.containsKey(phone)) reason = "phone_code_not_sent";
        else if (check && !codes.get(phone).equals(str(body, "code"))) reason = "invalid_code_number";
        JsonObject r = new JsonObject();
        if (reason != null) {
            r.addProperty("backend", "contact");
            r.addProperty("reason", reason);
            r.addProperty("statusCode", 400);
            AccountServer.send(ex, 400, r);
            return;
        }
        if (check) {
            codes.remove(phone);
            body.addProperty("kind", "phone");
            leads.add(body);
        } else {
            codes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
            System.out.println("PortalServer: code " + codes.get(phone) + " for " + phone + " by " + str(body, "validationType"));
        }
        r.addProperty("phoneNumber", phone);
        r.addProperty("validated", check);
        AccountServer.send(ex, 200, r);
    }

    /** The code last issued for a phone (what the user reads from the SMS or call). */
    public synchronized String code(String phone) {
        return codes.get(phone);
    }

    private boolean in(JsonObject p, String slug) {
        return slug.equals(str(p, "province")) || slug.equals(str(p, "comarca")) || slug.equals(str(p, "town"));
    }

    private String name(String slug) {
        for (JsonElement pe : provinces) {
            JsonObject prov = pe.getAsJsonObject();
            if (slug.equals(str(prov, "slug"))) return str(prov, "name");
            for (JsonElement ce : prov.getAsJsonArray("comarcas")) {
                if (slug.equals(str(ce.getAsJsonObject(), "slug"))) return str(ce.getAsJsonObject(), "name");
                for (JsonElement te : ce.getAsJsonObject().getAsJsonArray("towns")) {
                    if (slug.equals(str(te.getAsJsonObject(), "slug"))) return str(te.getAsJsonObject(), "name");
                }
            }
        }
        return slug;
    }

    private JsonObject find(String field, String value) {
        return properties.stream().filter(p -> value != null && value.equals(str(p, field))).findFirst().orElse(null);
    }

    private static JsonObject child(JsonArray places, String slug) {
        for (JsonElement e : places) if (slug.equals(str(e.getAsJsonObject(), "slug"))) return e.getAsJsonObject();
        return null;
    }

    private static String user(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization"), token = auth == null ? null : auth.replaceFirst("^Bearer ", "");
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        if (token == null && cookies != null) {
            for (String c : cookies.split(";")) if (c.trim().startsWith("HSession=")) token = c.trim().substring(9);
        }
        return token == null ? "" : token.contains("-") ? token.substring(0, token.indexOf('-')) : token;
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static String plain(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    private static Map<String, String> form(String text) {
        Map<String, String> f = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return f;
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            f.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return f;
    }

    private static Map<String, String> words(String pairs) {
        return form(pairs.replace(',', '&'));
    }

    private static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    public static void main(String[] args) throws IOException {
        PortalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8098);
        System.out.println("portal: " + s.url() + "  (-Dapi.portal.endpoint=" + s.url() + ")");
    }
}
