/*
 * Remote call task whose kind selects both the type code it reports and the transaction code it
 * sends. Kind 0 reports type 4 and sends transaction 12; every other kind reports type 5 and sends
 * transaction 3. Both send through the RemoteClient in the holder's target. A RemoteException is
 * passed to CoroutineErrors instead of propagating.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class SafeRemoteCaller implements RemoteCaller {
    public final int kind;
    public final ContextHolder holder;

    public SafeRemoteCaller(ContextHolder holder, int i) {
        this.kind = i;
        // Both branches do the same thing: they reject a null holder before storing it.
        switch (i) {
            case 1:
                Objects.requireNonNull(holder);
                this.holder = holder;
                break;
            default:
                Objects.requireNonNull(holder);
                this.holder = holder;
                break;
        }
    }

    @Override // unnamed.RemoteCaller
    public final int getType() {
        switch (this.kind) {
            case 0:
                return 4;
            default:
                return 5;
        }
    }

    @Override // unnamed.RemoteCaller
    public final void call() {
        int i = this.kind;
        ContextHolder holder = this.holder;
        switch (i) {
            case 0:
                // Both branches require holder.target to be a RemoteClient and its service to be a
                // RemoteProxy; otherwise the casts throw ClassCastException.
                RemoteClient client = (RemoteClient) holder.target;
                try {
                    RemoteInterface proxy = (RemoteProxy) client.service;
                    proxy.transact(proxy.obtainParcel(), 12);
                    break;
                } catch (RemoteException e) {
                    CoroutineErrors.handleRemoteException(e);
                    break;
                }
            default:
                RemoteClient client2 = (RemoteClient) holder.target;
                try {
                    RemoteInterface proxy2 = (RemoteProxy) client2.service;
                    proxy2.transact(proxy2.obtainParcel(), 3);
                    break;
                } catch (RemoteException e2) {
                    CoroutineErrors.handleRemoteException(e2);
                    break;
                }
        }
    }
}
