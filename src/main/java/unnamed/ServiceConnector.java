/*
 * Manages one binding to the service described by a ClientIdentity and fans connection events out
 * to registered ServiceConnection listeners. bindService builds the intent, sets state 3, binds,
 * and on success posts a delayed handler message keyed by the identity. onServiceConnected removes
 * that message, stores the binder and component name, notifies the listeners and sets state 1.
 * Disconnects and binding death clear the binder and set state 2. Both connection callbacks change
 * the shared fields under manager.lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnector implements ServiceConnection {
   /**
    * Listeners told of connect and disconnect; only the map's values are iterated.
    */
   public final HashMap connections;
   public boolean bound;
   public final ClientIdentity connectionKey;
   public int state;
   public IBinder binder;
   public ComponentName componentName;
   public final ServiceManager manager;

   public ServiceConnector(ServiceManager manager, ClientIdentity connectionKey) {
      super();
      this.manager = manager;
      this.connectionKey = connectionKey;
      this.connections = new HashMap<>();
      // Starts at 2, the same value set after a failed bind and after a disconnect.
      this.state = 2;
   }

   public final BindResult bindService(String action, Executor executor) {
      Intent intent;
      try {
         intent = IntentFactory.createIntent(this.manager.context, this.connectionKey);
      } catch (BindFailure failure) {
         return failure.result;
      }

      this.state = 3;
      // On API 31+ the VM policy is swapped for a copy configured by StrictModeHelper for the bind
      // call. The finally block restores the previous policy on every path.
      StrictMode.VmPolicy previousPolicy = StrictMode.getVmPolicy();
      if (Build.VERSION.SDK_INT >= 31) {
         StrictMode.setVmPolicy(StrictModeHelper.configure(new StrictMode.VmPolicy.Builder(previousPolicy)).build());
      }

      try {
         ServiceManager manager = this.manager;
         ServiceBinder serviceBinder = manager.serviceBinder;
         Context context = manager.context;
         ClientIdentity key = this.connectionKey;
         // 4225 = BIND_AUTO_CREATE | BIND_ADJUST_WITH_ACTIVITY | BIND_INCLUDE_CAPABILITIES
         if (this.bound = serviceBinder.bind(context, action, intent, this, 4225, executor)) {
            // Message 1, keyed by connectionKey, is posted after manager.timeoutMillis. Both
            // connection callbacks remove it with the same what and key, so it is handled only if
            // neither callback runs first.
            Message timeoutMessage = manager.handler.obtainMessage(1, key);
            manager.handler.sendMessageDelayed(timeoutMessage, manager.timeoutMillis);
            return BindResult.SUCCESS;
         }

         // When bind returns false, state goes back to 2 and unbind is still called. An
         // IllegalArgumentException from unbind is ignored.
         this.state = 2;
         try {
            manager.serviceBinder.unbind(manager.context, this);
         } catch (IllegalArgumentException ignore) {
         }

         return new BindResult(16, null, null);
      } finally {
         StrictMode.setVmPolicy(previousPolicy);
      }
   }

   @Override
   public final void onBindingDied(ComponentName name) {
      this.onServiceDisconnected(name);
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder service) {
      ServiceManager manager = this.manager;
      synchronized(manager.lock) {
         manager.handler.removeMessages(1, this.connectionKey);
         this.binder = service;
         this.componentName = name;
         // Listeners are notified before state becomes 1, all while manager.lock is held.
         for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
            connection.onServiceConnected(name, service);
         }

         this.state = 1;
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      ServiceManager manager = this.manager;
      synchronized(manager.lock) {
         manager.handler.removeMessages(1, this.connectionKey);
         // The binder is cleared, but componentName is still updated to the name passed in.
         this.binder = null;
         this.componentName = name;
         for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
            connection.onServiceDisconnected(name);
         }

         this.state = 2;
      }
   }
}
