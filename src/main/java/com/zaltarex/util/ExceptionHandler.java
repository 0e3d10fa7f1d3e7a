/*
 * Handles uncaught exceptions. It builds a text report from the stack trace and the device and
 * firmware Build fields, starts Main with that report in the "error" extra, and then kills its own
 * process. It acts only once it is registered as a thread's uncaught-exception handler, with an
 * Activity that can start Main.
 */
package com.zaltarex.util;

import android.app.Activity;
import android.content.Intent;

import com.zaltarex.activity.Main;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionHandler implements Thread.UncaughtExceptionHandler {
	/**
	 * A fixed "\n" keeps line breaks in the report the same on every device.
	 */
	private final String LINE_SEPARATOR = "\n";

	private final Activity myContext;

	public ExceptionHandler(Activity context) {
		myContext = context;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable exception) {
		StringWriter stackTrace = new StringWriter();
		// printStackTrace into a StringWriter captures the whole trace, causes included, as one
		// string.
		exception.printStackTrace(new PrintWriter(stackTrace));
		StringBuilder errorReport = new StringBuilder();
		String errorMessage = stackTrace.toString();

		String Brand = android.os.Build.BRAND;
		String Device = android.os.Build.DEVICE;
		String Model = android.os.Build.MODEL;
		String Id = android.os.Build.ID;
		String Product = android.os.Build.PRODUCT;
		String SDK = android.os.Build.VERSION.SDK;
		String Release = android.os.Build.VERSION.RELEASE;
		String Incr = android.os.Build.VERSION.INCREMENTAL;

		Intent intent = new Intent(myContext, Main.class);

		errorReport.append("************ CAUSE OF ERROR ************\n\n");
		errorReport.append(errorMessage);

		errorReport.append("\n************ DEVICE INFORMATION ***********\n");
		errorReport.append("Brand: ");
		errorReport.append(Brand);
		errorReport.append(LINE_SEPARATOR);
		errorReport.append("Device: ");
		errorReport.append(Device);
		errorReport.append(LINE_SEPARATOR);
		errorReport.append("Model: ");
		errorReport.append(Model);
		errorReport.append(LINE_SEPARATOR);
		errorReport.append("Id: ");
		errorReport.append(Id);
		errorReport.append(LINE_SEPARATOR);
		errorReport.append("Product: ");
		errorReport.append(Product);
		errorReport.append(LINE_SEPARATOR);
		errorReport.append("\n************ FIRMWARE ************\n");
		errorReport.append("SDK: ");
		errorReport.append(SDK);
		errorReport.append(LINE_SEPARATOR);
		errorReport.append("Release: ");
		errorReport.append(Release);
		errorReport.append(LINE_SEPARATOR);
		errorReport.append("Incremental: ");
		errorReport.append(Incr);
		errorReport.append(LINE_SEPARATOR);

		// The report reaches Main only through the "error" key, so Main has to read that same key.
		intent.putExtra("error", errorReport.toString());
		// startActivity hands the intent to the system before this process is killed below.
		myContext.startActivity(intent);

		// The process is ended right after Main is launched; System.exit(10) follows as a second
		// exit, with status 10.
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(10);
	}
}
