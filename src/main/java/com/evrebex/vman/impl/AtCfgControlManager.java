/*
 * Exposes one process-wide AtCfgControl that forwards configuration, MAC, USB, device and Widevine
 * key operations to VmanMiddleWare as numbered requests. Scalar calls use excuteCommandSet_int,
 * excuteCommandSet_Str or excuteCommandSet_bool with a request code and arguments. Array and
 * byte-buffer calls build a Parcel holding the code, an optional key or selector, an element count
 * and the elements, then send it through excuteCommandSet_Parcel. Each Parcel reply starts with a
 * status int where -1 means failure, followed on success by a count and the data. The IDX_
 * constants are the key strings passed as idx.
 */
package com.evrebex.vman.impl;

import android.os.Parcel;

import com.evrebex.vman.AtCfgControl;
import com.evrebex.vman.VmanMiddleWare;

public class AtCfgControlManager extends AtCfgControl {
    public static final String TAG = "Cvte@AtCfgControlManager";

    /**
     * use library type
     **/
    public static final String IDX_AT_START_CHECK = "IDX_AT_START_CHECK";// - boolean

    public static final int USB_TYPE_ALL = 1;
    public static final int USB_TYPE_STORAGE = 2;


    /**
     * for factory managercontrol.
     **/
    public static final String IDX_ETH_MAC_NAME = "IDX_ETH_MAC_NAME";// - string
    public static final String IDX_ETH_MAC_ID = "IDX_ETH_MAC_ID";// - byte
    public static final String IDX_HDCP_14_NAME = "IDX_HDCP_14_NAME";// - string
    public static final String IDX_HDCP_14_ID = "IDX_HDCP_14_ID";// - byte
    public static final String IDX_HDCP_14_CRC = "IDX_HDCP_14_CRC";// - int
    public static final String IDX_HDCP_22_NAME = "IDX_HDCP_22_NAME";// - string
    public static final String IDX_HDCP_22_ID = "IDX_HDCP_22_ID";// - byte
    public static final String IDX_HDCP_22_CRC = "IDX_HDCP_22_CRC";// - int
    public static final String IDX_BOARD_SN = "IDX_BOARD_SN";// - string
    public static final String IDX_AT_BOARD_AGING_TIME = "IDX_AT_BOARD_AGING_TIME";// - int
    public static final String IDX_AT_AGING_MODE = "IDX_AT_AGING_MODE";// - string
    public static final String IDX_AT_RESULT = "IDX_AT_RESULT";// - string
    public static final String IDX_CUS_PROJECT_ID = "IDX_CUS_PROJECT_ID";// - byte
    public static final String IDX_CUS_PROJECT_NAME = "IDX_CUS_PROJECT_NAME";// - string
    public static final String IDX_CUS_WINDVIE_NAME = "IDX_CUS_WINDVIE_NAME";// - string
    public static final String IDX_CUS_WINDVIE_ID = "IDX_CUS_WINDVIE_ID";// - byte
    public static final String IDX_CUS_SN = "IDX_CUS_SN";// - string
    public static final String IDX_HDCP_14_KEY = "IDX_HDCP_14_KEY";// - byte array
    public static final String IDX_HDCP_22_KEY = "IDX_HDCP_22_KEY";// - byte array

    /**
     * machine sn, contain the board + psu sn
     **/
    public static final String IDX_MACHINE_SN = "IDX_MACHINE_SN";// - string
    public static final String IDX_BYTELLO_SHARE_PRIVATE_DATA = "IDX_BYTELLO_SHARE_PRIVATE_DATA";// -
    // string
    /**
     * smart service version for check burn in
     **/
    public static final String IDX_SMART_SYSTEM_PART_NUMBER = "IDX_SMART_SYSTEM_PART_NUMBER";// -
    // string
    public static final String IDX_SMART_SYSTEM_SERIAL_NUMBER = "IDX_SMART_SYSTEM_SERIAL_NUMBER";// -
    // string
    public static final String IDX_SMART_SCALER_PART_NUMBER = "IDX_SMART_SCALER_PART_NUMBER";// -
    // string
    public static final String IDX_SMART_SCALER_SERIAL_NUMBER = "IDX_SMART_SCALER_SERIAL_NUMBER";// -
    // string
    /**
     * smart service save eth mac at burn in
     **/
    public static final String IDX_SMART_SOC_MAC = "IDX_SMART_SOC_MAC";// - string
    public static final String IDX_SMART_OPS_MAC = "IDX_SMART_OPS_MAC";// - string
    public static final String IDX_DIANXIN_CTEI = "IDX_DIANXIN_CTEI";// - string
    /**
     * new add for cvt light correction
     **/
    public static final String IDX_LIGHT_CORRECTION = "IDX_LIGHT_CORRECTION";// - byte
    public static final String IDX_WIFI_MAC = "IDX_WIFI_MAC";
    public static final String IDX_ETH0_MAC = "IDX_ETH0_MAC";
    public static final String IDX_BT_MAC = "IDX_BT_MAC";
    public static final String IDX_ETH1_MAC = "IDX_ETH1_MAC";
    public static final String IDX_CUSTOMER_POWER_MODE = "IDX_CUSTOMER_POWER_MODE";

