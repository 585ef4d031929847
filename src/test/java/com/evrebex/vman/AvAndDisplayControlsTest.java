/*
 * Checks one control per test against the device. Each test follows the same pattern: setReply
 * primes what the device answers for a command code, then the control method is called. The test
 * then checks the decoded result, and uses sent(code) to get the Parcel of arguments the control
 * wrote for that command. Those arguments are read back in the order they were written. vman,
 * device and sent come from the VmanTestCase base class.
 */
package com.evrebex.vman;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.evrebex.vman.entity.EntityDisplayInfo;
import com.evrebex.vman.entity.EunmAvCtrlHdmiout;
import com.evrebex.vman.types.EnumColor;
import com.evrebex.vman.types.EnumEptzMode;
import com.evrebex.vman.types.EnumEptzMove;
import com.evrebex.vman.types.EnumEptzMoveStatus;
import com.evrebex.vman.types.EnumOutputDisplayPort;
import com.evrebex.vman.types.EnumPtzMove;
import com.evrebex.vman.types.EnumPtzMoveStatus;
import com.evrebex.vman.types.EnumRGBLedMicrophoneState;
import com.evrebex.vman.types.EnumRGBLedPowerState;
import com.evrebex.vman.types.EnumSoundScreen;

import org.junit.Test;

import java.util.Arrays;

/**
 * The AV, camera, picture and display controls: each control's calls reach the device and decode
 * its replies.
 */
public class AvAndDisplayControlsTest extends VmanTestCase {

    @Test
    public void avAndDsp() {
        AvCtrl av = vman.getAvManager();
        av.init();
        // The only effect of init checked here is that command 4609 reaches the device.
        sent(4609);
        EunmAvCtrlHdmiout info = new EunmAvCtrlHdmiout();
        info.streamType = 1;
        info.TotalLen = 6;
        info.ThisLen = 3;
        info.TotalPack = 2;
        info.ThisPack = 1;
        info.Rotation = 90;
        info.Width = 1920;
        info.Height = 1080;
        // A return of 0 is the success value checked here. The arguments are eight header ints
        // followed by the payload as a byte array.
        assertEquals(0, av.send_metadata_process(info, new byte[] {1, 2, 3}));
        Parcel args = sent(4611);
        int[] header = new int[8];
        for (int i = 0; i < header.length; i++) {
            header[i] = args.readInt();
        }
        // The header fields arrive in this order: streamType, TotalLen, ThisLen, TotalPack,
        // ThisPack, Rotation, Width, Height.
        assertArrayEquals(new int[] {1, 6, 3, 2, 1, 90, 1920, 1080}, header);
        // createByteArray reads the length-prefixed array written after the eight header ints.
        assertArrayEquals(new byte[] {1, 2, 3}, args.createByteArray());
        // The reply value 25 is returned unchanged, and the channel argument 2 travels as a plain
        // int.
        device.setReply(4613, 25);
        assertEquals(25, av.getDspVolume(2));
        assertEquals(2, sent(4613).readInt());
        // The channel goes first as an int, then the mute flag as a boolean.
        av.setDspMute(1, true);
        args = sent(4614);
        assertEquals(1, args.readInt());
        assertTrue(args.readBoolean());
        device.setReply(4641, 0, "SN-1");
        assertEquals("SN-1", av.getSN());
        // A reply status of -1 makes setSN return false, though the serial string was still sent.
        device.setReply(4640, -1);
        assertFalse(av.setSN("SN-2"));
        assertEquals("SN-2", sent(4640).readString());
    }

    @Test
    public void homeKeyDebounce() {
        // The setter returns 0 and sends the count; the getter returns the device's reply value as
        // is.
        assertEquals(0, vman.getXmlCommunicateManager().SetHomeKeyDebounceCnt(3));
        assertEquals(3, sent(5377).readInt());
        device.setReply(5378, 3);
        assertEquals(3, vman.getXmlCommunicateManager().GetHomeKeyDebounceCnt());
    }

    @Test
    public void screenTestPattern() {
        // The reply carries status 0 and a boolean, which setScreenPattern returns. BLUE travels
        // as code 2.
        device.setReply(5633, 0, true);
        assertTrue(vman.getScreenCtrl().setScreenPattern(EnumColor.BLUE));
        assertEquals(2, sent(5633).readInt());
    }

