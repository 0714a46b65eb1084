/*
 * Answers integrity token requests by checking the request on the calling thread and posting the
 * token work to the config's Handler, then returns a Task that completes later. A missing
 * configuration or an undecodable nonce gives an already-failed task instead of a thrown
 * exception.
 */
package unnamed;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

public final class IntegrityManagerImpl implements IntegrityManager {
    public final IntegrityService service;

    public IntegrityManagerImpl(IntegrityService integrityService) {
        this.service = integrityService;
    }

    @Override // com.google.android.play.core.integrity.IntegrityManager
    public final Task requestIntegrityToken(IntegrityTokenRequest integrityTokenRequest) {
        IntegrityService integrityService = this.service;
        IntegrityConfig integrityConfig = integrityService.config;
        if (integrityConfig == null) {
            return BindingRegistrar.failedTask(new IntegrityError(-2, null));
        }
        byte[] decode;
        try {
            // Flags 10 are Base64.URL_SAFE | Base64.NO_WRAP, so the nonce must be URL-safe Base64.
            decode = Base64.decode(integrityTokenRequest.nonce(), 10);
        } catch (IllegalArgumentException e) {
            return BindingRegistrar.failedTask(new IntegrityError(-13, e));
        }
        Long cloudProjectNumber = integrityTokenRequest.cloudProjectNumber();
        integrityService.logger.log("requestIntegrityToken(%s)", integrityTokenRequest);
        TaskImpl taskImpl = new TaskImpl();
        // The same TaskImpl is given to the dispatch wrapper and to the request task, so work done
        // later on the handler's thread settles the task returned below.
        integrityConfig.getHandler().post(new DispatchRunnable(integrityConfig, taskImpl, taskImpl, new TokenRequestTask(integrityService, taskImpl, decode, cloudProjectNumber, taskImpl, integrityTokenRequest)));
        return taskImpl.task;
    }
}