    /**
     * STR need to save time and state
     **/
    public static final String IDX_LAST_POWER_STATE = "IDX_LAST_POWER_STATE";// - int
    public static final String IDX_RUNNING_TIME = "IDX_RUNNING_TIME";// - string
    public static final String IDX_ACTIVE = "IDX_ACTIVE";// - int


    /**
     * wakeup flag
     **/
    public static final String IDX_EN_SIGNAL_WAKEUP = "IDX_EN_SIGNAL_WAKEUP"; // int

    public static final String IDX_EN_BLE_WAKEUP = "IDX_EN_BLE_WAKEUP"; // int
    public static final String IDX_EN_WOL_WAKEUP = "IDX_EN_WOL_WAKEUP"; // int
    public static final String IDX_EN_RTC_WAKEUP = "IDX_EN_RTC_WAKEUP"; // int

    public static final String IDX_HDMI_TX_HDCP_14_KEY = "IDX_HDMI_TX_HDCP_14_KEY";//byte[]
    public static final String IDX_HDMI_TX_HDCP_14_ID = "IDX_HDMI_TX_HDCP_14_ID";//byte

    public static final int DEVICE_TYPE_SENSOR_PEN_L = 1;
    public static final int DEVICE_TYPE_SENSOR_PEN_R = 2;
    public static final int DEVICE_TYPE_SENSOR_PIR = 3;
    public static final int DEVICE_TYPE_SENSOR_LIGHT = 4;
    public static final int DEVICE_TYPE_TOUCH_PANEL = 5;

    public static final int MAC_BURNING_MODE_AUTO = 0;
    public static final int MAC_BURNING_MODE_SINGLE = 1;
    public static final int MAC_BURNING_MODE_MULTI = 2;
    /**
     * Each NIC_MAC_TYPE value is a distinct single bit, from 0x01 to 0x20, so several can share
     * one int without overlapping.
     */
    public static final int NIC_MAC_TYPE_DEFAULT = 0x01;
    public static final int NIC_MAC_TYPE_SOC = 0x02;
    public static final int NIC_MAC_TYPE_WAKEUP = 0x04;
    public static final int NIC_MAC_TYPE_EXT_CHANNEL = 0x08;
    public static final int NIC_MAC_TYPE_OPS = 0x10;
    public static final int NIC_MAC_TYPE_SHARE_NETWORK = 0x20;

    /**
     * The only instance, created on the first getInstance call and never replaced afterwards.
     */
    private static AtCfgControlManager mAtCfgControlManager = null;

    private AtCfgControlManager() {
    }

    /**
     * Lazily builds the instance; because the method is synchronized, concurrent first calls still
     * receive the same object.
     */
    public static synchronized AtCfgControlManager getInstance() {
        if (mAtCfgControlManager == null) {
            synchronized (AtCfgControlManager.class) {
                if (mAtCfgControlManager == null) {
                    mAtCfgControlManager = new AtCfgControlManager();
                }
            }
        }

        return mAtCfgControlManager;
    }


    @Override
    public boolean setInteger(String idx, int val) {
        int ret = -1;
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(3329, idx, val);
        // Only -1 counts as failure; any other result, such as 0 or even -2, makes this return
        // true.
        if (ret == -1)
            return false;
        else
            return true;
    }

    @Override
    public int getInteger(String idx) {
        // Returns the middleware's int untouched, without the -1 check that setInteger applies.
        return VmanMiddleWare.getInstance().excuteCommandSet_int(3330, idx);
    }

    @Override
    public boolean setIntegerArray(String idx, int[] array) {
        // Request layout is code 3331, key, array length, then the array through writeIntArray; a
        // null array throws NullPointerException at array.length before anything is sent.
        Parcel request = Parcel.obtain();
        Parcel reply;
        int ret = -1;
        request.writeInt(3331);
        request.writeString(idx);
        request.writeInt(array.length);
        request.writeIntArray(array);

        reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
        // The reply's first int is the status, and the reply is recycled once read; any status
        // other than -1 counts as success.
        ret = reply.readInt();
        reply.recycle();
        if (ret == -1)
            return false;
        else
            return true;

    }

