/*
 * Handles an alarm broadcast. It reads the movie and program names from the intent extras, posts a
 * notification that reopens Main with those same extras, then deletes the stored alarm under that
 * movie name through SQLBroker. The fields only keep the values from the latest onReceive call.
 */
package com.zaltarex.util;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;

import com.zaltarex.R;
import com.zaltarex.activity.Main;

public class AlarmReciever extends BroadcastReceiver {

	Context context;
	String naziv_filma_alarm, naziv_programa_alarm;

	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;
		// These extra keys must match the ones in the broadcast that fires the alarm; they are
		// reused for the Main intent below.
		naziv_filma_alarm = intent.getStringExtra("naziv_filma");
		naziv_programa_alarm = intent.getStringExtra("na_kom_programu");
		showNotification(context, naziv_filma_alarm, naziv_programa_alarm);
		SQLBroker db = new SQLBroker(context);
		// The alarm row is removed by movie name, after the notification has been posted.
		db.deleteAlarm(naziv_filma_alarm);

	}

	@SuppressLint("NewApi")
	private void showNotification(Context context, String nazivFilma,
			String nazivPrograma) {

		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
				context).setSmallIcon(R.drawable.ic_alarm)
				.setContentTitle(nazivPrograma).setContentText(nazivFilma);
		Intent resultIntent = new Intent(context, Main.class);
		resultIntent.putExtra("naziv_filma", nazivFilma);
		resultIntent.putExtra("na_kom_programu", nazivPrograma);
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
		// addParentStack makes Back from Main follow Main's declared parent chain.
		stackBuilder.addParentStack(Main.class);
		stackBuilder.addNextIntent(resultIntent);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
		// extras, so tapping always opens with the latest alarm's names.
		PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0,
				PendingIntent.FLAG_UPDATE_CURRENT);
		mBuilder.setContentIntent(resultPendingIntent);

		mBuilder.setSound(RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
		// Auto-cancel removes the notification once it is tapped.
		mBuilder.setAutoCancel(true);
		NotificationManager mNotificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// With the fixed id 1, a newer alarm replaces any notification still showing.
		mNotificationManager.notify(1, mBuilder.build());
	}
}