    @Test
    public void bleWakeUp() {
        device.setReply(5889, 0, true);
        assertTrue(vman.getBluetoothCtrl().isBleWakeup());
        // The flag goes out as an int, so false is read back as 0 rather than with readBoolean.
        vman.getBluetoothCtrl().setBleWakeup(false);
        assertEquals(0, sent(5890).readInt());
    }

    @Test
    public void eptzAndSoundScreen() {
        EptzCtrl eptz = vman.getEptzCtrl();
        // Reply code 1 decodes to BORDER. EPTZ_MOVE_LEFT travels as code 2, followed by the step
        // 3.
        device.setReply(6920, 1);
        assertEquals(EnumEptzMoveStatus.EPTZ_MOVE_STATUS_BORDER,
                eptz.setEptzManualMoveStatus(EnumEptzMove.EPTZ_MOVE_LEFT, 3));
        Parcel args = sent(6920);
        assertEquals(2, args.readInt());
        assertEquals(3, args.readInt());
        // Of the values after status 0, only the last two come back as the zoom pair {10, 20}.
        device.setReply(6924, 0, 2, 2, 10, 20);
        assertArrayEquals(new int[] {10, 20}, eptz.getEptzManualZoomStatus());
        // Reply 3 decodes to EPTZ_SMART_GALLERY; SOUND_SCREEN_60 below is sent as code 2.
        device.setReply(6915, 3);
        assertEquals(EnumEptzMode.EPTZ_SMART_GALLERY, eptz.getEptzMode());
        eptz.setSoundScreenMode(EnumSoundScreen.SOUND_SCREEN_60);
        assertEquals(2, sent(6919).readInt());
        device.setReply(6922, 0, "camera 4k");
        assertEquals("camera 4k", eptz.getCameraInfo());
    }

    @Test
    public void ptzAndCovers() {
        PtzCtrl ptz = vman.getPtzCtrl();
        // Reply 2 decodes to FAILED. PTZ_MOVE_DOWN travels as code 1, then the step 5.
        device.setReply(7681, 2);
        assertEquals(EnumPtzMoveStatus.PTZ_MOVE_STATUS_FAILED, ptz.setPtzManualMoveStatus(EnumPtzMove.PTZ_MOVE_DOWN, 5));
        Parcel args = sent(7681);
        assertEquals(1, args.readInt());
        assertEquals(5, args.readInt());
        // The requested state goes out as int 1, and the device's boolean reply is what the setter
        // returns.
        device.setReply(7686, 0, true);
        assertTrue(ptz.setMainCoverState(true));
        assertEquals(1, sent(7686).readInt());
        device.setReply(7689, 0, true);
        assertTrue(ptz.getSubCoverState());
    }

    @Test
    public void camera() {
        CameraCtrl camera = vman.getCameraCtrl();
        device.setReply(7169, 0, true);
        assertTrue(camera.getCameraEnable());
        // setCameraEnable(false) sends int 0; getCameraDeviceName sends its index and returns the
        // reply string.
        camera.setCameraEnable(false);
        assertEquals(0, sent(7170).readInt());
        device.setReply(7171, 0, "video1");
        assertEquals("video1", camera.getCameraDeviceName(1));
        assertEquals(1, sent(7171).readInt());
    }

    @Test
    public void smartRs232() {
        // The port index goes out as an int and the reply string comes back unchanged.
        device.setReply(6145, 0, "COM3");
        assertEquals("COM3", vman.getRs232Ctrl().getSmartRs232FrontUsb(2));
        assertEquals(2, sent(6145).readInt());
        device.setReply(6148, 0, true);
        assertTrue(vman.getRs232Ctrl().getATRs232TestResult());
    }

    @Test
    public void faultDetection() {
        // The power index 2 is sent as the only argument, and the device's boolean is returned.
        device.setReply(6401, 0, true);
        assertTrue(vman.getFaultDetect().getFaultDetectStateOfPower(2));
        assertEquals(2, sent(6401).readInt());
    }

