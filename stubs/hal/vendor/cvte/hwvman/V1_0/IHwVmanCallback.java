/*
 * Stand-in for the HIDL callback interface of the board's vendor HAL service,
 * vendor.cvte.hwvman@1.0::IHwVmanCallback. A board's own HIDL library supplies the real one.
 */
package vendor.cvte.hwvman.V1_0;

import android.os.RemoteException;

import java.util.ArrayList;

public interface IHwVmanCallback {

    void hwNotify(int what, int arg1, String obj) throws RemoteException;

    void hwNotify_vec(int what, int arg1, ArrayList<Byte> obj) throws RemoteException;

    abstract class Stub implements IHwVmanCallback {
    }
}