    @Override
    public int[] getIntegerArray(String idx) {
        Parcel request = Parcel.obtain();
        Parcel reply;
        int ret = -1;
        int[] re_int_array = null;

        request.writeInt(3332);
        request.writeString(idx);

        reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
        ret = reply.readInt();
        // On failure an empty array is returned rather than null, so callers can iterate the
        // result without a null check.
        if (ret == -1) {
            reply.recycle();
            return (new int[0]);

        } else {
            // The count sizes the buffer, and Parcel.readIntArray(int[]) then reads the array's
            // own length prefix and throws if it differs, so the reply must carry the count
            // followed by a matching int array.
            re_int_array = new int[reply.readInt()];
            reply.readIntArray(re_int_array);
            reply.recycle();
            return re_int_array;
        }
    }

    @Override
    public boolean setDataBuff(String idx, byte[] data) {
        Parcel request = Parcel.obtain();
        Parcel reply;
        int ret = -1;
        request.writeInt(3333);
        request.writeString(idx);
        request.writeInt(data.length);
        // Bytes go one per writeByte call after the count, and Parcel stores each byte in a 4-byte
        // slot, so a 6-byte buffer adds 4 + 24 bytes after the key.
        for (int i = 0; i < data.length; i++) {
            request.writeByte(data[i]);
        }
        reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
        ret = reply.readInt();
        reply.recycle();
        if (ret == -1)
            return false;
        else
            return true;

    }

    @Override
    public byte[] getDataBuff(String idx) {
        Parcel request = Parcel.obtain();
        Parcel reply;
        byte[] re_byte_array = null;
        int ret = -1;
        request.writeInt(3334);
        request.writeString(idx);

        reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
        ret = reply.readInt();
        // Status -1 yields an empty array; otherwise the count sizes the buffer, and
        // readByteArray(byte[]) must find a length prefix of the same size or it throws.
        if (ret == -1) {
            reply.recycle();
            return new byte[0];
        } else {
            re_byte_array = new byte[reply.readInt()];
            reply.readByteArray(re_byte_array);
            reply.recycle();
            return re_byte_array;
        }
    }

    /**
     * @hide
     **/
    @Override
    public byte[] getDataBuffByLength(String idx, int length) {
        Parcel request = Parcel.obtain();
        Parcel reply;
        byte[] re_byte_array = null;
        int ret = -1;
        // Same exchange as getDataBuff except that the requested length follows the key; the size
        // of the result still comes from the reply's count, not from length.
        request.writeInt(3351);
        request.writeString(idx);
        request.writeInt(length);

        reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
        ret = reply.readInt();
        if (ret == -1) {
            reply.recycle();
            return new byte[0];
        } else {
            re_byte_array = new byte[reply.readInt()];
            reply.readByteArray(re_byte_array);
            reply.recycle();
            return re_byte_array;
        }
    }

    @Override
    public boolean setString(String idx, String str) {
        int ret = -1;
        // Returns true for any middleware result except -1.
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(3335,
                idx, str);
        if (ret == -1)
            return false;
        else
            return true;
    }

    @Override
    public String getString(String idx) {

        return VmanMiddleWare.getInstance()
                .excuteCommandSet_Str(3336, idx);
    }

    @Override
    public boolean isAvailable(String idx) {
        int ret = -1;
        // Any result except -1 is reported as the key being available.
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(3337, idx);
        if (ret == -1)
            return false;
        else
            return true;
    }

    @Override
    public boolean resetToDef(String idx) {
        int ret = -1;
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(3338, idx);
        if (ret == -1)
            return false;
        else
            return true;
    }

    @Override
    public boolean resetPublic() {
        int ret = -1;
        // resetPublic, resetFactory and eraseAll send only a code with no key and share the same
        // -1 failure test.
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(3339);
        if (ret == -1)
            return false;
        else
            return true;
    }

    @Override
    public boolean resetFactory() {
        int ret = -1;
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(3340);
        if (ret == -1)
            return false;
        else
            return true;
    }


    @Override
    public boolean eraseAll() {
        int ret = -1;
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(3341);
        if (ret == -1)
            return false;
        else
            return true;
    }

    /**
     * default eth mac optional for eth_mac/eth0_mac/eth1_mac/soc_mac/ops_mac
     **/
    @Override
    public boolean setMac(byte[] data) {
        Parcel request = Parcel.obtain();
        Parcel reply;
        int ret = -1;
        // No key is sent: the request holds code 3342, the byte count, then each MAC byte, in the
        // same per-byte layout as setDataBuff.
        request.writeInt(3342);
        request.writeInt(data.length);
        for (int i = 0; i < data.length; i++) {
            request.writeByte(data[i]);
        }
        reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
        ret = reply.readInt();
        reply.recycle();
        if (ret == -1)
            return false;
        else
            return true;
    }

