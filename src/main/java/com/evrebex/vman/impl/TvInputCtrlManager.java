/*
 * Exposes TV input-source control on top of VmanMiddleWare: each public method sends a numeric
 * command through the middleware singleton and converts its int, bool, string or Parcel reply.
 * When the lazily created singleton is constructed, it parses two middleware replies once, into a
 * source-to-device table and a list of source names. generateInputSourceList joins these with a
 * live status query per source and appends the Android source last. The list-based getters and
 * changeCurInputSource rebuild that list on every call, so each of them costs one middleware
 * status query per mapped source.
 */
package com.evrebex.vman.impl;

import android.os.Parcel;
import android.util.SparseArray;

import com.evrebex.vman.TvInputCtrl;
import com.evrebex.vman.VmanMiddleWare;
import com.evrebex.vman.entity.EntityInputSource;
import com.evrebex.vman.entity.EntityResolution;
import com.evrebex.vman.types.EnumInputSourceId;
import com.evrebex.vman.types.EnumInputStatus;
import com.evrebex.vman.types.EnumSignalStatus;
import com.evrebex.vman.utils.CLog;

import java.util.ArrayList;
import java.util.List;

public class TvInputCtrlManager extends TvInputCtrl {
    public final static String TAG = "Cvte@TvInputCtrlManager";// tag for class TvInputCtrlManager

    private static TvInputCtrlManager mTvInputCtrlManager = null;
    /**
     * Raw SparseArray, so valueAt returns Object; generateInputSourceList turns each value into
     * its string form for the entity's inputId.
     */
    private SparseArray mInputSourceMap;// map<EnumInputSourceId ordinal, deviceId>

    /**
     * Every entry is built with CONNECTED status and an empty inputId; only sourceId and name are
     * read back, through getSourceFromMap.
     */
    private List<EntityInputSource> mSourceNameMap;// map<EnumInputSourceId_ID, inputSourceName(TV,AV,HDMI...)>

    /**
     * Both tables are loaded here once, by synchronous middleware queries, so mappings and names
     * reflect the state at the first getInstance call.
     */
    private TvInputCtrlManager() {
        initInputSourceMap();
        mSourceNameMap = initSourceNameMap();
    }

    /**
     * The instance is created on the first call; because the method is synchronized, concurrent
     * first calls still build only one.
     */
    public synchronized static TvInputCtrlManager getInstance() {
        if (mTvInputCtrlManager == null) {
            synchronized (TvInputCtrlManager.class) {
                if (mTvInputCtrlManager == null) {
                    mTvInputCtrlManager = new TvInputCtrlManager();
                }
            }
        }
        return mTvInputCtrlManager;
    }

