/*
 * Defines the int message IDs shared by the listeners. IDs are grouped into non-overlapping
 * ranges, each START..END pair inclusive. The first five ranges hold 0x200 IDs each and the rest
 * hold 0x100. A concrete message ID is its range's START plus a small offset. Listeners compare
 * the ID they receive in notifyMessage against these constants.
 */
package com.evrebex.vman.listener;

public abstract class VmanMessage {
    /**
     * The first range spans 0 to 0x1FF, so the next START at 0x200 leaves no gap or overlap.
     */
    public static final int MSG_SYSTEMCTRL_START = 0;
    public static final int MSG_SYSTEM_CTRL_END = (MSG_SYSTEMCTRL_START + 0x1FF);

    public static final int MSG_XBUG_START = 0x200;
    public static final int MSG_XBUG_END = (MSG_XBUG_START + 0x1FF);

    public static final int MSG_PROJECT_ID_START = 0x400;
    public static final int MSG_PROJECT_ID_END = (MSG_PROJECT_ID_START + 0x1FF);

    public static final int MSG_EASYTOUCH_START = 0x600;
    public static final int MSG_EASYTOUCH_END = (MSG_EASYTOUCH_START + 0x1FF);

    public static final int MSG_PROPERTY_START = 0x800;
    public static final int MSG_PROPERTY_END = (MSG_PROPERTY_START + 0x1FF);

    /**
     * From here on, ranges shrink to 0x100 IDs, for example 0xA00 to 0xAFF.
     */
    public static final int MSG_SOURCE_START = 0xa00;
    public static final int MSG_SOURCE_END = (MSG_SOURCE_START + 0xFF);

    public static final int MSG_DEVICE_START = 0xB00;
    public static final int MSG_DEVICE_END = (MSG_DEVICE_START + 0xFF);

    public static final int MSG_NETWORK_START = 0xc00;
    public static final int MSG_NETWORK_END = (MSG_NETWORK_START + 0xFF);

    public static final int MSG_AT_CFG_CTRL_START = 0xd00;
    public static final int MSG_AT_CFG_CTRL_END = (MSG_AT_CFG_CTRL_START + 0xFF);

    public static final int MSG_FW_UPGRADE_START = 0xe00;
    public static final int MSG_FW_UPGRADE_END = (MSG_FW_UPGRADE_START + 0xFF);

    public static final int MSG_KEYBOARD_CTRL_START = 0xf00;
    public static final int MSG_KEYBOARD_CTRL_END = (MSG_KEYBOARD_CTRL_START + 0xFF);

    public static final int MSG_FW_TVINPUT_START = 0x1000;
    public static final int MSG_FW_TVINPUT_END = (MSG_FW_TVINPUT_START + 0xFF);

    public static final int MSG_SERIAL_START = 0x1100;
    public static final int MSG_SERIAL_END = (MSG_SERIAL_START + 0xFF);

    public static final int MSG_AV_MANAGER_START = 0x1200;     // 1200
    public static final int MSG_AV_MANAGER_END = (MSG_AV_MANAGER_START + 0xFF);

    /**
     * No range is defined from 0x1300 to 0x13FF, so the MCU API range starts at 0x1400.
     */
    public static final int MSG_MCU_API_START = 0x1400;
    public static final int MSG_MCU_API_END = (MSG_MCU_API_START + 0xFF);

	public static final int MSG_EXTERNDISPLAY_CTRL_START = 0x1500;
	public static final int MSG_EXTERNDISPLAY_CTRL_END = (MSG_EXTERNDISPLAY_CTRL_START + 0xFF);

    //generial info
    public static final int MSG_SYSTEMCTR_SOURCE_NAME_CHANGE = (MSG_SYSTEMCTRL_START + 1);
    /**
     * Like each message constant here, this sits a small offset above its range START, at 0x2.
     */
    public static final int MSG_SYSTEMCTR_CTS_STATE_CHANGE = (MSG_SYSTEMCTRL_START + 0x2);


    /**
     * Resolves to 0xE01, inside the 0xE00 to 0xEFF upgrade range.
     */
    public static final int MSG_FW_UPGRADE = (MSG_FW_UPGRADE_START + 1);
	//TV input event
	public static final int MSG_FW_TVINPUT_SIGNAL_LOST_POWEROFF = (MSG_FW_TVINPUT_START + 0x1);
    /**
     * TV-input IDs run from 0x1001 to 0x1005, the five that OnTVinputListener requests.
     */
    public static final int MSG_FW_TVINPUT_SIGNAL_CHANGE = (MSG_FW_TVINPUT_START + 0x2);
	public static final int MSG_FW_TVINPUT_PLUG_STATE_CHANGE = (MSG_FW_TVINPUT_START + 0x3);
	public static final int MSG_FW_TVINPUT_INPUTSOURCE_CHANGE = (MSG_FW_TVINPUT_START + 0x4);
	public static final int MSG_FW_TVINPUT_SERVICE_READY = (MSG_FW_TVINPUT_START + 0x5);

	// Serial event
	public static final int MSG_SERIAL_RECEIVE_DATA = (MSG_SERIAL_START + 1);       // 1101

	// avmanager
	public static final int MSG_AV_MANAGER_MUTE_MIC_CHANGE = (MSG_AV_MANAGER_START + 1);
    public static final int MSG_AV_MANAGER_MUTE_MIC_KEY_GET = (MSG_AV_MANAGER_START + 0x2);
	public static final int MSG_AV_MANAGER_USBSW_PLUG_CHANGE = (MSG_AV_MANAGER_START + 0x3);

	// mcu api
	public static final int MSG_FW_MCUAPI_KEYPAD = (MSG_MCU_API_START + 1);

	/**
	 * Resolves to 0x1501, the only ID defined in the extern display range.
	 */
	public static final int MSG_HDMIOUT_HP_CHANGE = (MSG_EXTERNDISPLAY_CTRL_START + 1);
 }
