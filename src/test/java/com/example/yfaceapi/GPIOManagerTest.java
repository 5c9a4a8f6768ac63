/*
 * Asserts how the GPIOManager singleton's lines behave under Robolectric: each output must read
 * "1" after its pull-up and "0" after its pull-down, IO1 to IO3 must echo files written into the
 * temp folder, IO4 pulls must take effect only in output direction, and property lookups must
 * return a value or an empty string.
 */
package com.example.yfaceapi;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GPIOManagerTest {

	private final GPIOManager gpio = GPIOManager.getInstance(RuntimeEnvironment.getApplication());

	/**
	 * Pulling up first means a line left high by another test still has to change, and each
	 * checked line ends at "0".
	 */
	private static void check(Runnable up, Runnable down, Supplier<String> status){
		up.run();
		assertEquals("1", status.get());
		down.run();
		assertEquals("0", status.get());
	}

	@Test
	public void getInstanceKeepsOneManager(){
		// Even with a null context, a later call must return the first instance.
		assertSame(gpio, GPIOManager.getInstance(null));
	}

	@Test
	public void usbPorts(){
		check(gpio::pullUpUSBOTG, gpio::pullDownUSBOTG, gpio::getUSBOTGStatus);
		check(gpio::pullUpUSB1, gpio::pullDownUSB1, gpio::getUSB1Status);
		check(gpio::pullUpUSB2, gpio::pullDownUSB2, gpio::getUSB2Status);
		check(gpio::pullUpUSB3, gpio::pullDownUSB3, gpio::getUSB3Status);
	}

	@Test
	public void voice(){ check(gpio::pullUpVoice, gpio::pullDownVoice, gpio::getVoiceStatus); }

	@Test
	public void fan(){ check(gpio::pullUpFan, gpio::pullDownFan, gpio::getFanStatus); }

	@Test
	public void infraredLed(){ check(gpio::pullUpInfraredLed, gpio::pullDownInfraredLed, gpio::getInfraredLedStatus); }

	@Test
	public void relay(){ check(gpio::pullUpRelay, gpio::pullDownRelay, gpio::getRelayStatus); }

	@Test
	public void lights(){
		check(gpio::pullUpGreenLight, gpio::pullDownGreenLight, gpio::getGreenLightStatus);
		check(gpio::pullUpRedLight, gpio::pullDownRedLight, gpio::getRedLightStatus);
		check(gpio::pullUpWhiteLight, gpio::pullDownWhiteLight, gpio::getWhiteLightStatus);
	}

	@Test
	public void reservedInputsReadTheirLines() throws Exception {
		// The folder the IFPServer stub reads its line files from.
		File dir = new File(System.getProperty("java.io.tmpdir"), "ifp-gpio");
		dir.mkdirs();
		// Two rounds, "1" then "0", so a file left over from an earlier run cannot satisfy both.
		for(String level : new String[]{"1", "0"}){
			for(int i = 1; i <= 3; i++){
				// The trailing newline must be trimmed from the reported level.
				Files.write(new File(dir, "io" + i).toPath(), (level + "\n").getBytes());
			}
			assertEquals(level, gpio.getReservedIO1Status());
			assertEquals(level, gpio.getReservedIO2Status());
			assertEquals(level, gpio.getReservedIO3Status());
		}
	}

	@Test
	public void io4PullsOnlyWhileOut(){
		// Drives IO4 to a known low level before switching it to input.
		gpio.setReservedIO4Out();
		gpio.pullDownIO4();
		gpio.setReservedIO4In();
		assertEquals("in", gpio.getReservedIO4Direction());
		assertFalse(gpio.isIO4DirectionOut());
		gpio.pullUpIO4();
		// The pull-up above was ignored because the direction is in.
		assertEquals("0", gpio.getReservedIO4Status());
		gpio.setReservedIO4Out();
		assertEquals("out", gpio.getReservedIO4Direction());
		assertTrue(gpio.isIO4DirectionOut());
		check(gpio::pullUpIO4, gpio::pullDownIO4, gpio::getReservedIO4Status);
	}

	@Test
	public void valueFromProp(){
		// Robolectric supplies this property, so "35" holds only at that emulated API level; an
		// unknown key gives an empty string, not null.
		assertEquals("35", GPIOManager.getValueFromProp("ro.build.version.sdk"));
		assertEquals("", GPIOManager.getValueFromProp("no.such.key"));
	}
}