    private void initInputSourceMap() {
        String SOURCE_MAP_PREFIX = "source_map=";
        mInputSourceMap = new SparseArray();
        // The reply holds an int followed by a string; only the string is used, and the Parcel is
        // recycled once both are read.
        Parcel reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(2562);
        int error = reply.readInt();
        String str = reply.readString();
        reply.recycle();
        CLog.i("initInputSourceMap reply " + str);
        // Example: a reply ending in "source_map=0:1;3:2" leaves "0:1;3:2" after the prefix, which
        // splits into pairs giving source 0 to device 1 and source 3 to device 2; a piece such as
        // "5" or "1:2:3" has the wrong part count and is skipped.
        if (str != null && str.contains(SOURCE_MAP_PREFIX)) {
            int pos = str.indexOf(SOURCE_MAP_PREFIX) + SOURCE_MAP_PREFIX.length();
            String params = str.substring(pos);
            String[] source_maps = params.split(";");
            for (String map : source_maps) {
                String[] source_map = map.split(":");
                if (source_map.length == 2) {
                    try {
                        int sourceId = Integer.parseInt(source_map[0]);
                        int deviceId = Integer.parseInt(source_map[1]);
                        // Negative ids are dropped, as is any id that valueOf maps to
                        // SOURCE_ID_MAX; the stored key is the enum's ordinal, not the raw parsed
                        // number.
                        if ((sourceId > -1) && (deviceId > -1)) {
                            EnumInputSourceId inputSourceId = EnumInputSourceId.valueOf(sourceId);
                            if (inputSourceId != EnumInputSourceId.SOURCE_ID_MAX) {
                                mInputSourceMap.put(inputSourceId.ordinal(), deviceId);
                            }
                        }
                    } catch (NumberFormatException e) {
                        // A non-numeric part drops only that pair; parsing continues with the next
                        // one.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Returns an empty list when the reply is null or lacks the prefix, so name lookups then fall
     * back to "none".
     */
    private synchronized List<EntityInputSource> initSourceNameMap() {
        String SOURCE_NAME_MAP = "s_name_map=";
        List<EntityInputSource> snm = new ArrayList<EntityInputSource>();
        String source_name_list = VmanMiddleWare.getInstance().excuteCommandSet_Str(2578);
        CLog.i(" source_name_list = " + source_name_list);
        // Example: "s_name_map=1:Input1;2:Input2" yields entries (valueOf(1), "Input1") and
        // (valueOf(2), "Input2"); a name that itself contains ':' splits into three parts, so its
        // entry is skipped.
        if (source_name_list != null && source_name_list.contains(SOURCE_NAME_MAP)) {
            int pos = source_name_list.indexOf(SOURCE_NAME_MAP) + SOURCE_NAME_MAP.length();
            String params = source_name_list.substring(pos);
            String[] source_maps = params.split(";");
            for (String map : source_maps) {
                String[] source_map = map.split(":");
                if (source_map.length == 2) {
                    try {
                        int sourceId = Integer.parseInt(source_map[0]);
                        String name = source_map[1];
                        if (sourceId > -1) {
                            snm.add(new EntityInputSource(
                                    EnumInputSourceId.valueOf(sourceId),
                                    name,
                                    EnumInputStatus.INPUT_STATUS_CONNECTED,
                                    ""));// not care inputIds
                        }
                    }
                    catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return snm;
    }

    /**
     * Linear search by enum identity; if a source appears twice the first entry wins, and "none"
     * is returned when no name was loaded for it.
     */
    private String getSourceFromMap(EnumInputSourceId ms_id) {
        if (mSourceNameMap != null) {
            for (int i = 0; i < mSourceNameMap.size(); i++) {
                if (mSourceNameMap.get(i).sourceId == ms_id) {
                    return mSourceNameMap.get(i).name;
                }
            }
        }
        return "none";
    }

    /**
     * Builds a new list on each call: one entry per mapped source in SparseArray key order, which
     * is ascending, followed by the Android source.
     */
    private List<EntityInputSource> generateInputSourceList() {
        String deviceId = "";
        List<EntityInputSource> inputSrcList = new ArrayList<EntityInputSource>();
        if (mInputSourceMap != null) {
            for (int i = 0; i < mInputSourceMap.size(); i++) {
                try {
                    EnumInputSourceId sourceId = EnumInputSourceId.valueOf(mInputSourceMap.keyAt(i));
                    deviceId = mInputSourceMap.valueAt(i).toString();
                    // A status reply of 0 marks the source CONNECTED and any other value marks it
                    // DISCONNECT; the query argument is the ordinal of the enum that valueOf
                    // returned.
                    int status = VmanMiddleWare.getInstance().excuteCommandSet_int(2567, sourceId.ordinal());
                    CLog.i("deviceId = " + deviceId + " sourceId = " + sourceId + " status = " + status);
                    inputSrcList.add(new EntityInputSource(sourceId, getSourceFromMap(sourceId),
                            (status == 0 ? EnumInputStatus.INPUT_STATUS_CONNECTED : EnumInputStatus.INPUT_STATUS_DISCONNECT),
                            deviceId));
                }
                catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        // add the Android source at the end, always connected, without querying its status
        inputSrcList.add(new EntityInputSource(EnumInputSourceId.SOURCE_ID_ANDROID,
                getSourceFromMap(EnumInputSourceId.SOURCE_ID_ANDROID),
                EnumInputStatus.INPUT_STATUS_CONNECTED,
                ""));
        for (EntityInputSource source : inputSrcList) {
            CLog.d(" inputSrcList source.sourceId = " + source.sourceId + " source.name = " + source.name
                    + " source.inputId = " + source.inputId);
        }
        return inputSrcList;
    }

    /*
       ***********************************************************************************************************
       *******************************************API  implementation*********************************************
      ***********************************************************************************************************
       */
    public boolean changeCurInputSource(int sourceId, boolean is_send_notify) {
        // sourceId is compared as an enum ordinal against a freshly built list before the switch
        // command is sent, so the Android source is always accepted and an unmapped id returns
        // false without any command.
        CLog.d("set d source start = " + sourceId);
        List<EntityInputSource> inputSrcList = generateInputSourceList();
        boolean source_valid = false;
        CLog.d("mInputSrcList .size  = " + inputSrcList.size());
        for (EntityInputSource source : inputSrcList) {
            if (source.sourceId.ordinal() == sourceId) {
                source_valid = true;
                break;
            }
        }
        if (!source_valid) {
            CLog.e("source  id not vaild!");
            return false;
        }
        //  vman commandCode commandParaMain commandParaSub
        VmanMiddleWare.getInstance().excuteCommandSet_int(2564, sourceId, is_send_notify);
        // True means only that validation passed; the reply to the switch command is not read.
        return true;
    }

    @Override
    public List<EntityInputSource> getInputSourceList() {
        return generateInputSourceList();
    }

    @Override
    public EntityInputSource getCurInputSource() {
        // The int reply is converted with valueOf and matched by identity against the rebuilt
        // list; null is returned when the current source is not in that list.
        int ret = VmanMiddleWare.getInstance().excuteCommandSet_int(2563);
        EnumInputSourceId sourceId = EnumInputSourceId.valueOf(ret);
        List<EntityInputSource> inputSrcList = generateInputSourceList();
        for (EntityInputSource source : inputSrcList) {
            if (source.sourceId == sourceId) {
                CLog.d("current sourceId = " + source.sourceId + " inputId = " + source.inputId);
                return source;
            }
        }
        CLog.d("reset current source id");
        return null;
    }

    @Override
    public boolean setCurInputSource(int sourceId) {
        // This overload always asks for the change notification to be sent.
        return changeCurInputSource(sourceId, true);
    }

    @Override
    public boolean setCurInputSource(int sourceId, boolean is_send_notify) {
        return changeCurInputSource(sourceId, is_send_notify);
    }

    @Override
    public EntityResolution getSignalResolution() {
        int error = 0;
        EntityResolution resolution = new EntityResolution();
        // Fields are read in the reply's fixed order: status, horizontal, vertical, a second
        // status, frequency, interlace flag; reordering these reads would shift every later field.
        // Both status words are read only to advance the Parcel.
        Parcel reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(2565);
        error = reply.readInt();
        resolution.horizontal = reply.readInt();
        resolution.vertical = reply.readInt();
        error = reply.readInt();
        resolution.frequency = reply.readInt();
        // Only a flag of exactly 1 sets interlace; 0 or any other value clears it.
        if (reply.readInt() == 1) {
            resolution.interlace = true;
        } else {
            resolution.interlace = false;
        }
        reply.recycle();
        return resolution;
    }

    @Override
    public EnumSignalStatus getSignalStatus() {
        int ret = VmanMiddleWare.getInstance().excuteCommandSet_int(2566);
        EnumSignalStatus status = EnumSignalStatus.SIGNAL_NORMAL;
        // Only a reply equal to SIGNAL_NORMAL's ordinal counts as normal; every other value,
        // including error codes, maps to SIGNAL_LOST.
        if (ret == EnumSignalStatus.SIGNAL_NORMAL.ordinal()) {
            status = EnumSignalStatus.SIGNAL_NORMAL;
        } else {
            status = EnumSignalStatus.SIGNAL_LOST;
        }
        return status;
    }

    @Override
    public boolean isNosignalPoweroffEnabled() {
        int ret = VmanMiddleWare.getInstance().excuteCommandSet_int(2568);
        CLog.d("return " + ret);
// ret:1=true,0=false
        return (ret == 1);
    }

    @Override
    public boolean setNosignalPoweroffEnabled(boolean enable) {
        // The flag is sent as 1 or 0, and true is returned whatever the middleware reply.
        int value = (enable ? 1 : 0);
        VmanMiddleWare.getInstance().excuteCommandSet_int(2569, value);
        CLog.d("set to " + value);
        return true;
    }

    @Override
    public int getNosignalPoweroffCount() {
        int ret = VmanMiddleWare.getInstance().excuteCommandSet_int(2570);
        CLog.d("return " + ret);
        return ret;
    }

    @Override
    public boolean setNosignalPoweroffCount(int value) {
        // The count is forwarded as given, and true is returned whatever the middleware reply.
        VmanMiddleWare.getInstance().excuteCommandSet_int(2571, value);
        CLog.d("set to " + value);
        return true;
    }

    @Override
    public boolean isCurSignalDviMode() {
        boolean ret = VmanMiddleWare.getInstance().excuteCommandSet_bool(2574);
        CLog.d("return " + ret);
        return ret;
    }

    @Override
    public boolean isSignalHdcpEncrypted() {
        boolean ret = VmanMiddleWare.getInstance().excuteCommandSet_bool(2582);
        CLog.d("return " + ret);
        return ret;
    }

    @Override
    public EntityInputSource getForceInputSource() {
        // The forced source arrives as an ordinal and is matched by ordinal against the rebuilt
        // list; null when no entry matches.
        int ret = VmanMiddleWare.getInstance().excuteCommandSet_int(2575);
        List<EntityInputSource> inputSrcList = generateInputSourceList();
        for (EntityInputSource inputSource : inputSrcList) {
            if (inputSource.sourceId.ordinal() == ret)
                return inputSource;
        }
        return null;
    }

    @Override
    public boolean setForceInputSource(EnumInputSourceId sourceId) {
        // Sources cross the middleware boundary as enum ordinals here and in the setters and
        // getters below.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(2576, sourceId.ordinal());
    }

    @Override
    public boolean isBootSourceInAndroid() {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(2577);
    }

    @Override
    public boolean isUseCustomSourceNameEnable() {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(2579);
    }

    @Override
    public boolean setUseCustomSourceNameEnable(boolean enable) {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(2580, enable);
    }

    @Override
    public boolean setCustomSourceName(EnumInputSourceId sourceId, String name) {
        // The name is passed together with the ordinal; the middleware's boolean reply is returned
        // as is.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(2581, sourceId.ordinal(), name);
    }

    @Override
    public String getCustomSourceName(EnumInputSourceId sourceId) {
        return VmanMiddleWare.getInstance().excuteCommandSet_Str(2583, sourceId.ordinal());
    }

    @Override
    public boolean saveShutdownInputSourceId(EnumInputSourceId sourceId) {
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(2584, sourceId.ordinal());
    }
}
