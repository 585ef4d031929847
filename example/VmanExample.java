/*
 * Drives the library as an app would, under Robolectric, against a device object that answers each
 * command code with a reply primed by setReply. The device is installed and primed before
 * VmanMiddleWare.getInstance, so each control call that follows gets a known answer. The system,
 * audio and TV-input controls read the primed values and switch sources. A listener registered by
 * message list then receives a source-change event that the device raises. That event reaches the
 * listener only once the main looper is idled, so the idle call has to come before the listener is
 * unregistered.
 */
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;

import com.evrebex.vman.VmanMiddleWare;
import com.evrebex.vman.entity.EntityInputSource;
import com.evrebex.vman.listener.OnTVinputListener;
import com.evrebex.vman.listener.VmanMessage;
import com.evrebex.vman.types.EnumInputSourceId;
import com.evrebex.vman.types.EnumInputStatus;
import com.evrebex.vman.types.EnumSignalStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInDevice;

/**
 * The library as an app uses it, against the stand-in device: run with
 * mvn -q test -Dtest=VmanExample
 */
@RunWith(RobolectricTestRunner.class)
public class VmanExample {

    @Test
    public void run() throws Exception {
        // The board's state: two HDMI sources, their names, the CPU temperature and the volume.
        StandInDevice device = StandInDevice.install();
        device.setReply(2562, 0, "source_map=5:1;6:0");
        device.setReply(2578, 0, "s_name_map=5:HDMI1;6:HDMI2;24:Android");
        device.setReply(11, 0, "48.5");
        device.setReply(5121, 30);

        // The app.
        VmanMiddleWare vman = VmanMiddleWare.getInstance(RuntimeEnvironment.getApplication());
        System.out.println("CPU temperature: " + vman.getSystemCtrl().getCPUtemperature());
        System.out.println("Speaker volume: " + vman.getAudioCtrl().getSpeakerOutVolume());
        for (EntityInputSource source : vman.getTvInputCtrl().getInputSourceList()) {
            System.out.println("Source: " + source.sourceId + " " + source.name + " " + source.status);
        }
        // This switch and the next both print the control's own return value. The first asks for
        // HDMI2, one of the two sources primed above. The second asks for VGA1, which is not among
        // them.
        System.out.println("Switch to HDMI2: "
                + vman.getTvInputCtrl().setCurInputSource(EnumInputSourceId.SOURCE_ID_HDMI2.ordinal()));
        System.out.println("Switch to VGA1: "
                + vman.getTvInputCtrl().setCurInputSource(EnumInputSourceId.SOURCE_ID_VGA1.ordinal()));

        // Only onInputSourceChange prints anything; the other callbacks are overridden as no-ops.
        OnTVinputListener listener = new OnTVinputListener() {
            @Override public void onSignalLostPoweroffRemainCount(int count) { }
            @Override public void onSignalStatusChange(EnumSignalStatus status) { }
            @Override public void onInputStatusChange(EnumInputSourceId id, EnumInputStatus status) { }
            @Override public void onInputSourceChange(EnumInputSourceId id) {
                System.out.println("Event: input source changed to " + id);
            }
        };
        vman.registerListener(listener);
        // The payload is a single int, HDMI2's ordinal, which the listener receives as an
        // EnumInputSourceId. The Parcel is recycled once raise has returned.
        Parcel event = Parcel.obtain();
        event.writeInt(EnumInputSourceId.SOURCE_ID_HDMI2.ordinal());
        device.raise(VmanMessage.MSG_FW_TVINPUT_INPUTSOURCE_CHANGE, 0, event);
        event.recycle();
        // Runs the deliveries posted to the main looper; without this the event line would not be
        // printed before unregisterListener.
        shadowOf(Looper.getMainLooper()).idle();
        vman.unregisterListener(listener);
    }
}
