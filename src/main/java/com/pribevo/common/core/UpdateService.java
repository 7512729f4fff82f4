/*
 * Downloads an APK from the "downloadurl" extra, reports progress, and then opens the system
 * installer. onStartCommand resolves the target file, builds a single notification and starts a
 * DownloadRunnable on a new thread. That runnable calls downloadFile, which streams the body to
 * disk and pushes percentage updates to the notification and to the "UPDATE_EVENT" channel of
 * LiveDataBus. It then sends message 0 (success) or 1 (failure) to the handler. Every handler
 * branch ends with stopSelf. The download thread and the handler share the fields set in
 * onStartCommand, so those fields must be set before the thread starts.
 */
package com.pribevo.common.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.pribevo.common.R;
import com.pribevo.common.bus.LiveDataBus;
import com.pribevo.common.service.model.config.UpdateEvent;
import com.pribevo.common.utils.TextFormatter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateService extends Service {
    private String downloadUrl;
    private File downloadDir = null;
    private File apkFile = null;
    private NotificationManager notificationManager = null;
    private Notification notification = null;
    private Intent placeholderIntent = null;
    private NotificationCompat.Builder notificationBuilder;
    private PendingIntent contentIntent = null;

    /**
     * The Handler is built with no Looper argument during field initialisation, so it is tied to
     * the thread that creates the service and the download thread can hand results back to it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Build.VERSION.SDK_INT >= 24) {
                        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                        Uri contentUri = FileProvider.getUriForFile(UpdateService.this,
                                UpdateService.this.getPackageName() + ".FileProvider",
                                apkFile);
                        install.setDataAndType(contentUri, "application/vnd.android.package-archive");
                    } else {
                        install.setDataAndType(Uri.fromFile(apkFile),
                                "application/vnd.android.package-archive");
                    }
                    startActivity(install);

                    // Replaces the placeholder content intent with the install intent, so tapping
                    // the final notification opens the installer again.
                    contentIntent = PendingIntent.getActivity(UpdateService.this, 0, install, 0);
                    notificationBuilder.setContentTitle(getResources().getString(R.string.app_name));
                    notificationBuilder.setContentText(TextFormatter.getStringRes(R.string.public_update_success));
                    notificationBuilder.setContentIntent(contentIntent);
                    // The value 1 is Notification.DEFAULT_SOUND, so the completion notification
                    // plays the default sound.
                    notificationBuilder.setDefaults(1);
                    notificationManager.notify(-1, notificationBuilder.build());
                    // Sends the same first argument used for progress posts, with 100 as the
                    // percentage.
                    LiveDataBus.post("UPDATE_EVENT", new UpdateEvent(1, 100));
                    stopSelf();
                }
                break;
                case 1: {//下载失败
                    notificationBuilder.setContentTitle(getResources().getString(R.string.app_name));
                    notificationBuilder.setContentIntent(contentIntent);
                    notificationBuilder.setContentText(TextFormatter.getStringRes(R.string.public_update_fail));
                    notificationManager.notify(-1, notificationBuilder.build());
                    // Failure sends 0 in both arguments, unlike the 1 that progress and success
                    // posts use.
                    LiveDataBus.post("UPDATE_EVENT", new UpdateEvent(0, 0));
                    stopSelf();
                }
                break;

                default:
                    stopSelf();
            }
        }
    };

    /**
     * The Message is obtained when the runnable is constructed, which happens in onStartCommand.
     * run defaults it to 0 and switches it to 1 if the download returns no bytes or throws.
     */
    class DownloadRunnable implements Runnable {

        Message message = handler.obtainMessage();

        public void run() {
            message.what = 0;
            try {
                if (!downloadDir.exists()) {
                    downloadDir.mkdirs();
                }

                // The file is only ensured to exist here; downloadFile opens it with append false,
                // so an older APK at the same path is overwritten.
                if (!apkFile.exists()) {
                    apkFile.createNewFile();
                }
                long downloadSize = downloadFile(downloadUrl, apkFile);
                // A body with zero bytes is treated as a failure, the same as an exception.
                if (downloadSize > 0) {
                    handler.sendMessage(message);
                } else {
                    message.what = 1;
                    handler.sendMessage(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                message.what = 1;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Returns the number of bytes actually read and written, not the Content-Length. Any exception
     * propagates to DownloadRunnable after the finally block releases the connection and streams.
     */
    public long downloadFile(String strPath, File file) throws Exception {
        long totalSize = 0;
        long tempSize = 0;
        int percent = 0;
        int oldPercent = 0;

        InputStream httpIs = null;
        FileOutputStream fos = null;
        HttpURLConnection conn = null;
        URL url = new URL(strPath);

        try {
            conn = (HttpURLConnection) url
                    .openConnection();
            conn.setRequestProperty("User-Agent", "PacificHttpClient");
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(20 * 1000);


            // getContentLength gives -1 when the size is unknown. In that case percent stays 0 and
            // the throttle below never fires, so no progress updates are posted.
            totalSize = conn.getContentLength();

            // A 404 response is turned into an exception here, before any bytes are written.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                throw new Exception("fail!");
            }

            httpIs = conn.getInputStream();
            fos = new FileOutputStream(file, false);
            byte[] buffer = new byte[4096];
            int readSize = 0;
            while ((readSize = httpIs.read(buffer)) > 0) {
                fos.write(buffer, 0, readSize);
                tempSize += readSize;

                // 为了防止频繁的通知导致应用吃紧，百分比增加5才通知一次
                percent = totalSize > 0 ? (int) (tempSize * 100 / totalSize) : 0;
                // oldPercent starts at 0, so the first chunk of a known-size body always notifies,
                // and each notify raises oldPercent by only 5. For example, with 1000 bytes and 41
                // read so far, percent is 4: it notifies and oldPercent becomes 5. The next notify
                // needs percent above 10. After a large jump, successive chunks keep notifying
                // until oldPercent catches up.
                if (totalSize > 0 && (oldPercent == 0 || (percent - 5) > oldPercent)) {
                    oldPercent += 5;
                    notificationBuilder.setContentIntent(contentIntent);
                    notificationBuilder.setContentTitle(TextFormatter.getStringRes(R.string.public_downloading) + TextFormatter.getStringRes(R.string.app_name));//设置通知栏的标题内容
                    notificationBuilder.setContentText(tempSize * 100 / totalSize + "%");
                    notificationManager.notify(-1, notificationBuilder.build());
                    LiveDataBus.post("UPDATE_EVENT", new UpdateEvent(1, (int) (tempSize * 100 / totalSize)));
                }
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (httpIs != null) {
                httpIs.close();
            }
            if (fos != null) {
                fos.close();
            }
        }
        // A stream that ends early still returns a positive count, so the caller's success check
        // depends only on whether any bytes arrived.
        return tempSize;
    }

    @Override
    public void onDestroy() {
        // Drops any queued result messages so that no install or failure branch runs after the
        // service is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Does nothing when the intent is null or lacks "downloadurl". Each start that does carry a
     * URL rebuilds the shared fields and launches another download thread.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 检查路径的合法性
        if (intent != null && intent.getStringExtra("downloadurl") != null) {
            downloadUrl = intent.getStringExtra("downloadurl");
            // 构造下载需要的对象
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                // Uses a fixed subdirectory of external storage when it is mounted; the APK is
                // named after the app_name string.
                downloadDir = new File(Environment.getExternalStorageDirectory(), "Bocai/downloads");
                apkFile = new File(downloadDir.getPath(), getResources().getString(R.string.app_name) + ".apk");
            } else {
                // Falls back to the app's private files directory when external storage is not
                // mounted.
                downloadDir = getFilesDir();
                apkFile = new File(downloadDir.getPath(), getResources().getString(R.string.app_name) + ".apk");
            }
            // 构造通知对象
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // 初始化通知
            placeholderIntent = new Intent();
            // An empty intent gives the progress notification a content intent until the install
            // intent replaces it on success.
            contentIntent = PendingIntent.getActivity(this, 0, placeholderIntent, 0);
            notificationBuilder = new NotificationCompat.Builder(this).
                    setSmallIcon(R.mipmap.ic_launcher)
                    .setTicker(getResources().getString(R.string.app_name))
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentText("0%");
            notificationBuilder.setContentIntent(contentIntent);
            notification = notificationBuilder.build();
            // Every notify in this class uses id -1, so each update replaces the one notification
            // instead of adding another.
            notificationManager.notify(-1, notification);
            LiveDataBus.post("UPDATE_EVENT", new UpdateEvent(1, 0));

            new Thread(new DownloadRunnable()).start();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