    /**
     * default eth mac optional for eth_mac/eth0_mac/eth1_mac/soc_mac/ops_mac
     **/
    @Override
    public byte[] getMac() {
        Parcel request = Parcel.obtain();
        Parcel reply;
        byte[] re_byte_array = null;
        int ret = -1;
        // The request holds only the code; the reply is parsed like getDataBuff's, giving an empty
        // array for status -1.
        request.writeInt(3343);
        reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
        ret = reply.readInt();
        if (ret == -1) {
            reply.recycle();
            return new byte[0];
        } else {
            re_byte_array = new byte[reply.readInt()];
            reply.readByteArray(re_byte_array);
            reply.recycle();
            return re_byte_array;
        }
    }

    @Override
    public boolean resetMac() {
        int ret = -1;
        ret = VmanMiddleWare.getInstance().excuteCommandSet_int(3344);
        if (ret == -1) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean setUsbPhyMac(String ethType, byte[] data) {
        Parcel request = Parcel.obtain();
        Parcel reply;
        int ret = -1;
        request.writeInt(3345);
        // The ethType string sits between the code and the byte count; otherwise the layout and
        // the -1 rule match setMac.
        request.writeString(ethType);
        request.writeInt(data.length);
        for (int i = 0; i < data.length; i++) {
            request.writeByte(data[i]);
        }
        reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
        ret = reply.readInt();
        reply.recycle();
        if (ret == -1)
            return false;
        else
            return true;
    }

    /**
     * get usb numbers, refer to USB_TYPE_XXX
     **/
    @Override
    public int getUsbCount(int usb_type) {
        return VmanMiddleWare.getInstance()
                .excuteCommandSet_int(3346, usb_type);
    }

    @Override
    public int getDeviceVoltage(int device_type) {
        // Returns the raw int for the given device type; getDeviceChannel follows the same pattern
        // with its own code.
        return VmanMiddleWare.getInstance().excuteCommandSet_int(3347,
                device_type);
    }

    @Override
    public int getDeviceChannel(int device_type) {
        return VmanMiddleWare.getInstance().excuteCommandSet_int(3348,
                device_type);
    }

    @Override
    public boolean setDeviceChannel(int device_type, int channel) {
        // Returns the middleware's boolean as is, so no -1 translation applies on this path.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(3349,
                device_type, channel);
    }

    @Override
    public int getNumberOfAvailableMACBurns(String ethType) {
        // Sends the ethType string and returns the middleware's int count unchanged.
        return VmanMiddleWare.getInstance().excuteCommandSet_int(
                3350, ethType);
    }

    /**
     * mac/ops_mac/soc_mac/eth0_mac/eth1_mac/wifi_mac/bt_mac
     **/
    @Override
    public boolean setMacBuringMode(int macBuringMode, String NicNameList) {
        // Sends the mode int and the interface name list string in one call and returns the
        // boolean reply directly.
        return VmanMiddleWare.getInstance().excuteCommandSet_bool(3352, macBuringMode, NicNameList);
    }

    @Override
    public byte[] getMacByFuncType(int MacFuncType) {
        Parcel request = Parcel.obtain();
        Parcel reply;
        byte[] re_byte_array = null;
        int ret = -1;
        // An int selector takes the place of the key string; the reply is parsed as in getMac.
        request.writeInt(3353);
        request.writeInt(MacFuncType);
        reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
        ret = reply.readInt();
        if (ret == -1) {
            reply.recycle();
            return new byte[0];
        } else {
            re_byte_array = new byte[reply.readInt()];
            reply.readByteArray(re_byte_array);
            reply.recycle();
            return re_byte_array;
        }
    }

    @Override
    public boolean setMacByFuncType(int MacFuncType, byte[] mac) {
        Parcel request = Parcel.obtain();
        Parcel reply;
        int ret = -1;
        // Layout is code, selector int, byte count, then one writeByte per MAC byte; only status
        // -1 reports failure.
        request.writeInt(3354);
        request.writeInt(MacFuncType);
        request.writeInt(mac.length);
        for (int i = 0; i < mac.length; i++) {
            request.writeByte(mac[i]);
        }
        reply = VmanMiddleWare.getInstance().excuteCommandSet_Parcel(request);
        ret = reply.readInt();
        reply.recycle();
        if (ret == -1) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String readWidevinevKey() {
        // Sends the code alone and returns the middleware's string unchanged.
        String value = VmanMiddleWare.getInstance().excuteCommandSet_Str(
            3355);
        return value;
    }

    @Override
    public boolean installWidevineKey(String filePath) {
        // A null path returns false without contacting the middleware.
        if (filePath == null) {
            return false;
        }
        boolean value = VmanMiddleWare.getInstance().excuteCommandSet_bool(
            3356, filePath);
        return value;
    }

    @Override
    public boolean deleteWidevineKey() {
        // Sends the code alone and returns the middleware's boolean.
        boolean value = VmanMiddleWare.getInstance().excuteCommandSet_bool(
            3357);
        return value;
    }
}
