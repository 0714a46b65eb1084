/*
 * Room open-helper delegate that must never be used: every lifecycle and schema callback rejects
 * the call.
 */
package unnamed;

public final class NoOpDelegate extends RoomOpenHelperDelegate
{
    /**
     * Passes its three arguments straight to RoomOpenHelperDelegate; this class reads none of
     * them.
     */
    public NoOpDelegate(final int n, final String s, final String s2) {
        super(n, s, s2);
    }

    @Override
    public void createAllTables(final SupportSQLiteDatabase supportSQLiteDatabase) {
        // Each method first null-checks the database, so a null argument throws
        // NullPointerException before the IllegalStateException that each method otherwise throws.
        supportSQLiteDatabase.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void dropAllTables(final SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void onCreate(final SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void onOpen(final SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void onPostMigrate(final SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void onPreMigrate(final SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public ValidationResult onValidateSchema(final SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.getClass();
        // No ValidationResult is ever returned; reaching this method always throws.
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
