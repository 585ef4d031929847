/*
 * Round-trips each Parcelable entity and enum through a Parcel. Each is written with
 * writeToParcel, then rebuilt with its CREATOR. Every field read back must equal what was written,
 * including a null string field.
 */
package com.evrebex.vman;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.evrebex.vman.entity.EntityDisplayInfo;
import com.evrebex.vman.entity.EntityInputSource;
import com.evrebex.vman.entity.EntityResolution;
import com.evrebex.vman.types.EnumInputSourceId;
import com.evrebex.vman.types.EnumInputStatus;
import com.evrebex.vman.types.EnumPtzMove;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The Parcelable entities and enums write to a Parcel and read back equal. */
@RunWith(RobolectricTestRunner.class)
public class EntitiesTest {

    /**
     * Rewinding to position 0 is required; otherwise the CREATOR would start reading at the end of
     * the written data.
     */
    private static Parcel written(android.os.Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void entitiesAndEnumsReadBackEqual() {
        // All four constructor values come back in order: the enum id, the name, the enum status
        // and the input id.
        EntityInputSource source = EntityInputSource.CREATOR.createFromParcel(written(new EntityInputSource(
                EnumInputSourceId.SOURCE_ID_HDMI4, "HDMI 4", EnumInputStatus.INPUT_STATUS_LOCKED, "hw:17")));
        assertEquals(Arrays.asList(EnumInputSourceId.SOURCE_ID_HDMI4, "HDMI 4", EnumInputStatus.INPUT_STATUS_LOCKED, "hw:17"),
                Arrays.asList(source.sourceId, source.name, source.status, source.inputId));

        EntityResolution resolution = new EntityResolution();
        resolution.horizontal = 3840;
        resolution.vertical = 2160;
        resolution.interlace = true;
        resolution.frequency = 30;
        resolution.isVideoType = false;
        EntityResolution read = EntityResolution.CREATOR.createFromParcel(written(resolution));
        assertEquals(Arrays.asList(3840, 2160, true, 30, false),
                Arrays.asList(read.horizontal, read.vertical, read.interlace, read.frequency, read.isVideoType));

        EntityDisplayInfo info = new EntityDisplayInfo();
        info.connector_type = "DP";
        // A null string field survives the round trip as null.
        info.crtc_id = null;
        info.connect_state = "disconnected";
        EntityDisplayInfo readInfo = EntityDisplayInfo.CREATOR.createFromParcel(written(info));
        assertEquals(Arrays.asList("DP", null, "disconnected"),
                Arrays.asList(readInfo.connector_type, readInfo.crtc_id, readInfo.connect_state));

        // The enums carry their own CREATOR, which rebuilds the same constant that was written.
        assertEquals(EnumInputSourceId.SOURCE_ID_ANDROID,
                EnumInputSourceId.CREATOR.createFromParcel(written(EnumInputSourceId.SOURCE_ID_ANDROID)));
        assertEquals(EnumPtzMove.PTZ_MOVE_GO_HOME, EnumPtzMove.CREATOR.createFromParcel(written(EnumPtzMove.PTZ_MOVE_GO_HOME)));
    }
}
