/*
 * Checks, control by control, how VmanMiddleWare's system, property, source, network,
 * configuration-store, firmware, keyboard, display, audio, backlight and serial objects turn calls
 * into commands and replies into values. Each step sets the reply the device gives a command
 * number, calls the control, then uses sent to read back the arguments that command carried after
 * its number. For calls that return an int, an enum or some booleans, a single reply int is the
 * value itself. Other calls get a status int, 0 here, and then the payload. A command with no
 * reply set is answered with status 0 alone.
 */
package com.evrebex.vman;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.evrebex.vman.types.EnumAudioOutputDeviceType;
import com.evrebex.vman.types.EnumPowerMode;
import com.evrebex.vman.types.EnumProjectId;
import com.evrebex.vman.types.EnumSelinuxMode;
import com.evrebex.vman.types.EnumSerialDevice;
import com.evrebex.vman.types.EnumTempType;

import org.junit.Test;

import java.util.Arrays;

/**
 * The system, store, network, audio and serial controls: each control's calls reach the device and
 * decode its replies.
 */
public class SystemControlsTest extends VmanTestCase {

    @Test
    public void systemCtrl() {
        SystemCtrl system = vman.getSystemCtrl();
        // The int 2 from command 2 decodes to PERMISSIVE, and DISABLE goes out as the int 1 on
        // command 1.
        device.setReply(2, 2);
        assertEquals(EnumSelinuxMode.PERMISSIVE, system.getSelinuxMode());
        system.setSelinuxMode(EnumSelinuxMode.DISABLE);
        assertEquals(1, sent(1).readInt());
        // No reply is set for command 3, so the default status 0 makes setTempThreshold return
        // true; the type goes out as 2, followed by the threshold.
        assertTrue(system.setTempThreshold(EnumTempType.TEMP_TYPE_POWEROFF, 80));
        Parcel args = sent(3);
        assertEquals(2, args.readInt());
        assertEquals(80, args.readInt());
        device.setReply(11, 0, "47.5");
        assertEquals("47.5", system.getCPUtemperature());
        // The reply is status 0, a count of 2, then the values 1008 and 1800, which come back as a
        // list in that order.
        device.setReply(41, 0, 2, 1008, 1800);
        assertEquals(Arrays.asList(1008, 1800), system.getCurrentCPUfreq());
        device.setReply(12, 2);
        assertEquals(EnumPowerMode.MODE_ON, system.getPowerMode());
        // getMacAddress sends the interface name as a string and returns the string that follows
        // the status.
        device.setReply(18, 0, "aa:bb:cc:dd:ee:ff");
        assertEquals("aa:bb:cc:dd:ee:ff", system.getMacAddress("eth0"));
        assertEquals("eth0", sent(18).readString());
        // The boolean result follows the status, and the argument true is sent as a boolean.
        device.setReply(27, 0, true);
        assertTrue(system.setPowerLightStatus(true));
        assertTrue(sent(27).readBoolean());
    }

    @Test
    public void projectId() {
        // Command 1026's int 3 gives PANNAL_SIZE_65; setting PANNAL_SIZE_86 sends 5 on command
        // 1025 and returns 0 from the default status reply.
        device.setReply(1026, 3);
        assertEquals(EnumProjectId.PANNAL_SIZE_65, vman.getProJectId().getProjectIdIndex());
        assertEquals(0, vman.getProJectId().setProjectIdByIndex(EnumProjectId.PANNAL_SIZE_86));
        assertEquals(5, sent(1025).readInt());
    }

    @Test
    public void easyTouchLogInfo() {
        // getEasyTouchLogInfo hands back the reply Parcel as it came, so the caller reads the
        // status 0 before the log text.
        device.setReply(1537, 0, "touch log");
        Parcel log = vman.getEasyTouch().getEasyTouchLogInfo();
        assertEquals(0, log.readInt());
        assertEquals("touch log", log.readString());
    }

    @Test
    public void properties() {
        PropertiesCtrl props = vman.getProperties();
        // set returns the default status 0 and sends the key, then the value, both as strings.
        assertEquals(0, props.set("persist.a", "1"));
        Parcel args = sent(2049);
        assertEquals("persist.a", args.readString());
        assertEquals("1", args.readString());
        device.setReply(2050, 0, "v");
        assertEquals("v", props.get("k"));
        // A reply of -1 alone makes get return the given default "d"; getBoolean on command 2054
        // does the same with true.
        device.setReply(2051, -1);
        assertEquals("d", props.get("k", "d"));
        // getInt's reply is the value itself, 12, not the default 3.
        device.setReply(2052, 12);
        assertEquals(12, props.getInt("k", 3));
        // 1L << 33 is 8589934592, past the int range, so this proves getLong reads all 8 bytes;
        // the default 7L is still sent after the key.
        device.setReply(2053, 0, 1L << 33);
        assertEquals(1L << 33, props.getLong("k", 7L));
        args = sent(2053);
        assertEquals("k", args.readString());
        assertEquals(7L, args.readLong());
        device.setReply(2054, -1);
        assertTrue(props.getBoolean("k", true));
    }

