package layaair.game.browser;

import android.util.Log;

/**
 * Stand-in for the LayaAir engine's bridge back to JS (the engine is not part of this project):
 * each reply is written as one log line, tag ExportJavaFunction, "<class>.<method> <value>".
 */
public class ExportJavaFunction {
	public static void CallBackToJS(Class<?> cls, String method, String value) {
		Log.i("ExportJavaFunction", cls.getSimpleName() + "." + method + " " + value);
	}
}
