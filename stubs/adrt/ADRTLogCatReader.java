// Stand-in for the on-device IDE's debugger hook, which is not here: onContext does nothing.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {
	public static void onContext(Context context, String debuggerPackageName) {
	}
}