    @Test
    public void pictureQuality() {
        PQCtrl pq = vman.getPQCtrl();
        // Getters return the reply value. Setters send their value as an int, so
        // setPQCscEnable(true) arrives as 1.
        device.setReply(6657, 50);
        assertEquals(50, pq.getPQBrightness());
        pq.setPQContrast(60);
        assertEquals(60, sent(6660).readInt());
        pq.setPQCscEnable(true);
        assertEquals(1, sent(6671).readInt());
        device.setReply(6691, 0, 0);
        // Each of the three arrays goes out as its length followed by its values, after the three
        // leading ints. That gives 0,1,2, then 2,1,2, then 2,3,4, then 2,5,6: twelve ints in all.
        assertEquals(0, pq.setPresetGammaMode(0, 1, 2, new int[] {1, 2}, new int[] {3, 4}, new int[] {5, 6}));
        Parcel args = sent(6691);
        int[] request = new int[12];
        for (int i = 0; i < request.length; i++) {
            request[i] = args.readInt();
        }
        assertArrayEquals(new int[] {0, 1, 2, 2, 1, 2, 2, 3, 4, 2, 5, 6}, request);
        // After status 0 the reply gives a count, 4, then that many values. The getter returns
        // exactly those four values.
        device.setReply(6688, 0, 4, 50, 55, 60, 0);
        assertArrayEquals(new int[] {50, 55, 60, 0}, pq.getPresetPictureMode(0, 1));
    }

    @Test
    public void rgbLed() {
        device.setReply(7425, 0, true);
        // POWER_STATE_SLEEPING and MIC_FORBID both travel as code 2.
        assertTrue(vman.getRGBLedCtrl().setPowerState(EnumRGBLedPowerState.POWER_STATE_SLEEPING));
        assertEquals(2, sent(7425).readInt());
        vman.getRGBLedCtrl().setMicrophoneState(EnumRGBLedMicrophoneState.MIC_FORBID);
        assertEquals(2, sent(7428).readInt());
    }

    @Test
    public void physicalDisplay() {
        PhysicalDisplayCtrl display = vman.getPhysicalDisplayCtrl();
        // The reply gives a count of 1 followed by one resolution string. The requested port
        // CVTE_SOURCE_TYPEC_OUT1 is sent as code 2.
        device.setReply(7937, 0, 1, "3840x2160");
        assertEquals(Arrays.asList("3840x2160"),
                display.getPhysicalDisplaySuportResolutionList(EnumOutputDisplayPort.CVTE_SOURCE_TYPEC_OUT1));
        assertEquals(2, sent(7937).readInt());
        // A count of 2 is followed by port codes 0 and 4, which decode to HDMI_OUT1 and DP_OUT1.
        device.setReply(7940, 0, 2, 0, 4);
        assertEquals(Arrays.asList(EnumOutputDisplayPort.CVTE_SOURCE_HDMI_OUT1, EnumOutputDisplayPort.CVTE_SOURCE_DP_OUT1),
                display.getOutputDisplayList());
        // The three reply strings fill connector_type, crtc_id and connect_state in that order.
        device.setReply(7941, 0, "HDMI-A", "87", "connected");
        EntityDisplayInfo info = display.getDisplayConnectInfo(3);
        assertEquals(Arrays.asList("HDMI-A", "87", "connected"),
                Arrays.asList(info.connector_type, info.crtc_id, info.connect_state));
        assertEquals(3, sent(7941).readInt());
        // CVTE_SOURCE_HDMI_OUT2 travels as code 1, followed by the resolution string.
        display.setPhysicalDisplayResolution(EnumOutputDisplayPort.CVTE_SOURCE_HDMI_OUT2, "1080p");
        Parcel args = sent(7939);
        assertEquals(1, args.readInt());
        assertEquals("1080p", args.readString());
    }

    @Test
    public void teaDsp() {
        device.setReply(8449, 0, true);
        assertTrue(vman.getTeaDspCtrl().setTeaMicAlgorithm(true));
        // The algorithm flag goes out as a boolean here, unlike the int-encoded flags of other
        // controls.
        assertTrue(sent(8449).readBoolean());
        device.setReply(8450, 0, false);
        assertFalse(vman.getTeaDspCtrl().getDeviceStatus());
    }

    @Test
    public void touch() {
        TouchCtrl touch = vman.getTouchCtrl();
        // The mouse fade state is the reply value itself. The blacklist goes out as a string and
        // the pen count as an int.
        device.setReply(8194, 2);
        assertEquals(2, touch.getMouseFadeState());
        touch.setMouseFadeBlacklist("com.example.app");
        assertEquals("com.example.app", sent(8195).readString());
        device.setReply(8201, 0, "active");
        assertEquals("active", touch.getPenType());
        touch.setPenNum(2);
        assertEquals(2, sent(8200).readInt());
    }
}
