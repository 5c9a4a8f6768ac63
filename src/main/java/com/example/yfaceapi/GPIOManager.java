package com.example.yfaceapi;

import android.content.Context;

import com.innohi.ifp.IFPServer;

/** 
*@ClassName: GPIOManager 
*@Description: This class is mainly for providing wrapped methods to control and acquire all of gpios information.
*					We can get USB,Fan,Voice,... many kinds of peripheral facilities status from it.
*					We also can control USB,Fan,Voice,... many kinds of peripheral facilities status from it.
*/
public class GPIOManager {
	
	private final static String TAG = "GPIOManager";
	/**
	 * Static and filled in only by the constructor, so it is null until getInstance has been
	 * called.
	 */
	private static IFPServer mServer = null; 
	private static GPIOManager mManager = null;
	
	/**
	 * The constructor overwrites the static mServer, so every instance method depends on
	 * getInstance having run at least once.
	 */
	private GPIOManager(Context context){
		mServer = IFPServer.getInstance(context);
	}
	
	/**
	 * Lazy singleton guarded by the class lock. The context passed on the first call is the only
	 * one that reaches IFPServer; the context given on any later call is ignored.
	 */
	public synchronized static GPIOManager getInstance(Context context){
		if(mManager == null){
			mManager = new GPIOManager(context);
		}
		return mManager;
	}
	
	/**
	 * Every status getter returns IFPServer's string unchanged. This class does not parse or
	 * validate it.
	 */
	public String getUSBOTGStatus(){
		return mServer.getUSBOTGStatus();
	}
	
	/**
	 * MUST: Pull USB OTG Port Power is ON.
	*/
	public void pullUpUSBOTG(){
		mServer.pullUpUSBOTG();
	}
	
 	/**
	 * MUST: Pull USB OTG Port Power is OFF.
	*/
	public void pullDownUSBOTG(){
		mServer.pullDownUSBOTG();
	}
	
	public String getUSB1Status(){
		return mServer.getUSB1Status();
	}
	
	/**
	 * MUST: Pull USB1 Port Power is ON.
	*/
	public void pullUpUSB1(){
		mServer.pullUpUSB1();
	}
	
 	/**
	 * MUST: Pull USB1 Port Power is OFF.
	*/
	public void pullDownUSB1(){
		mServer.pullDownUSB1();
	}

	public String getUSB2Status(){
		return mServer.getUSB2Status();
	}
	
	/**
	 * MUST: Pull USB2 Port Power is ON.
	*/
	public void pullUpUSB2(){
		mServer.pullUpUSB2();
	}
	
 	/**
	 * MUST: Pull USB2 Port Power is OFF.
	*/
	public void pullDownUSB2(){
		mServer.pullDownUSB2();
	}

	public String getUSB3Status(){
		return mServer.getUSB3Status();
	}
	
	/**
	 * MUST: Pull USB3 Port Power is ON.
	*/
	public void pullUpUSB3(){
		mServer.pullUpUSB3();
	}
	
 	/**
	 * MUST: Pull USB3 Port Power is OFF.
	*/
	public void pullDownUSB3(){
		mServer.pullDownUSB3();
	}

	public String getVoiceStatus(){
		return mServer.getVoiceStatus();
	}

	/**
	 * MUST: Pull Voice GPIO is ON.
	*/
	public void pullUpVoice(){
		mServer.pullUpVoice();
	}
	
 	/**
	 * MUST: Pull Voice GPIO is OFF.
	*/
	public void pullDownVoice(){
		mServer.pullDownVoice();
	}
	
	public String getFanStatus(){
		return mServer.getFanStatus();
	}

	/**
	 * MUST: Pull Fan GPIO is ON.
	*/
	public void pullUpFan(){
		mServer.pullUpFan();
	}
	
 	/**
	 * MUST: Pull Fan GPIO is OFF.
	*/
	public void pullDownFan(){
		mServer.pullDownFan();
	}

