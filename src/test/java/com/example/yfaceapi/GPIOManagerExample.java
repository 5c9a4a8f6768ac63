/*
 * Drives the GPIOManager singleton under Robolectric and prints each reading instead of asserting
 * it: it toggles the fan, raises IO4, and reads IO1 and the sdk property.
 */
package com.example.yfaceapi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Example: run with mvn -B -q test -Dtest=GPIOManagerExample */
@RunWith(RobolectricTestRunner.class)
public class GPIOManagerExample {

	@Test
	public void run(){
		GPIOManager gpio = GPIOManager.getInstance(RuntimeEnvironment.getApplication());
		gpio.pullUpFan();
		System.out.println("fan: " + gpio.getFanStatus());
		gpio.pullDownFan();
		System.out.println("fan: " + gpio.getFanStatus());
		// IO4 must be set to output first, or the pull-up that follows leaves its level unchanged.
		gpio.setReservedIO4Out();
		gpio.pullUpIO4();
		System.out.println("io4: " + gpio.getReservedIO4Direction() + " " + gpio.getReservedIO4Status());
		System.out.println("io1: " + gpio.getReservedIO1Status());
		System.out.println("sdk: " + GPIOManager.getValueFromProp("ro.build.version.sdk"));
	}
}
