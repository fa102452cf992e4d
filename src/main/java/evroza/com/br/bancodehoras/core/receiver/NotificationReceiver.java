/*
 * Posts a reminder notification whenever a broadcast arrives: createNotification builds the text
 * and a tap action that opens TimelineActivity, and onReceive registers the channel on newer
 * Android versions before posting. A null context or a missing notification service makes the
 * receiver return without posting anything.
 */
package evroza.com.br.bancodehoras.core.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

import evroza.com.br.bancodehoras.R;
import evroza.com.br.bancodehoras.feature.timeline.activity.TimelineActivity;

public final class NotificationReceiver extends BroadcastReceiver {
   public static final NotificationReceiver.Companion Companion = new NotificationReceiver.Companion((DefaultConstructorMarker)null);

   private final NotificationCompat.Builder createNotification(Context context) {
      // This channel id must match the one created in onReceive, since on API 26 and later a
      // notification whose channel does not exist is not shown.
      NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "bancodehoras");
      builder.setSmallIcon(R.drawable.ic_notification);
      builder.setTicker((CharSequence)"Lembrete");
      builder.setContentTitle((CharSequence)"Ei, esqueceu?");
      builder.setContentText((CharSequence)"#Partiu apontar as horas no seu banco de horas?");
      // Tapping the notification dismisses it.
      builder.setAutoCancel(true);
      Intent intent = new Intent(context, TimelineActivity.class);
      intent.setFlags(268468224);
      intent.putExtra("lembrete", "bater_ponto");
      builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, 0));
      return builder;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      if(context != null) {
         Object systemService = context.getSystemService("notification");
         NotificationCompat.Builder builder = this.createNotification(context);
         // Channels exist only from API 26, so older versions post through the builder alone.
         if(Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("bancodehoras", (CharSequence)"bancodehoras", 4);
            channel.enableLights(true);
            channel.setLightColor(-16711936);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
            NotificationManager channelManager = (NotificationManager)systemService;
            if(channelManager != null) {
               channelManager.createNotificationChannel(channel);
            }
         }

         NotificationManager notificationManager = (NotificationManager)systemService;
         if(notificationManager != null) {
            // The fixed id 1000 makes each new reminder replace one still on screen instead of
            // stacking.
            notificationManager.notify(1000, builder.build());
         }
      }

   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
