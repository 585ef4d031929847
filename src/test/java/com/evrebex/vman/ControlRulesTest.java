/*
 * Checks the rules that the controls share rather than single commands. These cover how int codes
 * map onto enum constants at and beyond their range, and that a -1 status reads as failure or an
 * empty result. They also cover which arguments are refused before anything reaches the device,
 * and what unknown reply codes decode to. A null from device.request is taken as the command never
 * having been sent.
 */
package com.evrebex.vman;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.evrebex.vman.types.EnumAudioOutputDeviceType;
import com.evrebex.vman.types.EnumColor;
import com.evrebex.vman.types.EnumEptzMode;
import com.evrebex.vman.types.EnumEptzMove;
import com.evrebex.vman.types.EnumEptzMoveStatus;
import com.evrebex.vman.types.EnumInputSourceId;
import com.evrebex.vman.types.EnumInputStatus;
import com.evrebex.vman.types.EnumOutputDisplayPort;
import com.evrebex.vman.types.EnumPowerMode;
import com.evrebex.vman.types.EnumProjectId;
import com.evrebex.vman.types.EnumPtzMode;
import com.evrebex.vman.types.EnumPtzMove;
import com.evrebex.vman.types.EnumPtzMoveStatus;
import com.evrebex.vman.types.EnumSelinuxMode;
import com.evrebex.vman.types.EnumSerialDevice;
import com.evrebex.vman.types.EnumSignalStatus;
import com.evrebex.vman.types.EnumSoundScreen;
import com.evrebex.vman.types.EnumTempType;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.List;

/** The rules that the controls rest on: decoding, fallbacks, checks and error branches. */
public class ControlRulesTest extends VmanTestCase {

    @Test
    public void enumCodesOutsideTheirRangeGiveTheSentinel() {
        // valueOf(-1) on each enum lands on the constant listed in the same position of sentinels
        // below.
        List<Object> low = Arrays.asList(EnumAudioOutputDeviceType.valueOf(-1), EnumColor.valueOf(-1),
                EnumEptzMode.valueOf(-1), EnumEptzMove.valueOf(-1), EnumEptzMoveStatus.valueOf(-1),
                EnumInputSourceId.valueOf(-1), EnumInputStatus.valueOf(-1), EnumOutputDisplayPort.valueOf(-1),
                EnumPowerMode.valueOf(-1), EnumPtzMode.valueOf(-1), EnumPtzMove.valueOf(-1),
                EnumPtzMoveStatus.valueOf(-1), EnumSerialDevice.valueOf(-1), EnumSignalStatus.valueOf(-1),
                EnumSoundScreen.valueOf(-1));
        List<Object> sentinels = Arrays.asList(EnumAudioOutputDeviceType.DEVICE_OUTPUT_COUNT_MAX, EnumColor.INVALID,
                EnumEptzMode.INVALID, EnumEptzMove.INVALID, EnumEptzMoveStatus.INVALID,
                EnumInputSourceId.SOURCE_ID_MAX, EnumInputStatus.INPUT_STATUS_MAX, EnumOutputDisplayPort.CVTE_PORT_ID_MAX,
                EnumPowerMode.MODE_MAX, EnumPtzMode.INVALID, EnumPtzMove.INVALID,
                EnumPtzMoveStatus.INVALID, EnumSerialDevice.DEV_MAX, EnumSignalStatus.SIGNAL_MAX,
                EnumSoundScreen.INVALID);
        assertEquals(sentinels, low);
        // The sentinel's own code also gives the sentinel, and the code below it the last real value.
        for (Object sentinel : sentinels) {
            Enum<?> e = (Enum<?>) sentinel;
            // Reflection calls the static int overload of valueOf on whichever enum class this
            // sentinel belongs to. ClassParameter picks that overload over the String one.
            Object high = ReflectionHelpers.callStaticMethod(e.getDeclaringClass(), "valueOf",
                    ClassParameter.from(int.class, e.ordinal()));
            assertEquals(sentinel, high);
            // Each sentinel's code minus one must give the constant declared just before the
            // sentinel.
            Object last = ReflectionHelpers.callStaticMethod(e.getDeclaringClass(), "valueOf",
                    ClassParameter.from(int.class, e.ordinal() - 1));
            assertEquals(e.getDeclaringClass().getEnumConstants()[e.ordinal() - 1], last);
        }
    }

