/*
 * Runs a bound service whose clients send messages to a ProtectionHandler through a Messenger.
 * onCreate builds the handler on the current looper and wraps it, onBind hands out that
 * messenger's binder, and onDestroy cancels each connection task, stops its executor, unregisters
 * the handler's receiver and empties the task map.
 */
package com.welrorel.protection.android.ipc;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;

import app.tango.o.ProtectionHandler;

public final class ProtectionService extends Service {
	
	public Messenger messenger;
	public ProtectionHandler handler;
	
	@Override
	public final void attachBaseContext(final Context base) {
		super.attachBaseContext(base);
	}
	
	@Override
	public final IBinder onBind(final Intent intent) {
		// The framework calls onCreate before onBind, so messenger is set by then.
		return messenger.getBinder();
	}
	
	@Override
	public final void onCreate() {
		super.onCreate();
		handler = new ProtectionHandler(getApplicationContext(), Looper.myLooper());
		messenger = new Messenger(handler);
	}
	
	@Override
	public final void onDestroy() {
		// Skips cleanup when onCreate never assigned the handler.
		if (handler != null) {
			for (ProtectionHandler.ConnectionTask task : handler.tasks.values()) {
				ProtectionHandler.residue = (ProtectionHandler.counter + 81) % 128;
				task.cancelled = true;
				task.cancelled = true;
				task.executor.shutdownNow();
				ProtectionHandler.counter = (ProtectionHandler.residue + 113) % 128;
			}
			try {
				handler.context.unregisterReceiver(handler.receiver);
				ProtectionHandler.counter = (ProtectionHandler.residue + 67) % 128;
			} catch (IllegalArgumentException e) {
				// The receiver was not registered.
			}
			// Cleared only after the loop, so the map is not changed while being iterated.
			handler.tasks.clear();
		}
		super.onDestroy();
	}
}