	public String getInfraredLedStatus(){
		return mServer.getInfraredLedStatus();
	}

	/**
	 * MUST: Pull Infrared Led GPIO is ON.
	*/
	public void pullUpInfraredLed(){
		mServer.pullUpInfraredLed();
	}
	
 	/**
	 * MUST: Pull Infrared Led GPIO is OFF.
	*/
	public void pullDownInfraredLed(){
		mServer.pullDownInfraredLed();
	}
	
	public String getRelayStatus(){
		return mServer.getRelayStatus();
	}

	/**
	 * MUST: Pull Relay GPIO is ON.
	*/
	public void pullUpRelay(){
		mServer.pullUpRelay();
	}
	
 	/**
	 * MUST: Pull Relay GPIO is OFF.
	*/
	public void pullDownRelay(){
		mServer.pullDownRelay();
	}
	
	public String getGreenLightStatus(){
		return mServer.getGreenLightStatus();
	}

	/**
	 * MUST: Pull GreenLight GPIO is ON.
	*/
	public void pullUpGreenLight(){
		mServer.pullUpGreenLight();
	}
	
 	/**
	 * MUST: Pull GreenLight GPIO is OFF.
	*/
	public void pullDownGreenLight(){
		mServer.pullDownGreenLight();
	}

	public String getRedLightStatus(){
		return mServer.getRedLightStatus();
	}

	/**
	 * MUST: Pull RedLight GPIO is ON.
	*/
	public void pullUpRedLight(){
		mServer.pullUpRedLight();
	}
	
 	/**
	 * MUST: Pull RedLight GPIO is OFF.
	*/
	public void pullDownRedLight(){
		mServer.pullDownRedLight();
	}

	public String getWhiteLightStatus(){
		return mServer.getWhiteLightStatus();
	}

	/**
	 * MUST: Pull WhiteLight GPIO is ON.
	*/
	public void pullUpWhiteLight(){
		mServer.pullUpWhiteLight();
	}
	
 	/**
	 * MUST: Pull WhiteLight GPIO is OFF.
	*/
	public void pullDownWhiteLight(){
		mServer.pullDownWhiteLight();
	}
	
	public String getReservedIO1Status(){
		return mServer.getReservedIO1Status();
	}
	
	public String getReservedIO2Status(){
		return mServer.getReservedIO2Status();
	}
	
	public String getReservedIO3Status(){
		return mServer.getReservedIO3Status();
	}

	public String getReservedIO4Status(){
		return mServer.getReservedIO4Status();
	}
	
	/**
	 * The reserved IO pins 1 to 3 are read-only here. Only IO4 has direction control and pull
	 * methods.
	 */
	public String getReservedIO4Direction(){
		return mServer.getReservedIO4Direction();
	}
	
	/**
	 * MUST: Config ReservedIO4 GPIO is OUT Direction. Must call it first and then call pullUpIO4 or pullDownIO4;
	*/
	public void setReservedIO4Out(){
		mServer.setReservedIO4Out();
	}
	
	/**
	 * MUST: Config ReservedIO4 GPIO is IN Direction.
	*/
	public void setReservedIO4In(){
		mServer.setReservedIO4In();
	}
	
	public boolean isIO4DirectionOut(){
		return mServer.isIO4DirectionOut();
	}

	/**
	 * MUST: Pull ReservedIO4 GPIO is ON.
	*/
	public void pullUpIO4(){
		mServer.pullUpIO4();
	}
	
 	/**
	 * MUST: Pull ReservedIO4 GPIO is OFF.
	*/
	public void pullDownIO4(){
		mServer.pullDownIO4();
	}

	/**
	 * Static, so it works without getInstance. It forwards straight to IFPServer and never touches
	 * mServer.
	 */
	public static String getValueFromProp(String key){
		return IFPServer.getValueFromProp(key);
	}
}
