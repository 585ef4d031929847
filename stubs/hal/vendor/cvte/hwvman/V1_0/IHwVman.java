/*
 * Stand-in for the HIDL interface of the board's vendor HAL service, vendor.cvte.hwvman@1.0::IHwVman.
 * A board's own HIDL library supplies the real one; this copy holds only the members that the
 * library calls, and the registration that a service (here the stand-in device) uses.
 */
package vendor.cvte.hwvman.V1_0;

import android.os.IHwBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public interface IHwVman {

    /** Returns the registered service; throws NoSuchElementException when none is, as HIDL's lookup does. */
    static IHwVman getService() throws RemoteException {
        IHwVman service = Registry.service;
        if (service == null) {
            throw new NoSuchElementException("IHwVman: no service registered");
        }
        return service;
    }

    /** Makes this object the service that getService returns, or none with null. */
    static void registerAsService(IHwVman service) {
        Registry.service = service;
    }

    void init() throws RemoteException;

    void hwRegistCallback(IHwVmanCallback callback, int pid) throws RemoteException;

    ArrayList<Byte> hwInvoke_vec(ArrayList<Byte> request) throws RemoteException;

    boolean linkToDeath(IHwBinder.DeathRecipient recipient, long cookie) throws RemoteException;

    final class Registry {
        private static volatile IHwVman service;

        private Registry() {
        }
    }
}
