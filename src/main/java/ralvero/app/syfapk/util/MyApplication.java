package ralvero.app.syfapk.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
	/**
	 * Set in onCreate, so it stays null until the Application is created.
	 */
	public static Context context;
	public List<Activity> acts = new ArrayList<Activity>();


	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
	}

}
