/*
 * Cancels each work id in the list returned by the database's g().g() call, all inside one
 * transaction. The transaction is marked successful only after every cancel returns, so a throw
 * ends it without committing.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class PruneWorkRunnable extends WorkCancelTask
{
    public final WorkManagerHandle workManager;
    
    public PruneWorkRunnable(final WorkManagerHandle workManager) {
        super();
        this.workManager = workManager;
    }
    
    @Override
    public final void runTask() {
        final WorkManagerHandle workManager = this.workManager;
        final WorkDatabase database = workManager.workDatabase;
        database.beginTransaction();
        try {
            for (final String s : (ArrayList<String>) database.g().g()) {
                WorkCancelTask.cancelWork(workManager, s);
            }
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
        }
    }
}
