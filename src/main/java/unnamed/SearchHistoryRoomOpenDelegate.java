/*
 * Supplies the schema hooks for the Room search-history database: creating and dropping its single
 * searchHistory table, starting invalidation tracking on open, and checking the on-disk table
 * against an expected column list. The constructor passes 17 and two hash strings to mx7. The
 * first string is the same identity hash that a() writes into room_master_table. The DDL in a(),
 * the column map in g() and these constants therefore have to change together.
 */
package unnamed;

import com.zalsafen.fotocasa.searchhistory.data.datasource.room.database.SearchHistoryDataBase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class SearchHistoryRoomOpenDelegate extends mx7 {
    public final SearchHistoryDataBase_Impl database;

    /**
     * Kept only so d() can hand the opened connection to its invalidation tracker.
     */
    public SearchHistoryRoomOpenDelegate(SearchHistoryDataBase_Impl database) {
        super(17, "f841fb7716e3a87c35580e5dcc04f52f", "252f3111e8657dcfdc1249f4108b0e09");
        this.database = database;
    }

    // Creates the searchHistory table and records the schema identity hash.
    @Override
    public final void a(qz7 db) {
        // Acts as a null check: a null db throws NullPointerException before any SQL runs.
        db.getClass();
        // IF NOT EXISTS makes this a no-op on an existing table, so it never alters the columns of
        // a table created earlier. The DEFAULT clauses here must match the default strings checked
        // in g().
        g12.n(
                db,
                "CREATE TABLE IF NOT EXISTS `searchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creationDate` INTEGER, `categoryType` INTEGER NOT NULL, `subcategoryTypes` TEXT, `offerType` TEXT NOT NULL, `purchaseType` INTEGER NOT NULL, `text` TEXT, `locations` TEXT, `priceFrom` INTEGER, `priceTo` INTEGER, `surfaceFrom` INTEGER, `surfaceTo` INTEGER, `roomsFrom` INTEGER, `roomsTo` INTEGER, `bathroomsFrom` INTEGER, `bathroomsTo` INTEGER, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `page` INTEGER NOT NULL, `pageSize` INTEGER NOT NULL, `conservationStates` TEXT, `extras` TEXT, `periodicity` TEXT, `isLastSearch` INTEGER, `suggestText` TEXT NOT NULL, `isRadial` INTEGER, `sort` INTEGER NOT NULL, `radius` INTEGER, `zoom` REAL, `polygon` TEXT, `mapBoundingBox` TEXT, `isDisableClustering` INTEGER, `userId` TEXT, `zipCode` TEXT, `locationLevel` INTEGER, `nextLocationLevel` INTEGER, `publicationDate` INTEGER, `customAdOptions` TEXT, `floorTypes` TEXT, `isCommutingSearch` INTEGER, `transportMethodCommuting` TEXT, `timeCommuting` REAL, `orientations` TEXT, `occupancyStates` TEXT, `rentalDuration` TEXT, `origin` TEXT, `selectedLocationsList` TEXT, `isArea` INTEGER DEFAULT 0, `searchTypeTag` TEXT DEFAULT '', `locationCode` TEXT DEFAULT '', `lastVisitedDate` INTEGER)"
        );
        g12.n(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is written with INSERT OR REPLACE, so repeated calls overwrite the stored hash
        // instead of adding rows.
        g12.n(
                db,
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f841fb7716e3a87c35580e5dcc04f52f')"
        );
    }

    // Drops the searchHistory table.
    @Override
    public final void b(qz7 db) {
        db.getClass();
        // IF EXISTS avoids an error when the table was never created.
        g12.n(db, "DROP TABLE IF EXISTS `searchHistory`");
    }

    @Override
    public final void c(qz7 db) {
        // Only the null check; no work is done here.
        db.getClass();
    }

    @Override
    public final void d(qz7 db) {
        db.getClass();
        // Runs after the null check, so the tracker never receives a null connection.
        database.internalInitInvalidationTracker(db);
    }

    @Override
    public final void e(qz7 db) {
        // Only the null check; no work is done here.
        db.getClass();
    }

    @Override
    public final void f(qz7 db) {
        db.getClass();
        q89.l(db);
    }

    // Compares the searchHistory table found in the database with the expected columns.
    @Override
    public final lx7 g(qz7 db) {
        db.getClass();
        // Each entry mirrors the DDL in a(). The boolean is true exactly for the NOT NULL columns,
        // and only id carries 1 in the fourth argument, matching its PRIMARY KEY. Any column added
        // to the CREATE statement needs a matching entry here, or validation fails on new
        // databases.
        Map map = new LinkedHashMap();
        map.put("id", new a29("id", "INTEGER", true, 1, null, 1));
        map.put("creationDate", new a29("creationDate", "INTEGER", false, 0, null, 1));
        map.put("categoryType", new a29("categoryType", "INTEGER", true, 0, null, 1));
        map.put("subcategoryTypes", new a29("subcategoryTypes", "TEXT", false, 0, null, 1));
        map.put("offerType", new a29("offerType", "TEXT", true, 0, null, 1));
        map.put("purchaseType", new a29("purchaseType", "INTEGER", true, 0, null, 1));
        map.put("text", new a29("text", "TEXT", false, 0, null, 1));
        map.put("locations", new a29("locations", "TEXT", false, 0, null, 1));
        map.put("priceFrom", new a29("priceFrom", "INTEGER", false, 0, null, 1));
        map.put("priceTo", new a29("priceTo", "INTEGER", false, 0, null, 1));
        map.put("surfaceFrom", new a29("surfaceFrom", "INTEGER", false, 0, null, 1));
        map.put("surfaceTo", new a29("surfaceTo", "INTEGER", false, 0, null, 1));
        map.put("roomsFrom", new a29("roomsFrom", "INTEGER", false, 0, null, 1));
        map.put("roomsTo", new a29("roomsTo", "INTEGER", false, 0, null, 1));
        map.put("bathroomsFrom", new a29("bathroomsFrom", "INTEGER", false, 0, null, 1));
        map.put("bathroomsTo", new a29("bathroomsTo", "INTEGER", false, 0, null, 1));
        map.put("longitude", new a29("longitude", "REAL", true, 0, null, 1));
        map.put("latitude", new a29("latitude", "REAL", true, 0, null, 1));
        map.put("page", new a29("page", "INTEGER", true, 0, null, 1));
        map.put("pageSize", new a29("pageSize", "INTEGER", true, 0, null, 1));
        map.put("conservationStates", new a29("conservationStates", "TEXT", false, 0, null, 1));
        map.put("extras", new a29("extras", "TEXT", false, 0, null, 1));
        map.put("periodicity", new a29("periodicity", "TEXT", false, 0, null, 1));
        map.put("isLastSearch", new a29("isLastSearch", "INTEGER", false, 0, null, 1));
        map.put("suggestText", new a29("suggestText", "TEXT", true, 0, null, 1));
        map.put("isRadial", new a29("isRadial", "INTEGER", false, 0, null, 1));
        map.put("sort", new a29("sort", "INTEGER", true, 0, null, 1));
        map.put("radius", new a29("radius", "INTEGER", false, 0, null, 1));
        map.put("zoom", new a29("zoom", "REAL", false, 0, null, 1));
        map.put("polygon", new a29("polygon", "TEXT", false, 0, null, 1));
        map.put("mapBoundingBox", new a29("mapBoundingBox", "TEXT", false, 0, null, 1));
        map.put("isDisableClustering", new a29("isDisableClustering", "INTEGER", false, 0, null, 1));
        map.put("userId", new a29("userId", "TEXT", false, 0, null, 1));
        map.put("zipCode", new a29("zipCode", "TEXT", false, 0, null, 1));
        map.put("locationLevel", new a29("locationLevel", "INTEGER", false, 0, null, 1));
        map.put("nextLocationLevel", new a29("nextLocationLevel", "INTEGER", false, 0, null, 1));
        map.put("publicationDate", new a29("publicationDate", "INTEGER", false, 0, null, 1));
        map.put("customAdOptions", new a29("customAdOptions", "TEXT", false, 0, null, 1));
        map.put("floorTypes", new a29("floorTypes", "TEXT", false, 0, null, 1));
        map.put("isCommutingSearch", new a29("isCommutingSearch", "INTEGER", false, 0, null, 1));
        map.put("transportMethodCommuting", new a29("transportMethodCommuting", "TEXT", false, 0, null, 1));
        map.put("timeCommuting", new a29("timeCommuting", "REAL", false, 0, null, 1));
        map.put("orientations", new a29("orientations", "TEXT", false, 0, null, 1));
        map.put("occupancyStates", new a29("occupancyStates", "TEXT", false, 0, null, 1));
        map.put("rentalDuration", new a29("rentalDuration", "TEXT", false, 0, null, 1));
        map.put("origin", new a29("origin", "TEXT", false, 0, null, 1));
        map.put("selectedLocationsList", new a29("selectedLocationsList", "TEXT", false, 0, null, 1));
        // The default values are the SQL literals exactly as written in the DDL: the digit 0 and a
        // quoted empty text literal, not Java values.
        map.put("isArea", new a29("isArea", "INTEGER", false, 0, "0", 1));
        map.put("searchTypeTag", new a29("searchTypeTag", "TEXT", false, 0, "''", 1));
        map.put("locationCode", new a29("locationCode", "TEXT", false, 0, "''", 1));
        map.put("lastVisitedDate", new a29("lastVisitedDate", "INTEGER", false, 0, null, 1));
        // Both sets stay empty; nothing is added to them before the comparison.
        LinkedHashSet set = new LinkedHashSet();
        LinkedHashSet set2 = new LinkedHashSet();
        d29 expected = new d29("searchHistory", map, set, set2);
        // Builds the description of the table as it actually exists in db, for comparison with the
        // hand-built expected one.
        d29 found = qw.b0(db, "searchHistory");
        // On mismatch, the result carries false and a message embedding both descriptions. On a
        // match, it carries a null message and true.
        if (!expected.equals(found)) {
            return new lx7(io8.s("searchHistory(com.zalsafen.fotocasa.searchhistory.data.datasource.room.entity.SearchEntity).\n Expected:\n", expected, "\n Found:\n", found), false);
        } else {
            return new lx7(null, true);
        }
    }
}