    @Test
    public void sourceCtrl() {
        // The single int 4 is returned unchanged, and setVendorSourceServiceReadySta sends its
        // flag on command 2573.
        device.setReply(2561, 4);
        assertEquals(4, vman.getSourceCtrl().getChannelList());
        device.setReply(2572, 0, true);
        assertTrue(vman.getSourceCtrl().IsVendorSourceServiceReady());
        vman.getSourceCtrl().setVendorSourceServiceReadySta(true);
        assertTrue(sent(2573).readBoolean());
    }

    @Test
    public void deviceLists() {
        // Each list comes from its own command, 2817, 2818 or 2819, and that command's single int
        // is returned unchanged.
        device.setReply(2817, 1);
        device.setReply(2818, 2);
        device.setReply(2819, 3);
        DeviceCtrl devices = vman.getDevcieCtrl();
        assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(devices.getDeviceList(),
                devices.getSecondDeviceList(), devices.getThirdDeviceList()));
    }

    @Test
    public void network() {
        NetworkCtrl network = vman.getNetworkCtrl();
        // The boolean true reads back with readInt as 1, since a Parcel boolean takes a whole
        // 4-byte int slot.
        assertEquals(0, network.SetEthernetEnable(1, true));
        Parcel args = sent(3073);
        assertEquals(1, args.readInt());
        assertEquals(1, args.readInt());
        // The RSSI arrives as text with a leading space and a trailing newline, and it still
        // yields the int -45; the antenna number 2 is the only argument.
        device.setReply(3077, 0, " -45\n");
        assertEquals(-45, network.getAntennaRssi(2));
        assertEquals(2, sent(3077).readInt());
        device.setReply(3078, 0, "eth0 address");
        assertEquals("eth0 address", network.getEthernetIP("eth0"));
        device.setReply(3076, 0, true);
        assertTrue(network.GetWOLEnable());
    }

    @Test
    public void atConfigurationStore() {
        AtCfgControl at = vman.getAtCfgControl();
        // setIntegerArray sends the key, the element count 2, and then an int array that carries
        // its own length again, so 2, 7 and 8 follow the count.
        assertTrue(at.setIntegerArray("IDX_A", new int[] {7, 8}));
        Parcel args = sent(3331);
        assertEquals("IDX_A", args.readString());
        assertEquals(2, args.readInt());
        assertArrayEquals(new int[] {7, 8}, args.createIntArray());
        // The reply mirrors the request: status 0, count 2, then the array with its own length 2
        // and the values 5 and 6.
        device.setReply(3332, 0, 2, 2, 5, 6);
        assertArrayEquals(new int[] {5, 6}, at.getIntegerArray("IDX_A"));
        // For a byte buffer the reply is status 0, the length 3, then a byte array with its own
        // length prefix.
        device.setReply(3334, 0, 3, new byte[] {1, 2, 3});
        assertArrayEquals(new byte[] {1, 2, 3}, at.getDataBuff("IDX_B"));
        // setDataBuff sends the key and the length, then each byte as its own item, because
        // readByte reads one 4-byte int per byte; -1 keeps its sign.
        assertTrue(at.setDataBuff("IDX_B", new byte[] {9, -1}));
        args = sent(3333);
        assertEquals("IDX_B", args.readString());
        assertEquals(2, args.readInt());
        assertEquals(9, args.readByte());
        assertEquals(-1, args.readByte());
        device.setReply(3336, 0, "SN42");
        assertEquals("SN42", at.getString("IDX_BOARD_SN"));
        // No reply is set for this command, so status 0 alone makes setInteger return true.
        assertTrue(at.setInteger("IDX_ACTIVE", 1));
    }

    @Test
    public void firmwareUpgrade() {
        // The firmware path goes out before the type 1, the reverse of the call's argument order.
        assertEquals(0, vman.getFwUpgrade().setFirmwareUpgrade(1, "/data/mcu.bin"));
        Parcel args = sent(3585);
        assertEquals("/data/mcu.bin", args.readString());
        assertEquals(1, args.readInt());
        device.setReply(3590, 0, "v1.2");
        assertEquals("v1.2", vman.getFwUpgrade().getFwVersion(16));
        assertEquals(16, sent(3590).readInt());
    }

    @Test
    public void keyboardDetection() {
        // The single int 1 reads as true, and the two ids go out in call order.
        device.setReply(3842, 1);
        assertTrue(vman.getKeyboardCtrl().getKeyboardByID(0x1234, 0x5678));
        Parcel args = sent(3842);
        assertEquals(0x1234, args.readInt());
        assertEquals(0x5678, args.readInt());
        device.setReply(3841, 0, true);
        assertTrue(vman.getKeyboardCtrl().getKeyboardByName("kb"));
        assertEquals("kb", sent(3841).readString());
    }

    @Test
    public void extendedDisplay() {
        ExtendDisplayCtrl display = vman.getExtendDisplayCtrl();
        // Command 4097's int 1 reads as enabled, and command 4102's int 0 reads as false.
        device.setReply(4097, 1);
        assertTrue(display.getExtendDisplayEnabled());
        // The reply is a status, a count of 2, then one string per resolution, returned as a list
        // in that order.
        device.setReply(4099, 0, 2, "1920x1080", "3840x2160");
        assertEquals(Arrays.asList("1920x1080", "3840x2160"), display.getExtendDisplaySuportResolutionList());
        // No reply is set for command 4101, so status 0 makes the setter return true.
        assertTrue(display.setExtendDisplayResolution("3840x2160"));
        assertEquals("3840x2160", sent(4101).readString());
        device.setReply(4102, 0);
        assertFalse(display.getExtendDisplayHDCPStatus());
    }

    @Test
    public void audio() {
        AudioCtrl audio = vman.getAudioCtrl();
        // The volume reply is the value itself; the setter sends its argument on command 5122.
        device.setReply(5121, 35);
        assertEquals(35, audio.getSpeakerOutVolume());
        audio.setSpeakerOutVolume(40);
        assertEquals(40, sent(5122).readInt());
        // HDMI goes out as 2, and the reply of status then true makes the setter return true; on
        // command 5125 the int 1 decodes to SPEAKER.
        device.setReply(5126, 0, true);
        assertTrue(audio.setForceUseOutputDevice(EnumAudioOutputDeviceType.DEVICE_OUTPUT_HDMI));
        assertEquals(2, sent(5126).readInt());
        device.setReply(5125, 1);
        assertEquals(EnumAudioOutputDeviceType.DEVICE_OUTPUT_SPEAKER, audio.getForceUseOutputDevice());
        // No reply is set here; the two ints go out in call order.
        audio.setAudioAmpMute(1, 0);
        Parcel args = sent(5131);
        assertEquals(1, args.readInt());
        assertEquals(0, args.readInt());
    }

    @Test
    public void backlight() {
        BacklightCtrl backlight = vman.getBacklightCtrl();
        // Each getter has its own command, 4865 for brightness and 4868 for the maximum, and the
        // setters send on 4866 and 4867.
        device.setReply(4865, 80);
        device.setReply(4868, 100);
        assertEquals(80, backlight.getScreenBrightness());
        assertEquals(100, backlight.getScreenMaxBrightness());
        backlight.setScreenBrightness(60);
        backlight.setScreenMaxBrightness(90);
        assertEquals(60, sent(4866).readInt());
        assertEquals(90, sent(4867).readInt());
    }

    @Test
    public void serialPorts() {
        SerialCtrl serial = vman.getSerialCtrl();
        // A reply of status 0 then 0 makes SetSerialSwitch return true; DEV_TTY2 goes out as 1,
        // then the flag, then the baud rate 115200.
        device.setReply(4353, 0, 0);
        assertTrue(serial.SetSerialSwitch(EnumSerialDevice.DEV_TTY2, true, 115200));
        Parcel args = sent(4353);
        assertEquals(1, args.readInt());
        assertTrue(args.readBoolean());
        assertEquals(115200, args.readInt());
        device.setReply(4354, 0, true);
        // SendSerialData sends the port (DEV_TTY1 as 0), the length 2, and then each byte in its
        // own int slot, 0x55 as 85 and 0x0a as 10.
        assertTrue(serial.SendSerialData(EnumSerialDevice.DEV_TTY1, new byte[] {0x55, 0x0a}));
        args = sent(4354);
        assertEquals(Arrays.asList(0, 2, 0x55, 0x0a),
                Arrays.asList(args.readInt(), args.readInt(), args.readInt(), args.readInt()));
        // A reply of status 0 then 1 makes SetSerialParamToAutoTest return false.
        device.setReply(4355, 0, 1);
        assertFalse(serial.SetSerialParamToAutoTest(EnumSerialDevice.DEV_TTY3));
    }
}
