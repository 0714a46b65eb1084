/*
 * Hands out compiled database statements built from the subclass's query, reusing one lazily
 * created statement for a single holder at a time. An atomic flag marks the cached statement as
 * taken, and release clears it only when given that same statement.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {
    private final StatementDatabase database;
    private final AtomicBoolean lock;
    private final Lazy statement;

    public SharedStatement(StatementDatabase database) {
        this.database = database;
        this.lock = new AtomicBoolean(false);
        this.statement = LazyFactory.create(new CaseCallable(15, this));
    }

    public final CompiledStatement createNewStatement() {
        String createQuery = createQuery();
        return this.database.compileStatement(createQuery);
    }

    public abstract String createQuery();

    // Hands out the cached statement while it is free; otherwise compiles a fresh one.
    public CompiledStatement acquire() {
        assertNotMainThread();
        // Only one caller can flip the flag from false to true; every other caller meanwhile gets
        // a newly compiled statement.
        if (this.lock.compareAndSet(false, true)) {
            return (CompiledStatement) this.statement.getValue();
        }
        return createNewStatement();
    }

    public void assertNotMainThread() {
        this.database.assertNotMainThread();
    }

    public void release(CompiledStatement st) {
        // Statements from createNewStatement never match the cached one, so releasing them leaves
        // the flag as it is.
        if (st == ((CompiledStatement) this.statement.getValue())) {
            this.lock.set(false);
        }
    }
}
