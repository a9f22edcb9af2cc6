/*
 * Application subclass that runs McSdkApplication's onCreate first, then logs startup.
 */
package demo;

import com.branoto.McSdkApplication;

public class MyApplication extends McSdkApplication {
	@Override
    public void onCreate() {
		 super.onCreate();
		 System.out.println("===appinit===");
    }
}
