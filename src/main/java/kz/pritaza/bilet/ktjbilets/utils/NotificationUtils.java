/*
 * Posts two kinds of system notifications on one shared channel. The first opens a ticket PDF in
 * an external viewer. The second shows a push message in a custom layout and opens a destination
 * of the app's navigation graph. Both paths build the notification, then call
 * createNotificationChannel, then post only if POST_NOTIFICATIONS is granted; otherwise they
 * return silently. The push path posts from Glide's callbacks, so it finishes asynchronously after
 * showPushNotification has returned.
 */
package kz.pritaza.bilet.ktjbilets.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.navigation.NavDeepLinkBuilder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Random;

import kz.pritaza.bilet.ktjbilets.MainActivity;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.models.PushData;

public class NotificationUtils {

  /**
   * Every notification here uses this id, and createNotificationChannel registers the channel
   * under it. On Android 8.0+ a notification on a channel that was never created is not shown.
   */
  private static final String CHANNEL_ID = "ktn_channel_id";

  public static void showNotification(String fileName, Context context) {

    // getUriForFile throws IllegalArgumentException if no FileProvider has this authority or the
    // file is outside its configured paths. The content URI lets the viewer read the file without
    // direct file-system access.
    Uri uri = FileProvider.getUriForFile(context, "kz.pritaza.bilet.ktjbilets.provider", FileUtils.getTicketFile(fileName, context));

    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setDataAndType(uri, "application/pdf");
    // setFlags replaces all flags, so NO_HISTORY is set first and the read grant is added after
    // it. Without the grant the viewer could not open the content URI.
    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

    PendingIntent pIntent;

    // FLAG_IMMUTABLE exists from API 23 and is required from API 31; older versions get no flags.
    // Request code 0 is shared by all calls, but PendingIntents also differ by their data URI, so
    // each file keeps its own.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    } else {
      pIntent = PendingIntent.getActivity(context, 0, intent, 0);
    }

    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(2131755008)
        .setColor(context.getResources().getColor(android.R.color.white))
        .setContentTitle(fileName)
        .setContentText(context.getResources().getString(2132017442))
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setContentIntent(pIntent)
        .setAutoCancel(true);

    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

    // Called before every post; creating a channel whose id already exists does not add a second
    // one.
    createNotificationChannel(context);

    if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
      return;
    }
    // A random id means successive ticket notifications normally stack instead of replacing each
    // other.
    notificationManager.notify(new Random().nextInt(), mBuilder.build());
  }

  public static void showPushNotification(final Context context, final PushData pushData) {

    final NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
    // The custom layout gets the push title and body before the notification is built; the image
    // is added later, when it loads.
    final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131558614);
    remoteViews.setTextViewText(R.id.notificationTitle, pushData.getTitle());
    remoteViews.setTextViewText(R.id.notificationBody, pushData.getBody());

    // Tapping opens MainActivity at the given destination of the navigation graph, with a back
    // stack built by NavDeepLinkBuilder.
    final PendingIntent pendingIntent = new NavDeepLinkBuilder(context)
        .setGraph(2131820545)
        .setDestination(2131364035)
        .setComponentName(MainActivity.class)
        .createPendingIntent();

    // DecoratedCustomViewStyle keeps the system header and actions around the custom content view.
    final NotificationCompat.DecoratedCustomViewStyle customViewStyle = new NotificationCompat.DecoratedCustomViewStyle();
    final Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(2131755008)
        .setStyle(customViewStyle)
        .setCustomContentView(remoteViews)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .build();

    createNotificationChannel(context);

    // the notification is posted once the promo image has been loaded into the custom view, or without it if loading fails
    Glide.with(context)
        .asBitmap()
        .load(pushData.getImageUrl())
        .into(new CustomTarget<Bitmap>() {
          @Override
          public void onLoadCleared(@Nullable Drawable placeholder) {
          }

          @Override
          public void onLoadFailed(@Nullable Drawable errorDrawable) {
            if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
              return;
            }
            // Posting under the push id replaces any earlier notification with the same id.
            notificationManagerCompat.notify(pushData.getId(), notification);
          }

          @Override
          public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            // The bitmap is set on the same RemoteViews object that was passed to
            // setCustomContentView above.
            remoteViews.setImageViewBitmap(R.id.expandedImage, resource);
            if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
              return;
            }
            notificationManagerCompat.notify(pushData.getId(), notification);
          }
        });
  }

  private static void createNotificationChannel(Context context) {
    // Channels exist only from API 26; below that, NotificationCompat ignores the builder's
    // channel id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // The channel name and description are what the user sees in the system notification
      // settings.
      CharSequence name = "ipayments_notification";
      String description = "channel_description";
      int importance = NotificationManager.IMPORTANCE_DEFAULT;
      NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
      channel.setDescription(description);

      NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
      notificationManager.createNotificationChannel(channel);
    }
  }

}
