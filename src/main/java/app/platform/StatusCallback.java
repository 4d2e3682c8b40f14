/*
 * Binder interface whose only method delivers an int status.
 */
package app.platform;

import android.os.IInterface;
import android.os.RemoteException;

public interface StatusCallback extends IInterface {
	void onStatusChanged(int status) throws RemoteException;
}
