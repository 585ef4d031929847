/*
 * Checks how TvInputCtrl builds its source list from the device's source-map and name-map strings,
 * switches sources and reads signal data. The manager is a static singleton that parses both maps
 * once, so the @Before step clears it, and each test sets its map replies before getting the
 * control. describe flattens each source to its id, name, status and input id so that lists
 * compare as strings.
 */
package com.evrebex.vman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.evrebex.vman.entity.EntityInputSource;
import com.evrebex.vman.entity.EntityResolution;
import com.evrebex.vman.impl.TvInputCtrlManager;
import com.evrebex.vman.types.EnumInputSourceId;
import com.evrebex.vman.types.EnumSignalStatus;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** TV input sources from the device's source map and names, switching and signal. */
public class TvInputCtrlTest extends VmanTestCase {

    @Before
    public void forgetTheSourceMap() {
        // The manager reads the source map and the names once, when it is first made.
        ReflectionHelpers.setStaticField(TvInputCtrlManager.class, "mTvInputCtrlManager", null);
    }

    private static List<String> describe(List<EntityInputSource> sources) {
        List<String> out = new ArrayList<>();
        for (EntityInputSource s : sources) {
            out.add(s.sourceId + " " + s.name + " " + s.status + " " + s.inputId);
        }
        return out;
    }

    @Test
    public void sourcesSwitchingAndSignal() {
        // Only text after the source_map= and s_name_map= prefixes counts. Each id:value pair
        // gives a source id and, in the source map, its input id. SOURCE_ID_ANDROID (24) is listed
        // even though the source map lacks it, with an empty input id. With no reply set for
        // command 2567, every status reads as connected.
        device.setReply(2562, 0, "source_map=5:1;6:0");
        device.setReply(2578, 0, "s_name_map=5:HDMI1;6:HDMI2;24:Android");
        TvInputCtrl tv = vman.getTvInputCtrl();
        assertEquals(Arrays.asList("SOURCE_ID_HDMI1 HDMI1 INPUT_STATUS_CONNECTED 1",
                "SOURCE_ID_HDMI2 HDMI2 INPUT_STATUS_CONNECTED 0",
                "SOURCE_ID_ANDROID Android INPUT_STATUS_CONNECTED "), describe(tv.getInputSourceList()));

        // The ordinal is mapped to its source id, so HDMI2 goes out as 6, followed by the false
        // flag.
        assertTrue(tv.setCurInputSource(EnumInputSourceId.SOURCE_ID_HDMI2.ordinal(), false));
        Parcel args = sent(2564);
        assertEquals(6, args.readInt());
        assertFalse(args.readBoolean());
        device.setReply(2563, 6);
        assertEquals(EnumInputSourceId.SOURCE_ID_HDMI2, tv.getCurInputSource().sourceId);

        // The reply is status 0, then horizontal, vertical, an int this test doesn't check,
        // frequency, and 1 for interlaced.
        device.setReply(2565, 0, 1920, 1080, 0, 60, 1);
        EntityResolution resolution = tv.getSignalResolution();
        assertEquals(Arrays.asList(1920, 1080, 60), Arrays.asList(resolution.horizontal, resolution.vertical,
                resolution.frequency));
        assertTrue(resolution.interlace);
        device.setReply(2566, 0);
        assertEquals(EnumSignalStatus.SIGNAL_NORMAL, tv.getSignalStatus());
        device.setReply(2583, 0, "Meeting room");
        assertEquals("Meeting room", tv.getCustomSourceName(EnumInputSourceId.SOURCE_ID_HDMI1));
        assertEquals(5, sent(2583).readInt());
    }

    @Test
    public void malformedMapEntriesAreSkippedAndARepeatedSourceKeepsItsLastDevice() {
        // Text before source_map= is ignored, and x:2, 3, -1:0 and 26:1 give no source. 5:3
        // overrides the earlier 5:1, so HDMI1 ends with input id 3. In the names, 6:a:b and -2:neg
        // are dropped, which leaves HDMI2 named none, and "HDMI 1" keeps its space.
        device.setReply(2562, 0, "junk source_map=5:1;x:2;3;-1:0;26:1;6:0;5:3");
        device.setReply(2578, 0, "s_name_map=5:HDMI 1;6:a:b;-2:neg;24:Android");
        // With command 2567 answering 1, both HDMI sources read as disconnected while Android
        // stays connected; the last status request carried 6, HDMI2's id.
        device.setReply(2567, 1);
        assertEquals(Arrays.asList("SOURCE_ID_HDMI1 HDMI 1 INPUT_STATUS_DISCONNECT 3",
                "SOURCE_ID_HDMI2 none INPUT_STATUS_DISCONNECT 0",
                "SOURCE_ID_ANDROID Android INPUT_STATUS_CONNECTED "),
                describe(vman.getTvInputCtrl().getInputSourceList()));
        assertEquals(6, sent(2567).readInt());
    }

    @Test
    public void switchingToASourceThatIsNotListedIsRefused() {
        // Without the source_map= prefix no entry is parsed, so only Android is listed. Switching
        // to the unlisted HDMI1 is refused before any command is sent, and a current source of 5
        // reads as null because 5 isn't listed.
        device.setReply(2562, 0, "5:1;6:0");
        TvInputCtrl tv = vman.getTvInputCtrl();
        assertEquals(1, tv.getInputSourceList().size());
        assertFalse(tv.setCurInputSource(EnumInputSourceId.SOURCE_ID_HDMI1.ordinal()));
        assertNull(device.request(2564));
        device.setReply(2563, 5);
        assertNull(tv.getCurInputSource());
        assertTrue(tv.setCurInputSource(EnumInputSourceId.SOURCE_ID_ANDROID.ordinal()));
        assertEquals(24, sent(2564).readInt());
    }
}