    @Test
    public void aStatusOfMinusOneMeansFailureInTheAtStoreAndTheZoomStatus() {
        AtCfgControl at = vman.getAtCfgControl();
        // Every command is primed with status -1 and a non-empty payload. Each check shows the
        // payload is ignored when the status is -1.
        for (int cmd : new int[] {3329, 3331, 3332, 3334, 3337, 3343, 6924}) {
            device.setReply(cmd, -1, 2, 2, 7, 8);
        }
        assertFalse(at.setInteger("IDX_ACTIVE", 1));
        assertFalse(at.setIntegerArray("IDX_A", new int[] {7, 8}));
        // A failed read gives an empty array, not null and not the primed 7 and 8.
        assertArrayEquals(new int[0], at.getIntegerArray("IDX_A"));
        assertArrayEquals(new byte[0], at.getDataBuff("IDX_B"));
        assertFalse(at.isAvailable("IDX_B"));
        assertArrayEquals(new byte[0], at.getMac());
        assertArrayEquals(new int[0], vman.getEptzCtrl().getEptzManualZoomStatus());
        // A null key is refused without command 3356 ever reaching the device.
        assertFalse(at.installWidevineKey(null));
        assertNull(device.request(3356));
    }

    @Test
    public void antennaRssiTakesAntennaOneOrTwoAndParsesTheReply() {
        NetworkCtrl network = vman.getNetworkCtrl();
        // Antenna 3 is outside 1 and 2, so -127 comes back and command 3077 is never sent.
        assertEquals(-127, network.getAntennaRssi(3));
        assertNull(device.request(3077));
        // A reply that is not a number, or an empty string, also yields -127; only "-60" parses
        // through.
        device.setReply(3077, 0, "weak");
        assertEquals(-127, network.getAntennaRssi(1));
        device.setReply(3077, 0, "");
        assertEquals(-127, network.getAntennaRssi(1));
        device.setReply(3077, 0, "-60");
        assertEquals(-60, network.getAntennaRssi(1));
    }

    @Test
    public void temperatureThresholdRefusesANegativeValueAndAnUnmappedType() {
        SystemCtrl system = vman.getSystemCtrl();
        // A negative threshold and TEMP_TYPE_NONE are both refused before any command is sent, as
        // the null requests below show.
        assertFalse(system.setTempThreshold(EnumTempType.TEMP_TYPE_BRIGHT, -1));
        assertFalse(system.setTempThreshold(EnumTempType.TEMP_TYPE_NONE, 50));
        assertEquals(-1, system.getTempThreshold(EnumTempType.TEMP_TYPE_NONE));
        assertNull(device.request(3));
        assertNull(device.request(4));
        // With the value 0 accepted and sent, the device's status 1 alone makes the call return
        // false.
        device.setReply(3, 1);
        assertFalse(system.setTempThreshold(EnumTempType.TEMP_TYPE_BRIGHT, 0));
    }

    @Test
    public void moveStatusesMapTheDevicesCodes() {
        EptzCtrl eptz = vman.getEptzCtrl();
        PtzCtrl ptz = vman.getPtzCtrl();
        // Eptz and ptz share this mapping: code 2 means FAILED and code 1 means BORDER. Code 9
        // matches neither.
        device.setReply(6921, 2);
        device.setReply(7682, 1);
        device.setReply(6920, 9);
        device.setReply(7684, 9);
        assertEquals(EnumEptzMoveStatus.EPTZ_MOVE_STATUS_FAILED,
                eptz.setEptzManualZoomStatus(EnumEptzMove.EPTZ_MOVE_ZOOM_IN, 1));
        // The boolean form reports the FAILED zoom as false.
        assertFalse(eptz.setEptzManualZoom(EnumEptzMove.EPTZ_MOVE_ZOOM_IN, 1));
        assertEquals(EnumPtzMoveStatus.PTZ_MOVE_STATUS_BORDER, ptz.setPtzManualZoomStatus(EnumPtzMove.PTZ_MOVE_ZOOM_OUT, 1));
        // A code that matches no status reads as NORMAL, and as a failed move for the boolean call.
        assertEquals(EnumEptzMoveStatus.EPTZ_MOVE_STATUS_NORMAL,
                eptz.setEptzManualMoveStatus(EnumEptzMove.EPTZ_MOVE_UP, 1));
        assertFalse(eptz.setEptzManualMove(EnumEptzMove.EPTZ_MOVE_UP, 1));
        // The ptz position call also reads the unmatched code 9 as NORMAL.
        assertEquals(EnumPtzMoveStatus.PTZ_MOVE_STATUS_NORMAL, ptz.goPtzPositionStatus(1));
    }

    @Test
    public void unknownRepliesFallBack() {
        // Each reply is outside the values the getter knows. Selinux 7, project 9, signal 3 and
        // eptz mode 8 fall back to the constants asserted below.
        device.setReply(2, 7);
        device.setReply(1026, 9);
        device.setReply(2566, 3);
        device.setReply(6915, 8);
        assertEquals(EnumSelinuxMode.ENFORCING, vman.getSystemCtrl().getSelinuxMode());
        assertEquals(EnumProjectId.PANNAL_SIZE_NONE, vman.getProJectId().getProjectIdIndex());
        assertEquals(EnumSignalStatus.SIGNAL_LOST, vman.getTvInputCtrl().getSignalStatus());
        assertEquals(EnumEptzMode.EPTZ_MANUAL, vman.getEptzCtrl().getEptzMode());
    }
}
