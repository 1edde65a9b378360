/*
 * A subclass of RemoteException that adds no fields, constructors or methods.
 */
package app.core;

import android.os.RemoteException;

public class RemoteCallException extends RemoteException {
}
