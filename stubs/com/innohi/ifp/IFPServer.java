/*
 * getInstance ignores its context and hands out one shared instance; reads trim the file and give
 * a default when it is absent ("0", or "in" for the direction), writes create the folder first,
 * and I/O errors surface as UncheckedIOException.
 */
package com.innohi.ifp;

import android.content.Context;
import android.os.SystemProperties;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
*@ClassName: IFPServer
*@Description: Stand-in for the board's GPIO service that the device firmware provides.
*					Each line is a small text file in ${java.io.tmpdir}/ifp-gpio, named after the line,
*					holding "1" or "0" (io4_direction: "in" or "out"), as a board's sysfs value files do.
*					io1 to io3 are inputs: only the outside world (a shell, a test) writes them.
*/
public class IFPServer {

	private static final File DIR = new File(System.getProperty("java.io.tmpdir"), "ifp-gpio");
	private static IFPServer mServer = null;

	public synchronized static IFPServer getInstance(Context context){
		if(mServer == null){
			mServer = new IFPServer();
		}
		return mServer;
	}

	private static String read(String line, String missing){
		File file = new File(DIR, line);
		try {
			return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim() : missing;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void write(String line, String value){
		try {
			Files.createDirectories(DIR.toPath());
			Files.write(new File(DIR, line).toPath(), value.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String getUSBOTGStatus(){ return read("usb_otg", "0"); }
	public void pullUpUSBOTG(){ write("usb_otg", "1"); }
	public void pullDownUSBOTG(){ write("usb_otg", "0"); }

	public String getUSB1Status(){ return read("usb1", "0"); }
	public void pullUpUSB1(){ write("usb1", "1"); }
	public void pullDownUSB1(){ write("usb1", "0"); }

	public String getUSB2Status(){ return read("usb2", "0"); }
	public void pullUpUSB2(){ write("usb2", "1"); }
	public void pullDownUSB2(){ write("usb2", "0"); }

	public String getUSB3Status(){ return read("usb3", "0"); }
	public void pullUpUSB3(){ write("usb3", "1"); }
	public void pullDownUSB3(){ write("usb3", "0"); }

	public String getVoiceStatus(){ return read("voice", "0"); }
	public void pullUpVoice(){ write("voice", "1"); }
	public void pullDownVoice(){ write("voice", "0"); }

	public String getFanStatus(){ return read("fan", "0"); }
	public void pullUpFan(){ write("fan", "1"); }
	public void pullDownFan(){ write("fan", "0"); }

	public String getInfraredLedStatus(){ return read("infrared_led", "0"); }
	public void pullUpInfraredLed(){ write("infrared_led", "1"); }
	public void pullDownInfraredLed(){ write("infrared_led", "0"); }

	public String getRelayStatus(){ return read("relay", "0"); }
	public void pullUpRelay(){ write("relay", "1"); }
	public void pullDownRelay(){ write("relay", "0"); }

	public String getGreenLightStatus(){ return read("green_light", "0"); }
	public void pullUpGreenLight(){ write("green_light", "1"); }
	public void pullDownGreenLight(){ write("green_light", "0"); }

	public String getRedLightStatus(){ return read("red_light", "0"); }
	public void pullUpRedLight(){ write("red_light", "1"); }
	public void pullDownRedLight(){ write("red_light", "0"); }

	public String getWhiteLightStatus(){ return read("white_light", "0"); }
	public void pullUpWhiteLight(){ write("white_light", "1"); }
	public void pullDownWhiteLight(){ write("white_light", "0"); }

	public String getReservedIO1Status(){ return read("io1", "0"); }
	public String getReservedIO2Status(){ return read("io2", "0"); }
	public String getReservedIO3Status(){ return read("io3", "0"); }
	public String getReservedIO4Status(){ return read("io4", "0"); }

	public String getReservedIO4Direction(){ return read("io4_direction", "in"); }
	public void setReservedIO4Out(){ write("io4_direction", "out"); }
	public void setReservedIO4In(){ write("io4_direction", "in"); }
	public boolean isIO4DirectionOut(){ return "out".equals(getReservedIO4Direction()); }

	/**
	 * While IO4's direction is IN, it is an input and a pull leaves its level alone.
	 */
	public void pullUpIO4(){
		if(isIO4DirectionOut()) write("io4", "1");
	}

	public void pullDownIO4(){
		if(isIO4DirectionOut()) write("io4", "0");
	}

	public static String getValueFromProp(String key){
		return SystemProperties.get(key);
	}
}
